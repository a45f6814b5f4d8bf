// Stand-in for ML Kit's BarcodeScanning (com.google.mlkit:barcode-scanning): the served scanner
// decodes in native code that does not load on the JVM, and needs ML Kit's runtime set up by
// Google Play services. Hands out the stand-in BarcodeScanner.
package com.google.mlkit.vision.barcode;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new BarcodeScanner(new BarcodeScannerOptions.Builder().setBarcodeFormats(0).build());
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options);
    }
}
