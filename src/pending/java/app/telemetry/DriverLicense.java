/*
 * Carries the fields read from a driver's license as fourteen immutable strings and writes them
 * into a Parcel. Every value, dates included, is kept exactly as passed in, with no parsing or
 * validation, and any of them may be null. The constructor fills the fields, the getters return
 * them, and writeToParcel writes all fourteen with ids 1 to 14, in the same order as the
 * constructor parameters. Adding or renumbering a field means changing its annotation id, its
 * constructor parameter id and its write call together, since those ids are what pair each value
 * with its slot.
 */
package app.telemetry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An identity document of type driver's license.
 */
@h9.d_2.a_2(creator = "DriverLicenseParcelCreator")
public final class DriverLicense extends h9.a_2 {
  /**
   * Creator built once at class load and published under the name CREATOR, which Android's Parcel
   * machinery looks up when rebuilding an instance.
   */
  public static final Parcelable.Creator<DriverLicense> CREATOR = new DriverLicenseCreator(0);

  /**
   * The document type.
   */
  @h9.d_2.c_2(getter = "getDocumentType", id = 1) @n.Q_2 public final String documentType;

  /**
   * The first name.
   */
  @h9.d_2.c_2(getter = "getFirstName", id = 2) @n.Q_2 public final String firstName;

  /**
   * The middle name.
   */
  @h9.d_2.c_2(getter = "getMiddleName", id = 3) @n.Q_2 public final String middleName;

  /**
   * The last name.
   */
  @h9.d_2.c_2(getter = "getLastName", id = 4) @n.Q_2 public final String lastName;

  /**
   * The gender.
   */
  @h9.d_2.c_2(getter = "getGender", id = 5) @n.Q_2 public final String gender;

  /**
   * Address street and number.
   */
  @h9.d_2.c_2(getter = "getAddressStreet", id = 6) @n.Q_2 public final String addressStreet;

  /**
   * Address city.
   */
  @h9.d_2.c_2(getter = "getAddressCity", id = 7) @n.Q_2 public final String addressCity;

  /**
   * Address state.
   */
  @h9.d_2.c_2(getter = "getAddressState", id = 8) @n.Q_2 public final String addressState;

  /**
   * Address ZIP code.
   */
  @h9.d_2.c_2(getter = "getAddressZip", id = 9) @n.Q_2 public final String addressZip;

  /**
   * The driver license number.
   */
  @h9.d_2.c_2(getter = "getLicenseNumber", id = 10) @n.Q_2 public final String licenseNumber;

  /**
   * The date of issue.
   */
  @h9.d_2.c_2(getter = "getIssueDate", id = 11) @n.Q_2 public final String issueDate;

  /**
   * The expiry date.
   */
  @h9.d_2.c_2(getter = "getExpiryDate", id = 12) @n.Q_2 public final String expiryDate;

  /**
   * The birth date.
   */
  @h9.d_2.c_2(getter = "getBirthDate", id = 13) @n.Q_2 public final String birthDate;

  /**
   * The issuing country.
   */
  @h9.d_2.c_2(getter = "getIssuingCountry", id = 14) @n.Q_2 public final String issuingCountry;

  /**
   * Parameters follow id order 1 through 14, and because all are Strings, swapping two arguments
   * still compiles but stores values in the wrong fields, for example a birth date passed where
   * the expiry date belongs.
   */
  @h9.d_2.b_2
  public DriverLicense(@h9.d_2.e_2(id = 1) @n.Q_2 String documentType,
      @h9.d_2.e_2(id = 2) @n.Q_2 String firstName, @h9.d_2.e_2(id = 3) @n.Q_2 String middleName,
      @h9.d_2.e_2(id = 4) @n.Q_2 String lastName, @h9.d_2.e_2(id = 5) @n.Q_2 String gender,
      @h9.d_2.e_2(id = 6) @n.Q_2 String addressStreet, @h9.d_2.e_2(id = 7) @n.Q_2 String addressCity,
      @h9.d_2.e_2(id = 8) @n.Q_2 String addressState, @h9.d_2.e_2(id = 9) @n.Q_2 String addressZip,
      @h9.d_2.e_2(id = 10) @n.Q_2 String licenseNumber, @h9.d_2.e_2(id = 11) @n.Q_2 String issueDate,
      @h9.d_2.e_2(id = 12) @n.Q_2 String expiryDate, @h9.d_2.e_2(id = 13) @n.Q_2 String birthDate,
      @h9.d_2.e_2(id = 14) @n.Q_2 String issuingCountry) {
    // Passes 0 to the base constructor, as every class in this package that extends it does.
    super(0);
    this.documentType = documentType;
    this.firstName = firstName;
    this.middleName = middleName;
    this.lastName = lastName;
    this.gender = gender;
    this.addressStreet = addressStreet;
    this.addressCity = addressCity;
    this.addressState = addressState;
    this.addressZip = addressZip;
    this.licenseNumber = licenseNumber;
    // Issue, expiry and birth dates are plain strings, so their format is whatever the caller
    // supplied.
    this.issueDate = issueDate;
    this.expiryDate = expiryDate;
    this.birthDate = birthDate;
    this.issuingCountry = issuingCountry;
  }

  @n.Q_2
  public final String getGender() {
    return gender;
  }

  @n.Q_2
  public final String getAddressCity() {
    return addressCity;
  }

  @n.Q_2
  public final String getBirthDate() {
    return birthDate;
  }

  @n.Q_2
  public final String getDocumentType() {
    return documentType;
  }

  @n.Q_2
  public final String getExpiryDate() {
    return expiryDate;
  }

  @n.Q_2
  public final String getIssuingCountry() {
    return issuingCountry;
  }

  @n.Q_2
  public final String getAddressState() {
    return addressState;
  }

  @n.Q_2
  public final String getAddressStreet() {
    return addressStreet;
  }

  @n.Q_2
  public final String getFirstName() {
    return firstName;
  }

  @n.Q_2
  public final String getAddressZip() {
    return addressZip;
  }

  @n.Q_2
  public final String getLastName() {
    return lastName;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flag) {
    // Keep the returned stamp for the closing g0 call; every field write has to happen between the
    // two.
    int stamp = h9.c_2.f0(parcel, 20293);
    // All fourteen fields use the same Y call with their own id and the same trailing false,
    // whether or not the value is null.
    h9.c_2.Y(parcel, 1, documentType, false);
    h9.c_2.Y(parcel, 2, firstName, false);
    h9.c_2.Y(parcel, 3, middleName, false);
    h9.c_2.Y(parcel, 4, lastName, false);
    h9.c_2.Y(parcel, 5, gender, false);
    h9.c_2.Y(parcel, 6, addressStreet, false);
    h9.c_2.Y(parcel, 7, addressCity, false);
    h9.c_2.Y(parcel, 8, addressState, false);
    h9.c_2.Y(parcel, 9, addressZip, false);
    h9.c_2.Y(parcel, 10, licenseNumber, false);
    h9.c_2.Y(parcel, 11, issueDate, false);
    h9.c_2.Y(parcel, 12, expiryDate, false);
    h9.c_2.Y(parcel, 13, birthDate, false);
    h9.c_2.Y(parcel, 14, issuingCountry, false);
    // Must stay the last call, paired with the stamp taken at the start.
    h9.c_2.g0(parcel, stamp);
  }

  @n.Q_2
  public final String getLicenseNumber() {
    return licenseNumber;
  }

  @n.Q_2
  public final String getMiddleName() {
    return middleName;
  }

  @n.Q_2
  public final String getIssueDate() {
    return issueDate;
  }
}
