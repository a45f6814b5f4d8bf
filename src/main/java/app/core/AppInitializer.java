package app.core;

import android.content.Context;

import be.k_2;

import n.O_2;

/**
 * Entry point that passes the given context straight to k_2.f.
 */
public class AppInitializer {
    public static void initialize(@O_2 Context applicationContext) {
        k_2.f(applicationContext);
    }
}
