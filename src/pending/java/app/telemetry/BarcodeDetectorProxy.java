/*
 * Client-side binder proxy for a remote barcode detector. detectFrame and detectImage send the
 * same request layout, an object wrapper followed by present-marked frame metadata, under
 * transaction codes 1 and 2. Each reads back a typed array of BarcodeResult, while close sends
 * code 3 one-way with an empty request.
 */
package app.telemetry;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class BarcodeDetectorProxy extends InterfaceProxy implements IInterface {
  public final BarcodeResult[] detectImage(IObjectWrapper objectWrapper, FrameMetadataParcel frameMetadataParcel) throws RemoteException {
    Parcel newRequestParcel = newRequestParcel();
    ParcelWriter.writeObjectWrapper(newRequestParcel, objectWrapper);
    newRequestParcel.writeInt(1);
    frameMetadataParcel.writeToParcel(newRequestParcel, 0);
    Parcel transact = transact(2, newRequestParcel);
    // createTypedArray returns null when the reply encodes a null array, so callers must handle
    // null as well as an empty result.
    BarcodeResult[] barcodeResultArr = transact.createTypedArray(BarcodeResult.CREATOR);
    transact.recycle();
    return barcodeResultArr;
  }

  public final void close() throws RemoteException {
    // This is a one-way call, so it returns without waiting for the remote side.
    transactOneway(3, newRequestParcel());
  }

  public final BarcodeResult[] detectFrame(IObjectWrapper objectWrapper, FrameMetadataParcel frameMetadataParcel) throws RemoteException {
    Parcel newRequestParcel = newRequestParcel();
    ParcelWriter.writeObjectWrapper(newRequestParcel, objectWrapper);
    newRequestParcel.writeInt(1);
    frameMetadataParcel.writeToParcel(newRequestParcel, 0);
    Parcel transact = transact(1, newRequestParcel);
    BarcodeResult[] barcodeResultArr = transact.createTypedArray(BarcodeResult.CREATOR);
    transact.recycle();
    return barcodeResultArr;
  }

  public BarcodeDetectorProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
  }
}
