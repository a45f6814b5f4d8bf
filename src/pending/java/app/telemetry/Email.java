/*
 * Holds one email entry made of an int type and three nullable strings, and writes them to a
 * Parcel under ids 1 to 4. The type is the only primitive and goes out through Parcel.writeInt,
 * while the other three use the shared string helper.
 */
package app.telemetry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An email message.
 */
@h9.d_2.a_2(creator = "EmailParcelCreator")
public final class Email extends h9.a_2 {
  public static final Parcelable.Creator<Email> CREATOR = new EmailCreator(0);

  /**
   * The type of the email address.
   */
  @h9.d_2.c_2(getter = "getType", id = 1) public final int type;

  /**
   * The email address.
   */
  @h9.d_2.c_2(getter = "getAddress", id = 2) @n.Q_2 public final String address;

  /**
   * The message subject.
   */
  @h9.d_2.c_2(getter = "getSubject", id = 3) @n.Q_2 public final String subject;

  /**
   * The content of the email.
   */
  @h9.d_2.c_2(getter = "getBody", id = 4) @n.Q_2 public final String body;

  @h9.d_2.b_2
  public Email(@h9.d_2.e_2(id = 1) int type, @h9.d_2.e_2(id = 2) @n.Q_2 String address,
      @h9.d_2.e_2(id = 3) @n.Q_2 String subject, @h9.d_2.e_2(id = 4) @n.Q_2 String body) {
    super(0);
    this.type = type;
    this.address = address;
    this.subject = subject;
    this.body = body;
  }

  /**
   * Returns the raw int code; nothing here defines constants to interpret it.
   */
  public final int getType() {
    return type;
  }

  @n.Q_2
  public final String getAddress() {
    return address;
  }

  @n.Q_2
  public final String getBody() {
    return body;
  }

  @n.Q_2
  public final String getSubject() {
    return subject;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flag) {
    int stamp = h9.c_2.f0(parcel, 20293);
    // The type is written as a bare int straight after the h0 call for id 1, so those two lines
    // must stay together and in this order.
    int e = type;
    h9.c_2.h0(parcel, 1, 4);
    parcel.writeInt(e);
    h9.c_2.Y(parcel, 2, address, false);
    h9.c_2.Y(parcel, 3, subject, false);
    h9.c_2.Y(parcel, 4, body, false);
    h9.c_2.g0(parcel, stamp);
  }
}
