/*
 * Lists the two payment status outcomes, PENDANT and SUCCESS, with no data attached.
 */
package app.creditstatus;

public enum PaymentStatusOutcome {
    PENDANT,
    SUCCESS
}
