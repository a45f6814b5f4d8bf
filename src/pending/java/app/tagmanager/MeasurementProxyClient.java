/*
 * Client-side proxy for MeasurementProxy: each method writes its arguments into the parcel from
 * q() in a fixed order and passes it to R or C with a numeric code. Only getValues reads a reply,
 * which it turns into a map.
 */
package app.tagmanager;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.gtm.s0_2;
import com.google.android.gms.internal.gtm.u0_2;

import java.util.HashMap;
import java.util.Map;

public final class MeasurementProxyClient extends s0_2 implements MeasurementProxy
{
    public MeasurementProxyClient(final IBinder binder) {
        super(binder, "com.google.android.gms.tagmanager.IMeasurementProxy");
    }

    @Override
    public final void pushEvent(final String origin, final String name, final Bundle params, final long timestamp) throws RemoteException {
        final Parcel data = this.q();
        data.writeString(origin);
        data.writeString(name);
        u0_2.d(data, params);
        data.writeLong(timestamp);
        // The write order and the codes 2, 21, 22 and 11 must match what the receiving side reads,
        // since a parcel is read back in the same sequence it was written.
        this.R(2, data);
    }

    @Override
    public final void registerCallback(final MeasurementCallback measurementCallback) throws RemoteException {
        final Parcel data = this.q();
        u0_2.e(data, measurementCallback);
        this.R(21, data);
    }

    @Override
    public final void addCallback(final IsQRPayAvailableUseCase isQRPayAvailableUseCase) throws RemoteException {
        final Parcel data = this.q();
        u0_2.e(data, isQRPayAvailableUseCase);
        this.R(22, data);
    }

    @Override
    public final Map getValues() throws RemoteException {
        final Parcel reply = this.C(11, this.q());
        final HashMap<Object, Object> values = u0_2.b(reply);
        // The map is built before recycling because the reply parcel must not be read after
        // recycle.
        reply.recycle();
        return values;
    }
}
