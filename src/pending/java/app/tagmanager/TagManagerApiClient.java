/*
 * Client proxy for TagManagerApi: initialize and previewIntent write their arguments, in parameter
 * order, into the parcel from q() and send it with R under a per-method code. Neither reads a
 * reply.
 */
package app.tagmanager;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.gtm.s0_2;
import com.google.android.gms.internal.gtm.u0_2;

import wrapper.ObjectWrapper;

public final class TagManagerApiClient extends s0_2 implements TagManagerApi
{
    public TagManagerApiClient(final IBinder binder) {
        super(binder, "com.google.android.gms.tagmanager.ITagManagerApi");
    }

    @Override
    public final void initialize(final ObjectWrapper objectWrapper, final MeasurementProxy measurementProxy, final GatewayModule gatewayModule) throws RemoteException {
        final Parcel data = this.q();
        u0_2.e(data, objectWrapper);
        u0_2.e(data, measurementProxy);
        u0_2.e(data, gatewayModule);
        this.R(1, data);
    }

    @Override
    public final void preview(final Intent intent, final ObjectWrapper objectWrapper) throws RemoteException {
        throw null;
    }

    @Override
    public final void previewIntent(final Intent intent, final ObjectWrapper objectWrapper, final ObjectWrapper secondObjectWrapper, final MeasurementProxy measurementProxy, final GatewayModule gatewayModule) throws RemoteException {
        final Parcel data = this.q();
        // The Intent goes through d and the binder-backed objects through e, as
        // MeasurementProxyClient does for its Bundle and callback arguments.
        u0_2.d(data, intent);
        u0_2.e(data, objectWrapper);
        u0_2.e(data, secondObjectWrapper);
        u0_2.e(data, measurementProxy);
        u0_2.e(data, gatewayModule);
        // Codes 1 and 3, together with the write order, form the contract with the receiving side,
        // so neither may change on its own.
        this.R(3, data);
    }
}
