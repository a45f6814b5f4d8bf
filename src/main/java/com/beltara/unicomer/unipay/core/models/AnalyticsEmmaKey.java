/*
 * Analytics parameter keys with no string field, so each key's only text is its constant name
 * exactly as written, such as item_id or tipoError.
 */
package com.beltara.unicomer.unipay.core.models;

public enum AnalyticsEmmaKey {
    empresa, seccion, zona, accion, cta,
    item_id, item_name, item_category, item_brand, item_variant, item_list_name,
    price, quantity, transaction_id, affiliation, currency,
    value, tax, shipping, checkout_step, items, tipoError, eventLoginID, eventPais,
    token_1, token_2
}
