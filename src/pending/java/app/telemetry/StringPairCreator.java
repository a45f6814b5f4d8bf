/*
 * Reads a StringPair from a Parcel: ids 2 and 3 fill the first and second strings, and every other
 * id is handed to h0.
 */
package app.telemetry;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator implements Parcelable.Creator {

  public StringPairCreator() {
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = h9.b_2.i0(parcel);
    String str = null;
    String str2 = null;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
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
    // Either string stays null if its id never appeared before end.
    StringPair stringPair = new StringPair(str, str2);
    return stringPair;
  }

  @Override
  public final Object[] newArray(int i) {
    // Returns an array of nulls with the requested length.
    return new StringPair[i];
  }

  public StringPairCreator(int i) {
  }
}
