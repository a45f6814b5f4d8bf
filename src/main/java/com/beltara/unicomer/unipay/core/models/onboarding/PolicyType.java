/*
 * Policy document kinds, each mapped to a fixed string that getValue returns, such as
 * PRIVACY_POLICY to PrivacyPolicies; toString is not overridden, so it still gives the constant
 * name.
 */
package com.beltara.unicomer.unipay.core.models.onboarding;

import androidx.annotation.NonNull;

public enum PolicyType {
  TERMS_AND_CONDITIONS("TermsAndConditions"),
  INFORMED_CONSENT("InformedConsent"),
  PRIVACY_POLICY("PrivacyPolicies"),
  SHARE_INFORMATION("InformedConsentToSharedInformation"),
  UNKNOWN("");

  @NonNull
  private final String value;

  PolicyType(String value) {
    this.value = value;
  }

  @NonNull
  public final String getValue() {
    return this.value;
  }
}
