/*
 * Client proxy for TagManagerServiceProvider: getService writes its three arguments into the
 * parcel from q(), sends them with code 1 through C, and turns the returned strong binder into an
 * R3_2 via Q3_2.C.
 */
package app.tagmanager;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.gtm.Q3_2;
import com.google.android.gms.internal.gtm.R3_2;
import com.google.android.gms.internal.gtm.s0_2;
import com.google.android.gms.internal.gtm.u0_2;

import wrapper.ObjectWrapper;

public final class TagManagerServiceProviderClient extends s0_2 implements TagManagerServiceProvider
{
    public TagManagerServiceProviderClient(final IBinder binder) {
        super(binder, "com.google.android.gms.tagmanager.ITagManagerServiceProvider");
    }

    @Override
    public final R3_2 getService(final ObjectWrapper objectWrapper, final MeasurementProxy measurementProxy, final GatewayModule gatewayModule) throws RemoteException {
        final Parcel data = this.q();
        u0_2.e(data, objectWrapper);
        u0_2.e(data, measurementProxy);
        u0_2.e(data, gatewayModule);
        final Parcel reply = this.C(1, data);
        final R3_2 service = Q3_2.C(reply.readStrongBinder());
        // The binder is read out before recycling because the reply parcel must not be used
        // afterwards.
        reply.recycle();
        return service;
    }
}
