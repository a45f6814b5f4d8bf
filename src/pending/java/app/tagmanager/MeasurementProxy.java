/*
 * Binder interface that pushes events, registers two kinds of callback objects and fetches a raw
 * map of values; MeasurementProxyClient implements it over an IBinder.
 */
package app.tagmanager;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

public interface MeasurementProxy extends IInterface
{
    void pushEvent(final String origin, final String name, final Bundle params, final long timestamp) throws RemoteException;

    void registerCallback(final MeasurementCallback measurementCallback) throws RemoteException;

    void addCallback(final IsQRPayAvailableUseCase isQRPayAvailableUseCase) throws RemoteException;

    Map getValues() throws RemoteException;
}
