/*
 * Client-side binder proxy for a remote face detector interface. The start, stop and detectFaces
 * methods each send one transaction, numbered 1, 2 and 3, over the IBinder given to the
 * constructor, and detectFaces reads back a list of FaceParcel results.
 */
package face;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import dynamic.ObjectHandle;

import java.util.ArrayList;
import java.util.List;

public final class FaceDetectorProxy extends BaseBinderProxy implements IInterface {
    public FaceDetectorProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.face.aidls.IFaceDetector");
    }

    public final void stop() throws RemoteException {
        transactVoid(2, obtainData());
    }

    public final void start() throws RemoteException {
        transactVoid(1, obtainData());
    }

    public final List detectFaces(ObjectHandle frame, ImageMetadataParcel metadata) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeStrongInterface(data, frame);
        // Marks a non-null parcelable ahead of the metadata, as in the AIDL parcel layout; a null
        // metadata throws NullPointerException on the next line.
        data.writeInt(1);
        metadata.writeToParcel(data, 0);
        Parcel reply = transactForReply(3, data);
        ArrayList faces = reply.createTypedArrayList(FaceParcel.CREATOR);
        // The reply is recycled only after the list has been read out of it.
        reply.recycle();
        return faces;
    }
}
