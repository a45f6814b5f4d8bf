/*
 * Rebuilds a FaceStatsParcel from a Parcel by reading field headers up to the end offset returned
 * by validateObjectHeader. Ids 1 to 4 map to ints, 5 to a boolean and 6 to a float, and other ids
 * are skipped. After checking the end, it passes the six values to the constructor in id order.
 */
package face;

import android.os.Parcel;
import android.os.Parcelable;

public final class FaceStatsParcelCreator implements Parcelable.Creator {
    public FaceStatsParcelCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = safeparcel.ParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel stay 0, false or 0.0.
        int firstValue = 0;
        int secondValue = 0;
        int thirdValue = 0;
        int fourthValue = 0;
        boolean flag = false;
        float floatValue = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header are compared as the field id.
            char fieldId = (char) header;
            if (fieldId == 1) {
                firstValue = safeparcel.ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                secondValue = safeparcel.ParcelReader.readInt(parcel, header);
            } else if (fieldId == 3) {
                thirdValue = safeparcel.ParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                fourthValue = safeparcel.ParcelReader.readInt(parcel, header);
            } else if (fieldId == 5) {
                flag = safeparcel.ParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 6) {
                floatValue = safeparcel.ParcelReader.readFloat(parcel, header);
            } else {
                // Skipping instead of failing lets parcels with extra fields still be read.
                safeparcel.ParcelReader.skipUnknownField(parcel, header);
            }
        }
        safeparcel.ParcelReader.ensureAtEnd(parcel, end);
        return new FaceStatsParcel(firstValue, secondValue, thirdValue, fourthValue, flag, floatValue);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new FaceStatsParcel[size];
    }

    public FaceStatsParcelCreator(int ignored) {
    }
}
