/*
 * File filter that accepts a file exactly when its name ends with the case-sensitive suffix .apk,
 * so Base.APK is rejected; INSTANCE is a shared ready-made filter.
 */
package app.splitinstall;

import app.splitinstall.a_2;

import java.io.File;
import java.io.FileFilter;

public final class ApkFileFilter implements FileFilter {
    public static final ApkFileFilter INSTANCE = new ApkFileFilter(0);

    public ApkFileFilter() {
    }

    @Override
    public final boolean accept(File file) {
        int initFlag = a_2.q;
        String name = file.getName();
        return name.endsWith(".apk");
    }

    public ApkFileFilter(int i) {
    }
}
