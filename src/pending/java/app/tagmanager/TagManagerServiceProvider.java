/*
 * Binder interface that takes a wrapped object, a MeasurementProxy and a GatewayModule and returns
 * an R3_2 from the remote side.
 */
package app.tagmanager;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.gtm.R3_2;

import wrapper.ObjectWrapper;

public interface TagManagerServiceProvider extends IInterface
{
    R3_2 getService(final ObjectWrapper objectWrapper, final MeasurementProxy measurementProxy, final GatewayModule gatewayModule) throws RemoteException;
}
