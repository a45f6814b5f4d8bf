package analytics;

import android.content.Context;

import androidx.fragment.app.Fragment;

import bo.l_2;

/**
 * Checks take a Context and return a boolean. Fragment methods take a Fragment and return nothing.
 */
public interface DeviceStateHelper {

    public abstract boolean isDeviceSecure(@l_2 Context context);

    public abstract boolean isBiometricReady(@l_2 Context context);

    public abstract void attachFragment(@l_2 Fragment fragment);

    public abstract void detachFragment(@l_2 Fragment fragment);

    public abstract void resumeFragment(@l_2 Fragment fragment);

    public abstract boolean isKeyguardLocked(@l_2 Context context);

    public abstract boolean isScreenOn(@l_2 Context context);

    public abstract void pauseFragment(@l_2 Fragment fragment);
}
