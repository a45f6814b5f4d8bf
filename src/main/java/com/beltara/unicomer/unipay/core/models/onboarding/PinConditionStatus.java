/*
 * Result of a PIN condition: empty, pass, or fail.
 */
package com.beltara.unicomer.unipay.core.models.onboarding;

public enum PinConditionStatus {
  EMPTY,
  PASS,
  FAIL
}
