/*
 * Declares one installment category, CR, and an array holding it.
 */
package app.payment.installments;

public enum InstallmentCategory {
  CR;

  public static final InstallmentCategory[] allCategories() {
    return new InstallmentCategory[] {CR};
  }
}
