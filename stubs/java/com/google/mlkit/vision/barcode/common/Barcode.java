// Stand-in for ML Kit's Barcode (com.google.mlkit:barcode-scanning-common): one decoded code, its
// format and its text. Made by the stand-in scanner (com.google.mlkit.vision.barcode.BarcodeScanner).
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    public static final int FORMAT_UNKNOWN = -1;
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_EAN_8 = 64;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_UPC_A = 512;

    private final int format;
    private final String rawValue;

    public Barcode(int format, String rawValue) {
        this.format = format;
        this.rawValue = rawValue;
    }

    public int getFormat() {
        return format;
    }

    public String getRawValue() {
        return rawValue;
    }

    public String getDisplayValue() {
        return rawValue;
    }
}
