/*
 * A Parcelable with no fields: writeToParcel opens a header with c_2.f0 and closes it straight
 * away with c_2.g0. CREATOR is a Pair2 instance.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import h9.a_2;
import h9.c_2;
import h9.d_2;

@d_2.a_2(
        creator = "SymbolBoxParcelCreator"
)
@d_2.g_2(1)
public final class SymbolBoxParcel extends a_2 {
    public static final Parcelable.Creator<SymbolBoxParcel> CREATOR = new Pair2(0);

    @d_2.b_2
    public SymbolBoxParcel() {
        super(0);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int header = c_2.f0(out, 20293);
        c_2.g0(out, header);
    }

    public SymbolBoxParcel(int unused) {
        super(0);
    }
}
