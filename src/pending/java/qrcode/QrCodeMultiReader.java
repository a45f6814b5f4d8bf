/*
 * Finds every QR code in one image and returns a result for each code that decodes, skipping the
 * ones that fail. Results carrying a structured-append sequence number are sorted by it and joined
 * into one extra result with their concatenated text, raw bytes and byte segments. The decode
 * method writes the metadata keys that the merge step reads back.
 */
package qrcode;

import Ce.g_2;

import Le.c_2;

import Ye.i_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import we.e_2;
import we.m_2;
import we.q_2;
import we.r_2;
import we.s_2;
import we.t_2;

public final class QrCodeMultiReader extends Xe.a_2 implements c_2 {

    /**
     * Shared zero-length arrays: the results returned when nothing decodes, and the points of a
     * merged result, which has no single location in the image.
     */
    public static final r_2[] EMPTY_RESULTS = new r_2[0];
    public static final t_2[] EMPTY_POINTS = new t_2[0];

    /**
     * Returns the input list itself when no result has a sequence number; otherwise a new list
     * holding every original result in order, with the merged result appended last.
     */
    public static List<r_2> mergeStructuredAppend(List<r_2> results) {
        boolean foundStructuredAppend = false;
        for (r_2 result : results) {
            if (result.f.containsKey(s_2.STRUCTURED_APPEND_SEQUENCE)) {
                foundStructuredAppend = true;
                break;
            }
        }
        if (!foundStructuredAppend) {
            return results;
        }

        List<r_2> newResults = new ArrayList<>();
        List<r_2> saResults = new ArrayList<>();
        for (r_2 result : results) {
            newResults.add(result);
            if (result.f.containsKey(s_2.STRUCTURED_APPEND_SEQUENCE)) {
                saResults.add(result);
            }
        }
        // Every entry of saResults has the sequence key because of the filter above, which the
        // comparator relies on; Collections.sort is stable, so equal numbers keep their input
        // order.
        Collections.sort(saResults, new StructuredAppendComparator());

        // The first pass only totals lengths so each output array is allocated once at its exact
        // size. Example: parts "hel" and "lo" with 4 and 3 raw bytes and segments of 2+1 and none
        // give "hello", 7 raw bytes and one 3-byte segment.
        StringBuilder concatedText = new StringBuilder();
        int rawBytesLen = 0;
        int byteSegmentLength = 0;
        for (r_2 saResult : saResults) {
            concatedText.append(saResult.a);
            rawBytesLen += saResult.b.length;
            if (saResult.f.containsKey(s_2.BYTE_SEGMENTS)) {
                for (byte[] segment : (Iterable<byte[]>) saResult.f.get(s_2.BYTE_SEGMENTS)) {
                    byteSegmentLength += segment.length;
                }
            }
        }
        byte[] newRawBytes = new byte[rawBytesLen];
        byte[] newByteSegment = new byte[byteSegmentLength];
        int newRawBytesIndex = 0;
        int byteSegmentIndex = 0;
        for (r_2 saResult : saResults) {
            System.arraycopy(saResult.b, 0, newRawBytes, newRawBytesIndex, saResult.b.length);
            newRawBytesIndex += saResult.b.length;
            if (saResult.f.containsKey(s_2.BYTE_SEGMENTS)) {
                for (byte[] segment : (Iterable<byte[]>) saResult.f.get(s_2.BYTE_SEGMENTS)) {
                    System.arraycopy(segment, 0, newByteSegment, byteSegmentIndex, segment.length);
                    byteSegmentIndex += segment.length;
                }
            }
        }
        r_2 newResult = new r_2(concatedText.toString(), newRawBytes, QrCodeMultiReader.EMPTY_POINTS, we.a_2.QR_CODE);
        // If no part has byte segments, the merged result gets no BYTE_SEGMENTS entry; otherwise
        // all segments become one array in a one-element list.
        if (byteSegmentLength > 0) {
            List<byte[]> byteSegmentList = new ArrayList<>();
            byteSegmentList.add(newByteSegment);
            newResult.j(s_2.BYTE_SEGMENTS, byteSegmentList);
        }
        newResults.add(newResult);
        return newResults;
    }


    @Override
    public r_2[] b(we.c_2 image) throws m_2 {
        return d(image, null);
    }

    @Override
    public r_2[] d(we.c_2 image, Map<e_2, ?> hints) throws m_2 {
        List<r_2> results = new ArrayList<>();
        Ne.a_2 multiDetector = new Ne.a_2(image.b(), 0);
        for (g_2 detectorResult : multiDetector.n(hints)) {
            try {
                Ce.e_2 decoderResult = a.c(detectorResult.a, hints);
                t_2[] points = detectorResult.b;
                Object t = decoderResult.h;
                if (t instanceof i_2) {
                    ((i_2) t).a(points);
                }
                r_2 result = new r_2(decoderResult.c, decoderResult.a, points, we.a_2.QR_CODE);
                List<byte[]> byteSegments = decoderResult.d;
                if (byteSegments != null) {
                    result.j(s_2.BYTE_SEGMENTS,byteSegments);
                }
                String ecLevel = decoderResult.e;
                if (ecLevel != null) {
                    result.j(s_2.ERROR_CORRECTION_LEVEL, ecLevel);
                }
                // Sequence number and parity are stored only when k() is true; these are the keys
                // mergeStructuredAppend looks for.
                if (decoderResult.k()) {
                    result.j(s_2.STRUCTURED_APPEND_SEQUENCE, decoderResult.j);
                    result.j(s_2.STRUCTURED_APPEND_PARITY, decoderResult.i);
                }
                results.add(result);
            } catch (q_2 re) {
                // a code that fails to decode is skipped
            }
        }
        // An empty list returns the shared EMPTY_RESULTS rather than a new array; otherwise the
        // structured-append parts are merged before conversion.
        if (results.isEmpty()) {
            return EMPTY_RESULTS;
        } else {
            results = mergeStructuredAppend(results);
            return results.toArray(new r_2[results.size()]);
        }
    }


    /**
     * Compares by the STRUCTURED_APPEND_SEQUENCE value unboxed from each result's metadata; a
     * result without that key would make the unboxing throw NullPointerException, so only entries
     * that have it are passed in.
     */
    public static final class StructuredAppendComparator implements Serializable,Comparator<r_2> {
        public StructuredAppendComparator() {}
        @Override
        public int compare(r_2 a, r_2 b) {
            return Integer.compare((Integer) a.f.get(s_2.STRUCTURED_APPEND_SEQUENCE), (Integer) b.f.get(s_2.STRUCTURED_APPEND_SEQUENCE));
        }
    }
}
