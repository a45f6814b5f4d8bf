/*
 * Parcelable holder for seven optional name parts, each stored as a String under a fixed id from 2
 * to 8. writeToParcel writes them in id order, and PersonNameCreator reads them back by id into
 * the annotated constructor, so the ids here and in its switch must match.
 */
package app.telemetry;

import android.os.Parcel;
import android.os.Parcelable;

@h9.d_2.a_2(creator = "PersonNameCreator")
@h9.d_2.g_2(1)
public final class PersonName extends h9.a_2 {
    public static final Parcelable.Creator<PersonName> CREATOR = new PersonNameCreator(0);
    /**
     * Fields are declared out of id order, for example nickname is 7 and prefix is 5; the ids, not
     * the declaration order, decide the write order.
     */
    @h9.d_2.c_2(id = 2)
    public String familyName;
    @h9.d_2.c_2(id = 3)
    public String givenName;
    @h9.d_2.c_2(id = 4)
    public String middleName;
    @h9.d_2.c_2(id = 7)
    public String nickname;
    @h9.d_2.c_2(id = 5)
    public String prefix;
    @h9.d_2.c_2(id = 8)
    public String phoneticFamilyName;
    @h9.d_2.c_2(id = 6)
    public String suffix;

    public PersonName() {
        super(0);
    }

    /**
     * Parameters run in id order 2 to 8, which is the order PersonNameCreator passes its locals.
     */
    @h9.d_2.b_2
    public PersonName(@h9.d_2.e_2(id = 2) String familyName, @h9.d_2.e_2(id = 3) String givenName, @h9.d_2.e_2(id = 4) String middleName, @h9.d_2.e_2(id = 5) String prefix, @h9.d_2.e_2(id = 6) String suffix, @h9.d_2.e_2(id = 7) String nickname, @h9.d_2.e_2(id = 8) String phoneticFamilyName) {
        super(0);
        this.familyName = familyName;
        this.givenName = givenName;
        this.middleName = middleName;
        this.prefix = prefix;
        this.suffix = suffix;
        this.nickname = nickname;
        this.phoneticFamilyName = phoneticFamilyName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The result of f0 is passed to g0 after the seven writes. Any part may be null, for
        // example after the no-argument constructor, and is still handed to Y.
        int f0 = h9.c_2.f0(parcel, 20293);
        h9.c_2.Y(parcel, 2, this.familyName, false);
        h9.c_2.Y(parcel, 3, this.givenName, false);
        h9.c_2.Y(parcel, 4, this.middleName, false);
        h9.c_2.Y(parcel, 5, this.prefix, false);
        h9.c_2.Y(parcel, 6, this.suffix, false);
        h9.c_2.Y(parcel, 7, this.nickname, false);
        h9.c_2.Y(parcel, 8, this.phoneticFamilyName, false);
        h9.c_2.g0(parcel, f0);
    }
}
