/*
 * Carries a calendar event's text fields and its start and end CalendarDateTime values as a
 * SafeParcelable. writeToParcel emits the fields under ids 2 through 8, matching the parameter ids
 * of the annotated constructor used to rebuild the event, and id 1 is reserved.
 */
package app.telemetry;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Data object representing a calendar event.
 */
@SafeParcelable.Class(creator = "CalendarEventCreator")
@SafeParcelable.Reserved(1)
public final class CalendarEvent extends AbstractSafeParcelable {

  @SafeParcelable.Field(id = 2)
  public String summary;

  @SafeParcelable.Field(id = 3)
  public String description;

  @SafeParcelable.Field(id = 4)
  public String location;

  @SafeParcelable.Field(id = 5)
  public String organizer;

  @SafeParcelable.Field(id = 6)
  public String status;

  @SafeParcelable.Field(id = 7)
  public CalendarDateTime start;

  @SafeParcelable.Field(id = 8)
  public CalendarDateTime end;

  /**
   * Leaves every field null, so writeToParcel then skips all seven entries.
   */
  public CalendarEvent() {
    super(0);
  }

  @SafeParcelable.Constructor
  public CalendarEvent(@SafeParcelable.Param(id = 2) String summary,
      @SafeParcelable.Param(id = 3) String description,
      @SafeParcelable.Param(id = 4) String location,
      @SafeParcelable.Param(id = 5) String organizer,
      @SafeParcelable.Param(id = 6) String status,
      @SafeParcelable.Param(id = 7) CalendarDateTime start,
      @SafeParcelable.Param(id = 8) CalendarDateTime end) {
    super(0);
    this.summary = summary;
    this.description = description;
    this.location = location;
    this.organizer = organizer;
    this.status = status;
    this.start = start;
    this.end = end;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // From here on, the local start shadows the start field, and its value must reach the closing
    // call.
    int start = SafeParcelWriter.f0(dest, 20293);
    // With the final false argument, a null string is left out of the parcel rather than written
    // as an empty entry.
    SafeParcelWriter.writeString(dest, 2, summary, false);
    SafeParcelWriter.writeString(dest, 3, description, false);
    SafeParcelWriter.writeString(dest, 4, location, false);
    SafeParcelWriter.writeString(dest, 5, organizer, false);
    SafeParcelWriter.writeString(dest, 6, status, false);
    // this.start is required because the bare name now refers to the int local, and flags are
    // passed on to the nested date values.
    SafeParcelWriter.writeParcelable(dest, 7, this.start, flags, false);
    SafeParcelWriter.writeParcelable(dest, 8, end, flags, false);
    SafeParcelWriter.g0(dest, start);
  }

  public static final Parcelable.Creator<CalendarEvent> CREATOR = new CalendarEventCreator(0);
}
