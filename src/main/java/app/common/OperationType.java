/*
 * Three operation kinds; allValues returns a new array on each call.
 */
package app.common;

public enum OperationType {
    HPGO,
    LOC,
    SALE;

    public static final OperationType[] allValues() {
        return new OperationType[]{HPGO, LOC, SALE};
    }
}
