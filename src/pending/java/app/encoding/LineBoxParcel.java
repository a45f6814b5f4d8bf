/*
 * Carries one line of recognized text as a Parcelable: its symbols, three boxes, text, confidence,
 * language, rank, visibility and left/top coordinates, each tagged with a field id. The
 * constructor stores the values unchanged. writeToParcel emits them in id order 2 through 12
 * between a header opened by c_2.f0 and closed by c_2.g0. CREATOR is the creator named in the
 * class annotation.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import h9.a_2;
import h9.c_2;
import h9.d_2;

@d_2.a_2(
        creator = "LineBoxParcelCreator"
)
@d_2.g_2(1)
public final class LineBoxParcel extends a_2 {
    public static final Parcelable.Creator<LineBoxParcel> CREATOR = new LineBoxParcelCreator(0);
    @d_2.c_2(
            id = 2
    )
    public final Symbol[] symbols;
    @d_2.c_2(
            id = 3
    )
    public final Box boundingBox;
    @d_2.c_2(
            id = 4
    )
    public final Box cornerPoints;
    @d_2.c_2(
            id = 5
    )
    public final Box rotatedBox;
    @d_2.c_2(
            id = 6
    )
    public final String text;
    @d_2.c_2(
            id = 7
    )
    public final float confidence;
    @d_2.c_2(
            id = 8
    )
    public final String language;
    @d_2.c_2(
            id = 9
    )
    public final int rank;
    @d_2.c_2(
            id = 10
    )
    public final boolean visible;
    @d_2.c_2(
            id = 11
    )
    public final int left;
    @d_2.c_2(
            id = 12
    )
    public final int top;

    /**
     * Stores references as given, so the symbols array is shared with the caller rather than
     * copied.
     */
    @d_2.b_2
    public LineBoxParcel(@d_2.e_2(id = 2) Symbol[] symbols, @d_2.e_2(id = 3) Box boundingBox, @d_2.e_2(id = 4) Box cornerPoints, @d_2.e_2(id = 5) Box rotatedBox, @d_2.e_2(id = 6) String text, @d_2.e_2(id = 7) float confidence, @d_2.e_2(id = 8) String language, @d_2.e_2(id = 9) int rank, @d_2.e_2(id = 10) boolean visible, @d_2.e_2(id = 11) int left, @d_2.e_2(id = 12) int top) {
        super(0);
        this.symbols = symbols;
        this.boundingBox = boundingBox;
        this.cornerPoints = cornerPoints;
        this.rotatedBox = rotatedBox;
        this.text = text;
        this.confidence = confidence;
        this.language = language;
        this.rank = rank;
        this.visible = visible;
        this.left = left;
        this.top = top;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value f0 returns must be passed to g0 after the last field, so every field write has
        // to sit between these two calls.
        int header = c_2.f0(out, 20293);
        c_2.c0(out, 2, this.symbols, flags, false);
        c_2.S(out, 3, this.boundingBox, flags, false);
        c_2.S(out, 4, this.cornerPoints, flags, false);
        c_2.S(out, 5, this.rotatedBox, flags, false);
        c_2.Y(out, 6, this.text, false);
        float confidenceValue = this.confidence;
        c_2.h0(out, 7, 4);
        out.writeFloat(confidenceValue);
        c_2.Y(out, 8, this.language, false);
        int value = this.rank;
        c_2.h0(out, 9, 4);
        out.writeInt(value);
        // A boolean is written as the int 1 or 0, e.g. visible true writes 1.
        value = this.visible ? 1 : 0;
        c_2.h0(out, 10, 4);
        out.writeInt(value);
        int coordinate = this.left;
        c_2.h0(out, 11, 4);
        out.writeInt(coordinate);
        coordinate = this.top;
        c_2.h0(out, 12, 4);
        out.writeInt(coordinate);
        // Closes the header opened at the start; omitting it would leave the written block
        // unterminated for the reader.
        c_2.g0(out, header);
    }
}
