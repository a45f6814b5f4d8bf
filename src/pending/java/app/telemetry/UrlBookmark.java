/*
 * Immutable SafeParcelable carrying an optional title and URL under ids 1 and 2, which the
 * annotated constructor takes back by the same ids when the bookmark is rebuilt.
 */
package app.telemetry;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/** UrlBookmark data: contains a title and a url. */
@SafeParcelable.Class(creator = "UrlBookmarkParcelCreator")
public final class UrlBookmark extends AbstractSafeParcelable {

  @SafeParcelable.Field(getter = "getTitle", id = 1)
  @Nullable
  public final String title;

  /**
   * getUrl must keep this name, since the getter attribute refers to it.
   */
  @SafeParcelable.Field(getter = "getUrl", id = 2)
  @Nullable
  public final String url;

  @SafeParcelable.Constructor
  public UrlBookmark(@SafeParcelable.Param(id = 1) @Nullable String title, @SafeParcelable.Param(id = 2) @Nullable String url) {
    super(0);
    this.title = title;
    this.url = url;
  }

  @Nullable
  public final String getTitle() {
    return title;
  }

  @Nullable
  public final String getUrl() {
    return url;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Field writes must sit between this call and the closing call that receives its result.
    int start = SafeParcelWriter.f0(dest, 20293);
    // A null title or url is left out of the parcel because the writeNull flag is false.
    SafeParcelWriter.writeString(dest, 1, title, false);
    SafeParcelWriter.writeString(dest, 2, url, false);
    SafeParcelWriter.g0(dest, start);
  }

  public static final Parcelable.Creator<UrlBookmark> CREATOR = new UrlBookmarkCreator(0);
}
