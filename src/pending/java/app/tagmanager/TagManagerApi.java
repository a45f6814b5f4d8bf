/*
 * Binder interface with three calls that pass an Intent, ObjectWrapper instances, a
 * MeasurementProxy and a GatewayModule across the binder in different combinations.
 */
package app.tagmanager;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public interface TagManagerApi extends IInterface
{
    void initialize(final ObjectWrapper objectWrapper, final MeasurementProxy measurementProxy, final GatewayModule gatewayModule) throws RemoteException;

    void preview(final Intent intent, final ObjectWrapper objectWrapper) throws RemoteException;

    /**
     * Takes two separate wrappers, which TagManagerApiClient writes in this parameter order.
     */
    void previewIntent(final Intent intent, final ObjectWrapper objectWrapper, final ObjectWrapper secondObjectWrapper, final MeasurementProxy measurementProxy, final GatewayModule gatewayModule) throws RemoteException;
}
