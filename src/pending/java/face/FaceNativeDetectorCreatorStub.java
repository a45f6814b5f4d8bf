/*
 * Turns an IBinder into a NativeFaceDetectorCreator. A null binder gives null, and a matching
 * local object from queryLocalInterface is returned directly. Any other binder is wrapped in a
 * NativeFaceDetectorCreatorProxy.
 */
package face;

import android.os.IBinder;
import android.os.IInterface;

public abstract class FaceNativeDetectorCreatorStub extends BaseBinderStub implements NativeFaceDetectorCreator {
    public static NativeFaceDetectorCreator asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.vision.face.internal.client.INativeFaceDetectorCreator");
        return queryLocalInterface instanceof NativeFaceDetectorCreator ? (NativeFaceDetectorCreator) queryLocalInterface : new NativeFaceDetectorCreatorProxy(iBinder);
    }
}
