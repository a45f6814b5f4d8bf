/*
 * Encodes a string as an Aztec code and scales it into a BitMatrix at least as large as the
 * requested size. encode reads the charset, error-correction percentage and layer count from the
 * hints, falling back to ISO-8859-1, 33 and 0. encodeAztec then checks the format, turns the text
 * into bytes and runs the Encoder. renderMatrix scales the symbol by a whole-number factor and
 * centres it.
 */
package app.aztec;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import common.BitMatrix;

import encoder.AztecCode;
import encoder.Encoder;

import we.BarcodeFormat;
import we.EncodeHintType;
import we.Writer;

/**
 * Renders Aztec codes into a {@link BitMatrix}.
 */
public final class AztecWriter implements Writer {

    public AztecWriter() {
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width,
                            int height,
                            Map<EncodeHintType, ?> hints) {

        // These defaults apply when hints is null or lacks a key; hint values are read through
        // toString, so either strings or numbers are accepted.
        Charset charset = StandardCharsets.ISO_8859_1;
        int eccPercent = 33;
        int layers = 0;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                // Throws NumberFormatException if the hint's text is not an integer, and the same
                // holds for the layers hint.
                eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            }
        }
        return encodeAztec(contents, format, width, height, charset, eccPercent, layers);
    }

    public static BitMatrix encodeAztec(String contents,
                                        BarcodeFormat format,
                                        int width,
                                        int height,
                                        Charset charset,
                                        int eccPercent,
                                        int layers) {
        // Any format other than AZTEC is rejected before any encoding work is done.
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }

        AztecCode aztec = Encoder.encode(contents.getBytes(charset), eccPercent, layers);

        return renderMatrix(aztec, width, height);
    }

    public static BitMatrix renderMatrix(AztecCode aztec, int width, int height) {
        BitMatrix matrix = aztec.matrix;
        if (matrix == null) {
            throw new IllegalStateException();
        }
        int matrixWidth = matrix.width;
        int matrixHeight = matrix.height;

        // Requested sizes smaller than the symbol are raised to the symbol's size, so the output
        // never crops the code.
        int outputWidth = Math.max(width, matrixWidth);
        int outputHeight = Math.max(height, matrixHeight);

        // The largest whole-number scale that fits both dimensions; for example, a 15x15 symbol in
        // a 100x80 area gives min(6, 5) = 5.
        int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
        // The spare space is split evenly; with 100 wide and 75 used, leftPadding is 12, and
        // integer division drops the odd pixel to the right.
        int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
        int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += multiple) {
                if (matrix.get(inputX, inputY)) {
                    // Each set module becomes a filled multiple-by-multiple block at its scaled
                    // and offset position.
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }

    /**
     * The int argument is ignored, so this builds the same writer as the no-argument constructor.
     */
    public AztecWriter(int i) {}
}
