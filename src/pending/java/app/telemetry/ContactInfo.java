/*
 * Holds one contact's parsed details as immutable fields and writes them into a Parcel. The
 * constructor stores each argument as given, the getters return those same references, and
 * writeToParcel emits all seven fields. Each field's annotation id, the matching constructor
 * parameter id and the id passed when writing must stay equal, because those ids are what pair a
 * slot with its value.
 */
package app.telemetry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Encapsulates the information of a contact.
 */
@h9.d_2.a_2(creator = "ContactInfoParcelCreator")
public final class ContactInfo extends h9.a_2 {
  /**
   * Shared creator instance, exposed under the name CREATOR that Android's Parcelable mechanism
   * looks up to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<ContactInfo> CREATOR = new ContactInfoCreator(0);

  /**
   * The name associated with the contact.
   */
  @h9.d_2.c_2(getter = "getName", id = 1) @n.Q_2 public final PersonName2 name;

  /**
   * The organization name associated with the contact.
   */
  @h9.d_2.c_2(getter = "getOrganization", id = 2) @n.Q_2 public final String organization;

  /**
   * The title.
   */
  @h9.d_2.c_2(getter = "getTitle", id = 3) @n.Q_2 public final String title;

  /**
   * The associated phone numbers.
   */
  @h9.d_2.c_2(getter = "getPhones", id = 4) @n.Q_2 public final Phone[] phones;

  /**
   * The associated email addresses.
   */
  @h9.d_2.c_2(getter = "getEmails", id = 5) @n.Q_2 public final Email[] emails;

  /**
   * The associated URLs.
   */
  @h9.d_2.c_2(getter = "getUrls", id = 6) @n.Q_2 public final String[] urls;

  /**
   * The associated addresses.
   */
  @h9.d_2.c_2(getter = "getAddresses", id = 7) @n.Q_2 public final Address[] addresses;

  /**
   * Any argument may be null, and the arrays are kept by reference rather than copied, so getters
   * return the very arrays passed in here.
   */
  @h9.d_2.b_2
  public ContactInfo(@h9.d_2.e_2(id = 1) @n.Q_2 PersonName2 name,
      @h9.d_2.e_2(id = 2) @n.Q_2 String organization, @h9.d_2.e_2(id = 3) @n.Q_2 String title,
      @h9.d_2.e_2(id = 4) @n.Q_2 Phone[] phones, @h9.d_2.e_2(id = 5) @n.Q_2 Email[] emails,
      @h9.d_2.e_2(id = 6) @n.Q_2 String[] urls, @h9.d_2.e_2(id = 7) @n.Q_2 Address[] addresses) {
    super(0);
    this.name = name;
    this.organization = organization;
    this.title = title;
    this.phones = phones;
    this.emails = emails;
    this.urls = urls;
    this.addresses = addresses;
  }

  @n.Q_2
  public final PersonName2 getName() {
    return name;
  }

  @n.Q_2
  public final Email[] getEmails() {
    return emails;
  }

  @n.Q_2
  public final Phone[] getPhones() {
    return phones;
  }

  @n.Q_2
  public final String[] getUrls() {
    return urls;
  }

  @n.Q_2
  public final String getOrganization() {
    return organization;
  }

  @n.Q_2
  public final String getTitle() {
    return title;
  }

  @n.Q_2
  public final Address[] getAddresses() {
    return addresses;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flag) {
    // The returned stamp must reach the final g0 call, so any new field has to be written between
    // these two calls.
    int stamp = h9.c_2.f0(parcel, 20293);
    h9.c_2.S(parcel, 1, name, flag, false);
    h9.c_2.Y(parcel, 2, organization, false);
    h9.c_2.Y(parcel, 3, title, false);
    // Arrays of parcelable objects go through c0 together with the caller's flags, while urls,
    // being plain strings, go through Z instead.
    h9.c_2.c0(parcel, 4, phones, flag, false);
    h9.c_2.c0(parcel, 5, emails, flag, false);
    h9.c_2.Z(parcel, 6, urls, false);
    h9.c_2.c0(parcel, 7, addresses, flag, false);
    h9.c_2.g0(parcel, stamp);
  }
}
