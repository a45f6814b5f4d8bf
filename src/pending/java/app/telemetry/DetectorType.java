/*
 * Enumerates detector types with explicit numbers 0 to 3; getNumber returns the stored number, not
 * the ordinal.
 */
package app.telemetry;

public enum DetectorType implements EnumValue {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    private final int number;

    DetectorType(int i) {
        this.number = i;
    }

    @Override
    public int getNumber() {
        return this.number;
    }
}
