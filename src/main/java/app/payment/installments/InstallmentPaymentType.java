package app.payment.installments;

public enum InstallmentPaymentType {
  R2P,
  CASH_LOAN,
  STATIC_QR,
  SCAN_AND_PAY;

  /**
   * Each call returns a new array that the caller may change. A new constant must be added here by
   * hand.
   */
  public static final InstallmentPaymentType[] allTypes() {
    return new InstallmentPaymentType[] {R2P, CASH_LOAN, STATIC_QR, SCAN_AND_PAY};
  }

  public final boolean isVelleLix() {
    return this == CASH_LOAN;
  }

  /**
   * The other three constants are listed by name, so a new constant is false here and in
   * isVelleLix.
   */
  public final boolean isNotVelleLix() {
    return this == R2P || this == STATIC_QR || this == SCAN_AND_PAY;
  }

  public final boolean isVelleLixType() {
    return this == CASH_LOAN;
  }
}
