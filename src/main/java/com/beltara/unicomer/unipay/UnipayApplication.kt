/*
 * Application class that does all its setup except in the SDK's own process: it runs app
 * bootstrap, observes the process lifecycle, installs a crash handler that logs and then kills the
 * process, and logs a start line.
 */
package com.beltara.unicomer.unipay

import android.app.Application
import android.os.Process
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import app.core.AppInitializer as Bootstrap
import com.ixsafen.android.sdk.capture.Ixsafen
import logging.Logger

open class UnipayApplication : Application(), LifecycleObserver {

    override fun onCreate() {
        super.onCreate()

        // The Ixsafen SDK runs in its own process, which also creates this Application; returning
        // here skips bootstrap, observers and the crash handler there.
        if (Ixsafen.isIxsafenProcess(this)) {
            return
        }

        Bootstrap.initialize(this)

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Any earlier default handler is not called, so an uncaught exception on any thread is
        // only logged before the process ends.
        Thread.setDefaultUncaughtExceptionHandler { thread, t -> reportCrashAndExit(thread, t) }

        Logger.log("---------------- ${getString(R.string.app_name)}_prod 3.1.3 (42) start ----------------")
    }

    /**
     * Returns the enum name, for example RESUMED while the app is in the foreground.
     */
    fun getProcessLifecycleState(): String {
        return ProcessLifecycleOwner.get().lifecycle.currentState.name
    }

    companion object {
        var loggingEnabled: Boolean = false

        private fun reportCrashAndExit(thread: Thread, t: Throwable) {
            Logger.logException(t)
            Process.killProcess(Process.myPid())
        }
    }
}
