package qr.codec;

import af.c_2;
import af.f_2;

import java.util.Map;

import we.g_2;
import we.v_2;
import we.w_2;

/**
 * This object renders a QR Code as a bit matrix.
 */
public final class QRCodeWriter implements v_2 {

    /**
     * Default margin in modules on each side. The MARGIN hint replaces it.
     */
    public static final int QUIET_ZONE = 4;

    /**
     * @param contents     The contents to encode in the barcode
     * @param format       The barcode contents format
     * @param width        The preferred width in pixels
     * @param height       The preferred height in pixels
     * @param hints        Additional parameters to supply to the encoder
     */
    @Override
    public Ce.b_2 b(String contents, we.a_2 format,
                    int width, int height, Map<g_2, ?> hints) throws w_2 {

        // Null contents throw NullPointerException here, and empty contents are rejected.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != we.a_2.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        }

        // Zero is allowed and means the smallest size that holds the code and its quiet zone.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' + height);
        }

        // Error correction level L is used unless the ERROR_CORRECTION hint names another level.
        Ye.f_2 errorCorrectionLevel = Ye.f_2.L;
        int quietZone = QUIET_ZONE;
        if (hints != null) {
            if (hints.containsKey(g_2.ERROR_CORRECTION)) {
                // valueOf throws IllegalArgumentException when the text does not match a constant
                // name exactly.
                errorCorrectionLevel = Ye.f_2.valueOf(hints.get(g_2.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(g_2.MARGIN)) {
                // A non-numeric MARGIN throws NumberFormatException.
                quietZone = Integer.parseInt(hints.get(g_2.MARGIN).toString());
            }
        }

        f_2 code = c_2.p(contents, errorCorrectionLevel, hints);
        return renderResult(code, width, height, quietZone);
    }

    public static Ce.b_2 renderResult(f_2 code, int width, int height, int quietZone) {
        af.b_2 input = code.e;
        if (input == null) {
            // An encoder result without a matrix cannot be rendered.
            throw new IllegalStateException();
        }
        int inputWidth = input.b;
        int inputHeight = input.c;
        // The quiet zone is doubled to cover both sides. Example: 25 modules plus a margin of 4
        // gives 33.
        int qrWidth = inputWidth + (quietZone << 1);
        int qrHeight = inputHeight + (quietZone << 1);
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);

        // The whole-number scale is at least 1, because each output size is never below the QR
        // size.
        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        // Padding includes both the quiet zone and the extra white pixels to accommodate the requested
        // dimensions. For example, if input is 25x25 the QR will be 33x33 including the quiet zone.
        // If the requested size is 200x160, the multiple will be 4, for a QR of 132x132. These will
        // handle all the padding from 100x100 (the actual QR) up to 200x160.
        int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
        int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

        Ce.b_2 output = new Ce.b_2(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
                // Only dark modules (value 1) are drawn. Everything else, including the quiet
                // zone, stays unset.
                if (input.b(inputX, inputY) == 1) {
                    output.r(outputX, outputY, multiple, multiple);
                }
            }
        }

        return output;
    }

    /**
     * @param contents     The contents to encode in the barcode
     * @param format       The barcode contents format
     * @param width        The preferred width in pixels
     * @param height       The preferred height in pixels
     */
    @Override
    public Ce.b_2 a(String contents, we.a_2 format, int width, int height) throws w_2 {
        return b(contents, format, width, height, null);
    }
}
