/*
 * Carries a person's name as seven nullable strings (formatted name, pronunciation, prefix, first,
 * middle and last names, and suffix) and writes them to a Parcel under ids 1 to 7 in that order.
 * The constructor parameters, the getter names in the field annotations and writeToParcel all use
 * the same id for each part, so renumbering one place without the others would mismatch the parts
 * on read. The fields are final and any of them may be null.
 */
package app.telemetry;

import android.os.Parcel;
import android.os.Parcelable;

@h9.d_2.a_2(creator = "PersonNameParcelCreator")
public final class PersonName2 extends h9.a_2 {
    public static final Parcelable.Creator<PersonName2> CREATOR = new PersonNameCreatorImpl(0);
    @h9.d_2.c_2(getter = "getFormattedName", id = 1)
    @n.Q_2
    public final String formattedName;
    @h9.d_2.c_2(getter = "getPronunciation", id = 2)
    @n.Q_2
    public final String pronunciation;
    @h9.d_2.c_2(getter = "getPrefix", id = 3)
    @n.Q_2
    public final String prefix;
    @h9.d_2.c_2(getter = "getFirst", id = 4)
    @n.Q_2
    public final String first;
    @h9.d_2.c_2(getter = "getMiddle", id = 5)
    @n.Q_2
    public final String middle;
    @h9.d_2.c_2(getter = "getLast", id = 6)
    @n.Q_2
    public final String last;
    @h9.d_2.c_2(getter = "getSuffix", id = 7)
    @n.Q_2
    public final String suffix;

    /**
     * Parameter order follows the ids, so callers pass formattedName first and suffix last; every
     * argument may be null.
     */
    @h9.d_2.b_2
    public PersonName2(@h9.d_2.e_2(id = 1) @n.Q_2 String formattedName, @h9.d_2.e_2(id = 2) @n.Q_2 String pronunciation, @h9.d_2.e_2(id = 3) @n.Q_2 String prefix, @h9.d_2.e_2(id = 4) @n.Q_2 String first, @h9.d_2.e_2(id = 5) @n.Q_2 String middle, @h9.d_2.e_2(id = 6) @n.Q_2 String last, @h9.d_2.e_2(id = 7) @n.Q_2 String suffix) {
        super(0);
        this.formattedName = formattedName;
        this.pronunciation = pronunciation;
        this.prefix = prefix;
        this.first = first;
        this.middle = middle;
        this.last = last;
        this.suffix = suffix;
    }

    @n.Q_2
    public final String getFirst() {
        return this.first;
    }

    @n.Q_2
    public final String getPrefix() {
        return this.prefix;
    }

    @n.Q_2
    public final String getPronunciation() {
        return this.pronunciation;
    }

    @n.Q_2
    public final String getSuffix() {
        return this.suffix;
    }

    @n.Q_2
    public final String getFormattedName() {
        return this.formattedName;
    }

    @n.Q_2
    public final String getLast() {
        return this.last;
    }

    @n.Q_2
    public final String getMiddle() {
        return this.middle;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = h9.c_2.f0(parcel, 20293);
        // All seven string writes come after the h9.c_2.f0 call and before the h9.c_2.g0 call that
        // is handed its result, the same bracketing every writeToParcel here uses.
        h9.c_2.Y(parcel, 1, this.formattedName, false);
        h9.c_2.Y(parcel, 2, this.pronunciation, false);
        h9.c_2.Y(parcel, 3, this.prefix, false);
        h9.c_2.Y(parcel, 4, this.first, false);
        h9.c_2.Y(parcel, 5, this.middle, false);
        h9.c_2.Y(parcel, 6, this.last, false);
        h9.c_2.Y(parcel, 7, this.suffix, false);
        h9.c_2.g0(parcel, start);
    }
}
