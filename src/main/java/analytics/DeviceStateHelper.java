/*
 * Declares device checks on a Context (device secure, biometrics ready, keyguard locked, screen
 * on) alongside four Fragment callbacks for attach, resume, pause and detach. The checks answer
 * with a boolean; the Fragment callbacks return nothing.
 */
package analytics;

import android.content.Context;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;

public interface DeviceStateHelper {

    public abstract boolean isDeviceSecure(@NotNull Context context);

    public abstract boolean isBiometricReady(@NotNull Context context);

    public abstract void attachFragment(@NotNull Fragment fragment);

    public abstract void detachFragment(@NotNull Fragment fragment);

    public abstract void resumeFragment(@NotNull Fragment fragment);

    public abstract boolean isKeyguardLocked(@NotNull Context context);

    public abstract boolean isScreenOn(@NotNull Context context);

    public abstract void pauseFragment(@NotNull Fragment fragment);
}
