/*
 * Carries an address type and its lines in a SafeParcelable so they can travel in a Parcel.
 * writeToParcel stores them under ids 2 and 3, with id 1 reserved, and the annotated constructor
 * receives the same ids when an instance is rebuilt.
 */
package app.telemetry;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/** Address data: contains an address type and address lines. */
@SafeParcelable.Class(creator = "AddressCreator")
@SafeParcelable.Reserved(1)
public final class Address2 extends AbstractSafeParcelable {

  @SafeParcelable.Field(id = 2)
  public int addressType;

  @SafeParcelable.Field(id = 3)
  public String[] addressLines;

  public Address2() {
    super(0);
  }

  @SafeParcelable.Constructor
  public Address2(@SafeParcelable.Param(id = 2) int type, @SafeParcelable.Param(id = 3) String[] lines) {
    super(0);
    addressType = type;
    addressLines = lines;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The value returned here must be passed to the final call, so every field write stays between
    // the two.
    int start = SafeParcelWriter.f0(dest, 20293);
    int type = addressType;
    SafeParcelWriter.h0(dest, 2, 4);
    dest.writeInt(type);
    SafeParcelWriter.writeStringArray(dest, 3, addressLines, false);
    SafeParcelWriter.g0(dest, start);
  }

  public static final Parcelable.Creator<Address2> CREATOR = new Address2Creator(0);
}
