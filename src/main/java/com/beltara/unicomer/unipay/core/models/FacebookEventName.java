/*
 * Collects fixed strings used as event names and as event parameter keys; every member is static,
 * so callers read the fields directly and never need INSTANCE, and because static final String
 * constants are copied into the code that uses them, changing a value means recompiling those
 * callers.
 */
package com.beltara.unicomer.unipay.core.models;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class FacebookEventName {

    /**
     * Stability marker that goes with the StabilityInferred annotation above; no code in this
     * class reads it.
     */
    public static final int $stable = 0;

    /**
     * The only instance there can be, since the constructor is private and the class is final.
     */
    @NonNull
    public static final FacebookEventName INSTANCE = new FacebookEventName();
    @NonNull
    public static final String RETIRO_DE_EFECTIVO = "Retiro de efectivo";
    @NonNull
    public static final String SCAN_AND_PAY_QR = "Scan&Scan&Pay_QR Code";
    @NonNull
    public static final String SCAN_AND_PAY_BARCODE = "Scan&Pay_Barras";
    @NonNull
    public static final String SOLICITUD_DE_PAGO = "Solicitud de pago";
    @NonNull
    public static final String NewEmma_inicio_registro_android = "NewEmma_inicio_registro_android";
    @NonNull
    public static final String NewEmma_inicio_solicitud_android = "NewEmma_inicio_solicitud_android";
    @NonNull
    public static final String NewEmma_lc_aprobada_android = "NewEmma_lc_aprobada_android";
    @NonNull
    public static final String NewEmma_inicio_scan_android = "NewEmma_inicio_scan_android";
    @NonNull
    public static final String NewEmma_inicio_retiro_android = "NewEmma_inicio_retiro_android";
    @NonNull
    public static final String NewEmma_fin_registro_android = "NewEmma_fin_registro_android";
    @NonNull
    public static final String NewEmma_lc_fin_solicitud_android = "NewEmma_lc_fin_solicitud_android";
    @NonNull
    public static final String NewEmma_inicio_traslado_android = "NewEmma_inicio_traslado_android";
    @NonNull
    public static final String NewEmma_fin_traslado_android = "NewEmma_fin_traslado_android";
    @NonNull
    public static final String NewEmma_login_traslado_android = "NewEmma_login_traslado_android";
    @NonNull
    public static final String NewEmma_lc_fin_valid_android = "NewEmma_lc_fin_valid_android";
    @NonNull
    public static final String NewEmma_lc_firma_android = "NewEmma_lc_firma_android";
    /**
     * The values from here down are lowercase keys and names rather than display-style labels, so
     * edits must keep the exact text, not just the field name.
     */
    @NonNull
    public static final String EVENT_PARAM_COUNTRY_CODE = "fb_country_code";
    @NonNull
    public static final String EVENT_PARAM_VALUE = "fb_value";
    @NonNull
    public static final String EVENT_NAME_PURCHASE = "purchase";
    /**
     * This value lacks the fb_ prefix that EVENT_PARAM_COUNTRY_CODE carries, so the two fields are
     * different strings and are not interchangeable.
     */
    @NonNull
    public static final String countryCode = "countryCode";

    /**
     * Private so that INSTANCE stays the single object of this type.
     */
    private FacebookEventName() {}
}
