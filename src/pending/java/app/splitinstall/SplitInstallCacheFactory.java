/*
 * Factory whose zza builds a new a_2 on each call from a Context, a File, an i0_2 and a c0_2. The
 * context is read with a() after casting contextProvider to ab.m_2, so any other provider type
 * throws ClassCastException. The directory and info come from their providers' zza, while the
 * executor provider is passed to d0_2.a without its zza being called here.
 */
package app.splitinstall;

import ab.i0_2;

import android.content.Context;

import bb.c0_2;
import bb.d0_2;
import bb.g0_2;

import app.splitinstall.a_2;

import java.io.File;

public final class SplitInstallCacheFactory implements g0_2 {

    public final g0_2 contextProvider;
    public final g0_2 directoryProvider;
    public final g0_2 infoProvider;
    public final g0_2 executorProvider;

    public SplitInstallCacheFactory(g0_2 contextProvider, g0_2 directoryProvider, g0_2 infoProvider, g0_2 executorProvider) {
        this.contextProvider = contextProvider;
        this.directoryProvider = directoryProvider;
        this.infoProvider = infoProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object zza() {
        ab.m_2 contextSource = (ab.m_2) this.contextProvider;
        Context context = contextSource.a();
        File directory = (File) this.directoryProvider.zza();
        i0_2 info = (i0_2) this.infoProvider.zza();
        c0_2 executor = d0_2.a(this.executorProvider);
        return new a_2(context, directory, info, executor);
    }
}
