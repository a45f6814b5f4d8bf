package qr.codec;

import Ce.g_2;

import Ye.e_2;
import Ye.i_2;

import java.util.List;
import java.util.Map;

import we.c_2;
import we.d_2;
import we.h_2;
import we.m_2;
import we.p_2;
import we.r_2;
import we.s_2;
import we.t_2;

/**
 * This implementation can detect and decode QR Codes in an image.
 */

public class QRCodeReader implements p_2 {
    /**
     * Shared empty result for the pure-barcode path, which finds no corner points.
     */
    public static final t_2[] NO_POINTS = new t_2[0];

    public final e_2 decoder = new e_2();


    @Override
    public void reset() {
    }

    /**
     * Locates and decodes a QR code in an image.
     */

    @Override
    public r_2 c(c_2 image)
            throws m_2, d_2, h_2 {

        return this.a(image, null);
    }

    /**
     * Locates and decodes a QR code in an image, using the given decode hints.
     */

    @Override
    public final r_2 a(c_2 image, Map<we.e_2, ?> hints)
            throws m_2, d_2, h_2 {
        Ce.e_2 decoderResult;
        t_2[] points;
        // The PURE_BARCODE hint skips detection, so the image must hold only the symbol and its
        // quiet zone.
        if (hints != null && hints.containsKey(we.e_2.PURE_BARCODE)) {
            Ce.b_2 bits = extractPureBits(image.b());
            decoderResult = decoder.c(bits, hints);
            points = NO_POINTS;
        } else {
            g_2 detectorResult =
                    new Ze.c_2(image.b()).f(hints);
            decoderResult = decoder.c(detectorResult.a, hints);
            points = detectorResult.b;
        }

        if (decoderResult.h instanceof i_2) {
            ((i_2) decoderResult.h).a(points);
        }

        r_2 result = new r_2(
                decoderResult.c,
                decoderResult.a,
                points,
                we.a_2.QR_CODE);
        List<byte[]> byteSegments = decoderResult.d;
        if (byteSegments != null) {
            result.j(s_2.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.e;
        if (ecLevel != null) {
            result.j(s_2.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        // Sequence and parity are attached only when k() reports structured-append data.
        if (decoderResult.k()) {
            result.j(s_2.STRUCTURED_APPEND_SEQUENCE,
                    decoderResult.j);
            result.j(s_2.STRUCTURED_APPEND_PARITY,
                    decoderResult.i);
        }
        return result;
    }

    /**
     * This method extracts the matrix bits from an image without performing detection.
     * The image is assumed to be exactly the symbol(i.e., no margins, except for the
     * so-called "quiet zone").
     * <p>
     * This method does not detect anything, but you can use it if you know that the image
     * contains just a symbol without any background.
     *
     * @param image the input image
     * @return a pure bit matrix that represents the QR Code
     */
    private static Ce.b_2 extractPureBits(Ce.b_2 image) throws m_2 {
        int[] leftTopBlack = image.l();
        int[] rightBottomBlack = image.g();
        // With no top-left or bottom-right corner there is nothing to sample, so extraction fails
        // with m_2.a().
        if (leftTopBlack == null || rightBottomBlack == null) {
            throw m_2.a();
        }

        float moduleSize = moduleSize(leftTopBlack, image);

        int top = leftTopBlack[1];
        int bottom = rightBottomBlack[1];
        int left = leftTopBlack[0];
        int right = rightBottomBlack[0];
        if (left >= right || top >= bottom) {
            throw m_2.a();
        }
        if (bottom - top != right - left) {
            // Special case, where bottom-right module wasn't black so we found something else in the last row
            // Assume it's a square, so use height as the width
            right = left + (bottom - top);
            if (right >= image.a) {
                // Abort if that would not fit in this image
                throw m_2.a();
            }
        }

        // Rounding absorbs small pixel error. Example: 210 pixels at moduleSize 10 gives 21
        // modules.
        int matrixWidth = Math.round((right - left + 1) / moduleSize);
        int matrixHeight = Math.round((bottom - top + 1) / moduleSize);
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw m_2.a();
        }
        // A non-square grid cannot be a QR symbol here, so it is rejected before sampling.
        if (matrixHeight != matrixWidth) {
            // Only possibly decode square regions
            throw m_2.a();
        }

        // Push in the "border" by half the module width so that we start
        // sampling in the middle of the module. Just in case the image is a
        // little off, this will help recover.
        int nudge = (int) (moduleSize / 2.0f);
        // Example: with moduleSize 10 the nudge is 5, so sampling starts 5 pixels inside the
        // top-left corner.
        top += nudge;
        left += nudge;

        // Pull back if the last sampled column or row would land past the symbol,
        // but only by as much as the nudge added.
        int nudgedTooFarRight = left + (int) ((matrixWidth - 1) * moduleSize) - right;
        if (nudgedTooFarRight > 0) {
            if (nudgedTooFarRight > nudge) {
                throw m_2.a();
            }
            left -= nudgedTooFarRight;
        }
        int nudgedTooFarDown = top + (int) ((matrixHeight - 1) * moduleSize) - bottom;
        if (nudgedTooFarDown > 0) {
            if (nudgedTooFarDown > nudge) {
                throw m_2.a();
            }
            top -= nudgedTooFarDown;
        }

        // Now just read off the bits
        Ce.b_2 bits = new Ce.b_2(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            // Positions are truncated to int each row, so error does not build up across the grid.
            int iOffset = top + (int) (y * moduleSize);
            for (int x = 0; x < matrixWidth; x++) {
                if (image.f(left + (int) (x * moduleSize), iOffset)) {
                    bits.q(x, y);
                }
            }
        }
        return bits;
    }

    /**
     * Walks down the diagonal from the top-left black pixel through the finder pattern, which is 7
     * modules wide. The fifth colour change marks its far edge. Example: stopping 28 pixels in
     * gives a module size of 4.
     */
    public static float moduleSize(int[] leftTopBlack, Ce.b_2 image) throws m_2 {
        int height = image.b;
        int width = image.a;
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        boolean inBlack = true;
        int transitions = 0;
        while (x < width && y < height) {
            if (inBlack != image.f(x, y)) {
                if (++transitions == 5) {
                    break;
                }
                inBlack = !inBlack;
            }
            x++;
            y++;
        }
        // Reaching the image edge before the fifth change means there is no full finder pattern.
        if (x == width || y == height) {
            throw m_2.a();
        }
        return (x - leftTopBlack[0]) / 7.0f;
    }


    public final e_2 getDecoder() {
        return decoder;
    }
}
