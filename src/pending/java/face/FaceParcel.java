/*
 * Carries one detected face across a Parcel: an id, a bounding box, roll, pan and tilt angles,
 * eye-open and smile probabilities, a confidence score and two lists. The annotations give each
 * value a field id from 1 to 11. writeToParcel emits the fields in that id order, and
 * FaceParcelCreator reads them back by id into the constructor, whose parameters follow the same
 * order. Fields are final, so an instance is fixed once built, and the getters hand back the
 * stored values and list references as they are.
 */
package face;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@safeparcel.SafeParcelSpec.ParcelClass(creator = "FaceParcelCreator")
public final class FaceParcel extends safeparcel.BaseSafeParcelable {
    /**
     * Built with the int constructor. Reading from a Parcel goes through this creator, so it must
     * match writeToParcel field for field.
     */
    public static final Parcelable.Creator<FaceParcel> CREATOR = new FaceParcelCreator(0);
    @safeparcel.SafeParcelSpec.ParcelField(getter = "getBoundingBox", id = 2)
    public final Rect boundingBox;
    @safeparcel.SafeParcelSpec.ParcelField(getter = "getConfidenceScore", id = 9)
    public final float confidenceScore;
    @safeparcel.SafeParcelSpec.ParcelField(getter = "getContourParcelList", id = 11)
    public final List contourList;
    @safeparcel.SafeParcelSpec.ParcelField(getter = "getId", id = 1)
    public final int id;
    @safeparcel.SafeParcelSpec.ParcelField(getter = "getLandmarkParcelList", id = 10)
    public final List landmarkList;
    @safeparcel.SafeParcelSpec.ParcelField(getter = "getLeftEyeOpenProbability", id = 6)
    public final float leftEyeOpenProbability;
    @safeparcel.SafeParcelSpec.ParcelField(getter = "getPanAngle", id = 4)
    public final float panAngle;
    @safeparcel.SafeParcelSpec.ParcelField(getter = "getRightEyeOpenProbability", id = 7)
    public final float rightEyeOpenProbability;
    @safeparcel.SafeParcelSpec.ParcelField(getter = "getRollAngle", id = 3)
    public final float rollAngle;
    @safeparcel.SafeParcelSpec.ParcelField(getter = "getSmileProbability", id = 8)
    public final float smileProbability;
    @safeparcel.SafeParcelSpec.ParcelField(getter = "getTiltAngle", id = 5)
    public final float tiltAngle;

    @safeparcel.SafeParcelSpec.ParcelConstructor
    public FaceParcel(@safeparcel.SafeParcelSpec.ParcelParam(id = 1) int id, @safeparcel.SafeParcelSpec.ParcelParam(id = 2) Rect boundingBox, @safeparcel.SafeParcelSpec.ParcelParam(id = 3) float rollAngle, @safeparcel.SafeParcelSpec.ParcelParam(id = 4) float panAngle, @safeparcel.SafeParcelSpec.ParcelParam(id = 5) float tiltAngle, @safeparcel.SafeParcelSpec.ParcelParam(id = 6) float leftEyeOpenProbability, @safeparcel.SafeParcelSpec.ParcelParam(id = 7) float rightEyeOpenProbability, @safeparcel.SafeParcelSpec.ParcelParam(id = 8) float smileProbability, @safeparcel.SafeParcelSpec.ParcelParam(id = 9) float confidenceScore, @safeparcel.SafeParcelSpec.ParcelParam(id = 10) List landmarkList, @safeparcel.SafeParcelSpec.ParcelParam(id = 11) List contourList) {
        super(0);
        this.id = id;
        this.boundingBox = boundingBox;
        this.rollAngle = rollAngle;
        this.panAngle = panAngle;
        this.tiltAngle = tiltAngle;
        this.leftEyeOpenProbability = leftEyeOpenProbability;
        this.rightEyeOpenProbability = rightEyeOpenProbability;
        this.smileProbability = smileProbability;
        this.confidenceScore = confidenceScore;
        this.landmarkList = landmarkList;
        this.contourList = contourList;
    }

    /**
     * Returns the stored reference, not a copy made here.
     */
    public final List getContourList() {
        return this.contourList;
    }

    public final float getLeftEyeOpenProbability() {
        return this.leftEyeOpenProbability;
    }

    public final float getSmileProbability() {
        return this.smileProbability;
    }

    public final float getTiltAngle() {
        return this.tiltAngle;
    }

    public final int getId() {
        return this.id;
    }

    public final float getPanAngle() {
        return this.panAngle;
    }

    public final float getRightEyeOpenProbability() {
        return this.rightEyeOpenProbability;
    }

    public final Rect getBoundingBox() {
        return this.boundingBox;
    }

    public final float getRollAngle() {
        return this.rollAngle;
    }

    public final List getLandmarkList() {
        return this.landmarkList;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is passed to finishObjectHeader at the end, so every field
        // write must stay between these two calls.
        int objectHeader = safeparcel.ParcelWriter.beginObjectHeader(parcel, 20293);
        int faceId = this.id;
        // Each primitive field is written as a header carrying its id and a size of 4, the byte
        // width of an int or a float, followed by the raw value; field 1 here is the id.
        safeparcel.ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(faceId);
        // Field 2, the bounding box, goes through writeParcelable with the caller's flags instead
        // of a fixed-size header.
        safeparcel.ParcelWriter.writeParcelable(parcel, 2, this.boundingBox, flags, false);
        float roll = this.rollAngle;
        safeparcel.ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeFloat(roll);
        float pan = this.panAngle;
        safeparcel.ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeFloat(pan);
        float tilt = this.tiltAngle;
        safeparcel.ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeFloat(tilt);
        float leftEye = this.leftEyeOpenProbability;
        safeparcel.ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeFloat(leftEye);
        float rightEye = this.rightEyeOpenProbability;
        safeparcel.ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeFloat(rightEye);
        float smile = this.smileProbability;
        safeparcel.ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeFloat(smile);
        float confidence = this.confidenceScore;
        safeparcel.ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeFloat(confidence);
        // The landmark and contour lists are fields 10 and 11, written as typed lists.
        safeparcel.ParcelWriter.writeTypedList(parcel, 10, this.landmarkList, false);
        safeparcel.ParcelWriter.writeTypedList(parcel, 11, this.contourList, false);
        safeparcel.ParcelWriter.finishObjectHeader(parcel, objectHeader);
    }
}
