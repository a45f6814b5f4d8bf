/*
 * Turns a raw IBinder into a NativeBarcodeDetectorCreator. A null binder gives null, a local
 * object of that type registered under the descriptor string is returned directly, and anything
 * else is wrapped in a new BarcodeDetectorCreatorProxy.
 */
package app.telemetry;

import android.os.IBinder;
import android.os.IInterface;

public abstract class NativeBarcodeDetectorCreatorStub extends BinderBase implements NativeBarcodeDetectorCreator {
    public static NativeBarcodeDetectorCreator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
        if (queryLocalInterface instanceof NativeBarcodeDetectorCreator) {
            return (NativeBarcodeDetectorCreator) queryLocalInterface;
        }
        return new BarcodeDetectorCreatorProxy(iBinder);
    }
}
