/*
 * Binder interface with one call that creates a BarcodeDetectorProxy from a wrapper and options;
 * the call may throw RemoteException.
 */
package app.telemetry;

import android.os.IInterface;
import android.os.RemoteException;

public interface NativeBarcodeDetectorCreator extends IInterface {
    BarcodeDetectorProxy createDetector(v9.d_2 objectWrapper, BarcodeDetectorOptions options) throws RemoteException;
}
