/*
 * Transaction status: approved, under analysis, or rejected; @Keep preserves the type and its
 * names through code shrinking.
 */
package com.beltara.unicomer.unipay.core.ui.components.model;

import androidx.annotation.Keep;

@Keep
public enum TransactionStatusType {

    APPROVED,
    ANALYSIS,
    REJECTED;

}
