/*
 * Binder interface for receiving events, each carrying an origin, name, parameter bundle and
 * timestamp.
 */
package app.tagmanager;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface MeasurementCallback extends IInterface
{
    void onEvent(final String origin, final String name, final Bundle params, final long timestamp) throws RemoteException;
}
