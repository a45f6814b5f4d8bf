package app.core;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.MlKitContext;

import androidx.annotation.NonNull;

/**
 * Entry point that passes the given context straight to MlKitContext.initializeIfNeeded.
 */
public class AppInitializer {
    public static void initialize(@NonNull Context applicationContext) {
        MlKitContext.initializeIfNeeded(applicationContext);
    }
}
