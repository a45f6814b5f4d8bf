/*
 * Rebuilds a Pair2 from a Parcel by scanning field headers up to the end position from i0, keeping
 * the strings found under ids 2 and 3.
 */
package app.telemetry;

import android.os.Parcel;
import android.os.Parcelable;

public final class PairCreator implements Parcelable.Creator {

  public PairCreator() {
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = h9.b_2.i0(parcel);
    String str = null;
    String str2 = null;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The char cast keeps the low 16 bits as the id, so 0x00100003 gives 3; missing ids leave
      // null and a repeated id keeps its last value.
      char c = (char) readInt;
      if (c == 2) {
        str = h9.b_2.G(parcel, readInt);
      } else if (c != 3) {
        h9.b_2.h0(parcel, readInt);
      } else {
        str2 = h9.b_2.G(parcel, readInt);
      }
    }
    h9.b_2.N(parcel, end);
    Pair2 pair = new Pair2(str, str2);
    return pair;
  }

  @Override
  public final Object[] newArray(int i) {
    return new Pair2[i];
  }

  public PairCreator(int i) {
  }
}
