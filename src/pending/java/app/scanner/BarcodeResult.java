/*
 * Exposes one decoded barcode through read-only accessors. Only the format and the rotation are
 * plain ints. Every other value, from the text and raw bytes to the location, corner points and
 * parsed structures, is marked nullable and must be checked before use.
 */
package app.scanner;

import android.graphics.Point;
import android.graphics.Rect;

import barcode.Barcode;
import nullness.Nullable;
import sdk.ExposedApi;

@ExposedApi
public interface BarcodeResult {
    @ExposedApi
    int getFormat();

    @ExposedApi
    @Nullable
    Barcode.Encoding getEncoding();

    @ExposedApi
    @Nullable
    String getText();

    @ExposedApi
    @Nullable
    byte[] getRawBytes();

    @ExposedApi
    @Nullable
    Barcode.Symbology getSymbology();

    @ExposedApi
    @Nullable
    Barcode.Quality getQuality();

    @ExposedApi
    @Nullable
    Barcode.Location getLocation();

    @ExposedApi
    int getRotation();

    @ExposedApi
    @Nullable
    Rect getBoundingBox();

    @ExposedApi
    @Nullable
    Point[] getCornerPoints();

    /**
     * getText and getRawText are separate accessors, and nothing here ties one to the other, so do
     * not assume one is set because the other is.
     */
    @ExposedApi
    @Nullable
    String getRawText();

    @ExposedApi
    @Nullable
    Barcode.Order getOrder();

    @ExposedApi
    @Nullable
    Barcode.Structure getStructure();

    @ExposedApi
    @Nullable
    Barcode.Block getBlock();

    @ExposedApi
    @Nullable
    Barcode.ParseResult getParse();

    @ExposedApi
    @Nullable
    Barcode.Details getDetails();
}
