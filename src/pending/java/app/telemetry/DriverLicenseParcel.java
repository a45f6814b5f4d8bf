/*
 * Mutable parcelable holding fourteen string fields of a licence record, from first name to eye
 * colour, under ids 2 to 15. writeToParcel emits them in that id order between f0 and g0, and
 * DriverLicenseCreator is named as the creator. The public fields can also be set directly after
 * using the no-argument constructor.
 */
package app.telemetry;

import android.os.Parcel;
import android.os.Parcelable;

@h9.d_2.a_2(creator = "DriverLicenseCreator")
@h9.d_2.g_2(1)
public final class DriverLicenseParcel extends h9.a_2 {
    /**
     * CREATOR comes from the int constructor of DriverLicenseCreator.
     */
    public static final Parcelable.Creator<DriverLicenseParcel> CREATOR = new DriverLicenseCreator(0);

    /**
     * Field ids start at 2 and run without gaps to 15, and both the write order and the
     * constructor parameter order follow them.
     */
    @h9.d_2.c_2(id = 2)
    public String firstName;

    @h9.d_2.c_2(id = 3)
    public String middleName;

    @h9.d_2.c_2(id = 4)
    public String lastName;

    @h9.d_2.c_2(id = 5)
    public String dateOfBirth;

    @h9.d_2.c_2(id = 6)
    public String licenseNumber;

    @h9.d_2.c_2(id = 7)
    public String expiryDate;

    @h9.d_2.c_2(id = 8)
    public String issueDate;

    @h9.d_2.c_2(id = 9)
    public String address;

    @h9.d_2.c_2(id = 10)
    public String city;

    @h9.d_2.c_2(id = 11)
    public String state;

    @h9.d_2.c_2(id = 12)
    public String postalCode;

    @h9.d_2.c_2(id = 13)
    public String country;

    @h9.d_2.c_2(id = 14)
    public String sex;

    @h9.d_2.c_2(id = 15)
    public String eyeColor;

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each string is written with one Y call carrying its id. There is no separate h0 header
        // call as int fields get elsewhere, and flags are not used anywhere in this method.
        int f0 = h9.c_2.f0(parcel, 20293);
        h9.c_2.Y(parcel, 2, this.firstName, false);
        h9.c_2.Y(parcel, 3, this.middleName, false);
        h9.c_2.Y(parcel, 4, this.lastName, false);
        h9.c_2.Y(parcel, 5, this.dateOfBirth, false);
        h9.c_2.Y(parcel, 6, this.licenseNumber, false);
        h9.c_2.Y(parcel, 7, this.expiryDate, false);
        h9.c_2.Y(parcel, 8, this.issueDate, false);
        h9.c_2.Y(parcel, 9, this.address, false);
        h9.c_2.Y(parcel, 10, this.city, false);
        h9.c_2.Y(parcel, 11, this.state, false);
        h9.c_2.Y(parcel, 12, this.postalCode, false);
        h9.c_2.Y(parcel, 13, this.country, false);
        h9.c_2.Y(parcel, 14, this.sex, false);
        h9.c_2.Y(parcel, 15, this.eyeColor, false);
        h9.c_2.g0(parcel, f0);
    }

    /**
     * Parameters are ordered by id, 2 through 15, and each is stored as given with no checks, so
     * null values are kept.
     */
    @h9.d_2.b_2
    public DriverLicenseParcel(@h9.d_2.e_2(id = 2) String firstName, @h9.d_2.e_2(id = 3) String middleName, @h9.d_2.e_2(id = 4) String lastName, @h9.d_2.e_2(id = 5) String dateOfBirth, @h9.d_2.e_2(id = 6) String licenseNumber, @h9.d_2.e_2(id = 7) String expiryDate, @h9.d_2.e_2(id = 8) String issueDate, @h9.d_2.e_2(id = 9) String address, @h9.d_2.e_2(id = 10) String city, @h9.d_2.e_2(id = 11) String state, @h9.d_2.e_2(id = 12) String postalCode, @h9.d_2.e_2(id = 13) String country, @h9.d_2.e_2(id = 14) String sex, @h9.d_2.e_2(id = 15) String eyeColor) {
        super(0);
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.licenseNumber = licenseNumber;
        this.expiryDate = expiryDate;
        this.issueDate = issueDate;
        this.address = address;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.country = country;
        this.sex = sex;
        this.eyeColor = eyeColor;
    }

    /**
     * Leaves every field null until it is assigned.
     */
    public DriverLicenseParcel() {
        super(0);
    }
}
