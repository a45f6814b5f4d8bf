/*
 * V_2 callback bound to an a_2 manager and to one request's module names, languages, byte total
 * and split files; each callback forwards to a static a_2 method. a(errorCode) calls a_2.z with 6
 * and the code, and zza calls a_2.u with the names, languages and total. b calls a_2.t with the
 * split files and true, except when skipInstall is set, in which case b does nothing.
 */
package app.splitinstall;

import ab.V_2;

import app.splitinstall.a_2;

import java.util.List;

public final class SplitInstallCallbackTask implements V_2 {

    public final a_2 manager;
    public final List moduleNames;
    public final List languages;
    public final long totalBytes;
    public final boolean skipInstall;
    public final List splitFiles;

    public SplitInstallCallbackTask(a_2 manager, List moduleNames, List languages, long totalBytes, boolean skipInstall, List splitFiles) {
        this.manager = manager;
        this.moduleNames = moduleNames;
        this.languages = languages;
        this.totalBytes = totalBytes;
        this.skipInstall = skipInstall;
        this.splitFiles = splitFiles;
    }

    @Override
    public final void a(int errorCode) {
        a_2.z(this.manager, 6, errorCode);
    }

    @Override
    public final void b() {
        if (!this.skipInstall) {
            a_2.t(this.manager, this.splitFiles, this.moduleNames, this.languages, this.totalBytes, true);
        }
    }

    @Override
    public final void zza() {
        a_2.u(this.manager, this.moduleNames, this.languages, this.totalBytes);
    }
}
