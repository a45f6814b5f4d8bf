/*
 * Splits a dot-separated token into parts and returns one part passed through SegmentCodec.decode,
 * with header, payload and signature shortcuts for indexes 0, 1 and 2.
 */
package app.jwt;

import codec.SegmentCodec;

public class JwtSegments {

    public static final int HEADER_INDEX = 0;
    public static final int PAYLOAD_INDEX = 1;
    public static final int SIGNATURE_INDEX = 2;
    public static final int EXTRA_INDEX = 3;
    public static final String SEGMENT_DELIMITER = "\\.";

    public static String header(String str) {
        return segmentAt(str, HEADER_INDEX);
    }

    public static String payload(String str) {
        return segmentAt(str, PAYLOAD_INDEX);
    }

    public static String signature(String str) {
        return segmentAt(str, SIGNATURE_INDEX);
    }

    // Returns the given part of a three-part dotted token run through the segment codec, or null otherwise.
    public static String segmentAt(String str, int i) {
        // The dot is regex-escaped because String.split takes a regular expression, and a bare dot
        // would match every character. Trailing empty parts are dropped, so "a.b." gives two parts
        // and yields null, while "a..c" gives three.
        String[] split = str != null ? str.split(SEGMENT_DELIMITER) : null;
        // The index must be 0 to 2, since only three-element arrays reach the lookup; a larger
        // index such as EXTRA_INDEX throws ArrayIndexOutOfBoundsException.
        return split != null && split.length == 3 ? SegmentCodec.decode(split[i]) : null;
    }
}
