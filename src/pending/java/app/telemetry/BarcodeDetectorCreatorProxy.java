/*
 * Client-side binder proxy that asks a remote INativeBarcodeDetectorCreator to build a barcode
 * detector and returns a BarcodeDetectorProxy for it.
 */
package app.telemetry;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class BarcodeDetectorCreatorProxy extends InterfaceProxy implements NativeBarcodeDetectorCreator {
  public BarcodeDetectorCreatorProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
  }

  @Override
  public final BarcodeDetectorProxy createDetector(IObjectWrapper objectWrapper, BarcodeDetectorOptions barcodeDetectorOptions) throws RemoteException {
    Parcel newRequestParcel = newRequestParcel();
    ParcelWriter.writeObjectWrapper(newRequestParcel, objectWrapper);
    // The 1 marks the options as present before they are written inline, so the options must be
    // non-null.
    newRequestParcel.writeInt(1);
    barcodeDetectorOptions.writeToParcel(newRequestParcel, 0);
    Parcel transact = transact(1, newRequestParcel);
    IBinder readStrongBinder = transact.readStrongBinder();
    BarcodeDetectorProxy barcodeDetectorProxy = null;
    // A null reply binder yields a null result, and a same-process BarcodeDetectorProxy is reused
    // rather than wrapped again.
    if (readStrongBinder != null) {
      IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
      if (queryLocalInterface instanceof BarcodeDetectorProxy) {
        barcodeDetectorProxy = (BarcodeDetectorProxy) queryLocalInterface;
      } else {
        barcodeDetectorProxy = new BarcodeDetectorProxy(readStrongBinder);
      }
    }
    // The reply is recycled only after the binder has been read from it.
    transact.recycle();
    return barcodeDetectorProxy;
  }
}
