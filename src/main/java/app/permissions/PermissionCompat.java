/*
 * Splits a PermissionInfo's protection value into its base level and its flag bits. On API 28 and
 * later it uses the platform getters; on older versions it masks protectionLevel by hand. The API
 * 28 calls sit in a nested class so the older path never reaches methods that only exist from 28
 * on.
 */
package app.permissions;

import android.content.pm.PermissionInfo;
import android.os.Build;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import android.annotation.SuppressLint;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

public final class PermissionCompat {
    /**
     * Both annotation types are empty and kept only in source, so they exist for compile-time
     * checks alone.
     */
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @SuppressLint("UniqueConstants")
    public @interface ProtectionLevelConstants {
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProtectionFlagsConstants {
    }

    /**
     * Gets the protection level, which does *not* include ProtectionFlags.
     **/
    @SuppressLint("WrongConstant")
    public static int getProtectionLevel(@NonNull PermissionInfo permissionInfo) {
        if (Build.VERSION.SDK_INT >= 28) {
            return PermissionInfoApi28.getProtection(permissionInfo);
        } else {
            // Keeps the low four bits as the base level; for example, protectionLevel 0x12 gives
            // 0x12 & 0x0F = 0x02.
            return permissionInfo.protectionLevel & 0x0F;
        }
    }

    /**
     * Gets the protection flags, which are part of protectionLevel.
     */
    @SuppressLint("WrongConstant")
    public static int getProtectionFlags(@NonNull PermissionInfo permissionInfo) {
        if (Build.VERSION.SDK_INT >= 28) {
            return PermissionInfoApi28.getProtectionFlagsApi28(permissionInfo);
        } else {
            // The complement mask keeps every bit above the low four, so 0x12 gives 0x10; ORing
            // this result with getProtectionLevel's pre-28 result restores the original value.
            return permissionInfo.protectionLevel & ~0x0F;
        }
    }

    @RequiresApi(28)
    public static class PermissionInfoApi28 {
        @DoNotInline
        public static int getProtection(PermissionInfo permissionInfo) {
            return permissionInfo.getProtection();

        }

        @DoNotInline
        public static int getProtectionFlagsApi28(PermissionInfo permissionInfo) {
            return permissionInfo.getProtectionFlags();
        }
    }
}
