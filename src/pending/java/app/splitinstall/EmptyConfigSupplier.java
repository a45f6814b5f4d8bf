/*
 * c0_2 whose zza returns SplitConfig.EMPTY, so every call yields that same shared instance;
 * INSTANCE is a ready-made copy of the supplier.
 */
package app.splitinstall;

import bb.c0_2;

import app.splitinstall.a_2;

public final class EmptyConfigSupplier implements c0_2 {
    public static final EmptyConfigSupplier INSTANCE = new EmptyConfigSupplier(0);

    public EmptyConfigSupplier() {
    }

    @Override
    public final Object zza() {
        int initFlag = a_2.q;
        return SplitConfig.EMPTY;
    }

    public EmptyConfigSupplier(int i) {
    }
}
