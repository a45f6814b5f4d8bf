/*
 * A static-only utility; the private constructor blocks instances.
 */
package codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Decodes one segment of a dotted token (JWT): base64url text, padding optional, to UTF-8 text.
 */
public final class SegmentCodec {

    private SegmentCodec() {
    }

    public static String decode(String segment) {
        // Malformed base64 makes Base64.decode throw IllegalArgumentException.
        byte[] bytes = Base64.decode(segment, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        // Bytes that are not valid UTF-8 become replacement characters, not an error.
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
