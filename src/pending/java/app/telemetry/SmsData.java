/*
 * Immutable SafeParcelable holding an optional message and phone number under ids 1 and 2, which
 * the annotated constructor reads back by the same ids.
 */
package app.telemetry;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/** Sms data: contains a message and a phone number. */
@SafeParcelable.Class(creator = "SmsParcelCreator")
public final class SmsData extends AbstractSafeParcelable {

  /**
   * The getter attribute names the accessor below, so renaming only one of them breaks the
   * pairing.
   */
  @SafeParcelable.Field(getter = "getMessage", id = 1)
  @Nullable
  public final String message;

  @SafeParcelable.Field(getter = "getPhoneNumber", id = 2)
  @Nullable
  public final String phoneNumber;

  @SafeParcelable.Constructor
  public SmsData(@SafeParcelable.Param(id = 1) @Nullable String message, @SafeParcelable.Param(id = 2) @Nullable String number) {
    super(0);
    this.message = message;
    this.phoneNumber = number;
  }

  @Nullable
  public final String getMessage() {
    return message;
  }

  @Nullable
  public final String getPhoneNumber() {
    return phoneNumber;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The returned value must reach the closing call, which keeps both field writes between them.
    int start = SafeParcelWriter.f0(dest, 20293);
    // Either string may be null, and with the false flag a null one is simply not written.
    SafeParcelWriter.writeString(dest, 1, message, false);
    SafeParcelWriter.writeString(dest, 2, phoneNumber, false);
    SafeParcelWriter.g0(dest, start);
  }

  public static final Parcelable.Creator<SmsData> CREATOR = new SmsDataCreator(0);
}
