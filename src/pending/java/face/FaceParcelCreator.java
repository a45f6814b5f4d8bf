/*
 * Rebuilds a FaceParcel from a Parcel written in the field-id layout of FaceParcel.writeToParcel.
 * createFromParcel reads headers up to the end offset returned by validateObjectHeader and
 * dispatches each one to a typed reader by field id. It skips ids it does not know and passes the
 * collected values to the FaceParcel constructor.
 */
package face;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FaceParcelCreator implements Parcelable.Creator {
    public FaceParcelCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Fields absent from the parcel keep these defaults, so a missing box or list arrives as
        // null and a missing float as 0.0.
        int id = 0;
        Rect rect = null;
        ArrayList landmarks = null;
        ArrayList contours = null;
        float rollAngle = 0.0f;
        float panAngle = 0.0f;
        float tiltAngle = 0.0f;
        float leftEyeOpenProbability = 0.0f;
        float rightEyeOpenProbability = 0.0f;
        float smileProbability = 0.0f;
        float confidenceScore = 0.0f;
        int end = safeparcel.ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id; for example, an
            // int header of 0x00040003 selects case 3, the roll angle.
            switch ((char) header) {
                case 1:
                    id = safeparcel.ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    rect = safeparcel.ParcelReader.createParcelable(parcel, header, Rect.CREATOR);
                    break;
                case 3:
                    rollAngle = safeparcel.ParcelReader.readFloat(parcel, header);
                    break;
                case 4:
                    panAngle = safeparcel.ParcelReader.readFloat(parcel, header);
                    break;
                case 5:
                    tiltAngle = safeparcel.ParcelReader.readFloat(parcel, header);
                    break;
                case 6:
                    leftEyeOpenProbability = safeparcel.ParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    rightEyeOpenProbability = safeparcel.ParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    smileProbability = safeparcel.ParcelReader.readFloat(parcel, header);
                    break;
                case 9:
                    confidenceScore = safeparcel.ParcelReader.readFloat(parcel, header);
                    break;
                case 10:
                    landmarks = safeparcel.ParcelReader.createTypedList(parcel, header, FaceLandmarkParcel.CREATOR);
                    break;
                case 11:
                    contours = safeparcel.ParcelReader.createTypedList(parcel, header, FaceContourParcel.CREATOR);
                    break;
                default:
                    // Unknown ids are passed to skipUnknownField, so data with extra fields can
                    // still be read.
                    safeparcel.ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at end before the object is built.
        safeparcel.ParcelReader.ensureAtEnd(parcel, end);
        return new FaceParcel(id, rect, rollAngle, panAngle, tiltAngle, leftEyeOpenProbability, rightEyeOpenProbability, smileProbability, confidenceScore, landmarks, contours);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Allocates an array of the given length with null slots, as Parcelable.Creator requires
        // for typed arrays.
        return new FaceParcel[size];
    }

    public FaceParcelCreator(int ignored) {
    }
}
