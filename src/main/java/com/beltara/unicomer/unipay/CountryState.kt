/*
 * Backs the logged-in navigation activity. It creates the activity's Hilt component manager lazily
 * and only once, feeds Hilt's view-model factory, and keeps a single main-thread session timer.
 * When the timer fires, the view model is marked expired; if the activity is resumed, the login
 * deep link opens through the nav host and the timer restarts. setupToolbar and
 * observeNetworkState connect destination labels and network loss to the NavigationView when this
 * activity is one.
 */
package com.beltara.unicomer.unipay

import analytics.NetworkStateLiveData
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.base.BaseActivity
import com.beltara.unicomer.unipay.core.helpers.NavigationActivityViewModel
import com.beltara.unicomer.unipay.core.ui.base.NavigationView
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder
import logging.Logger

/**
 * Base of the navigation host. It holds the activity's Hilt component as the Hilt_X class that kapt
 * writes for an entry point does (BaseNavigationActivity injects from it), and the session timer,
 * header set-up and network watch of the host.
 */
abstract class CountryState : BaseActivity(), GeneratedComponentManagerHolder {

    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    @Volatile
    private var activityComponentManager: ActivityComponentManager? = null

    private val componentManagerLock = Any()

    val viewModel: NavigationActivityViewModel by viewModels()

    private val sessionHandler = Handler(Looper.getMainLooper())

    /**
     * A single Runnable instance, so removeCallbacks finds every post of it.
     */
    private val sessionExpiry = Runnable { onSessionExpired() }

    /** Injects the activity from generatedComponent once a context is available. */
    abstract fun injectActivity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate. A holder that reports itself invalid is given this activity's
        // default creation extras before any view model is built from it.
        savedStateHandleHolder = componentManager().savedStateHandleHolder.also {
            if (it.isInvalid) {
                it.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The holder is null when onCreate never got this far, so the safe call skips it.
        savedStateHandleHolder?.clear()
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * Called at most once per instance, because componentManager keeps the first result.
     */
    protected open fun createComponentManager(): ActivityComponentManager = ActivityComponentManager(this)

    override fun componentManager(): ActivityComponentManager {
        // The fast path reads the volatile field without the lock. Inside the lock the field is
        // checked again, so threads that race still create only one manager.
        activityComponentManager?.let { return it }
        synchronized(componentManagerLock) {
            return activityComponentManager ?: createComponentManager().also { activityComponentManager = it }
        }
    }

    /**
     * Hilt's factory wraps the default one, so viewModel above is built with injection.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    // SESSION

    /** The session is valid until its timer runs out. */
    fun isSessionValid(): Boolean = !viewModel.isSessionExpired

    /** The session runs out after the stored session timeout unless the timer is cancelled first. */
    fun startSessionTimer() {
        // Example: a timeout of 300000 ms fires the expiry five minutes later. Each call posts
        // again; restartSession cancels first, so through it only one expiry is queued.
        sessionHandler.postDelayed(sessionExpiry, viewModel.getSessionTimeoutMillis())
    }

    fun cancelSessionTimer() {
        sessionHandler.removeCallbacks(sessionExpiry)
    }

    /** Starts a new session time. */
    fun resetSessionTimer() {
        // The flag is cleared before posting, so isSessionValid is true at once.
        viewModel.isSessionExpired = false
        startSessionTimer()
    }

    fun restartSession() {
        cancelSessionTimer()
        resetSessionTimer()
    }

    /** Opens the PIN login and starts a new session there. */
    fun redirectToLogin() {
        try {
            // navigate throws IllegalArgumentException when no destination matches, and the catch
            // only logs it. With no nav host nothing opens, yet the timer still restarts below.
            navHostController()?.navigate(Uri.parse(LOGIN_DEEP_LINK))
        } catch (e: Exception) {
            Logger.d("Navigation exception: ${e.message}")
        }
        restartSession()
    }

    private fun onSessionExpired() {
        viewModel.isSessionExpired = true
        // In the background the login opens on the next resume, when the session is found invalid.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            redirectToLogin()
        }
    }

    // HOST

    /** The header title follows the label of each destination that has one. */
    fun setupToolbar() {
        // Each call adds another listener, and a destination without a label leaves the title
        // unchanged.
        navHostController()?.addOnDestinationChangedListener { _, destination, _ ->
            destination.label?.let { (this as? NavigationView)?.setHeaderTitle(it.toString()) }
        }
    }

    /** Losing the network shows the network error dialog. */
    fun observeNetworkState() {
        // Bound to this activity's lifecycle, so the observer stops at destroy. Each call creates
        // a new NetworkStateLiveData.
        NetworkStateLiveData(application).observe(this) { state ->
            if (state is NetworkStateLiveData.NetworkState.Disconnected) {
                (this as? NavigationView)?.showNetworkError {}
            }
        }
    }

    private fun navHostController(): NavController? =
        (supportFragmentManager.findFragmentById(R.id.loggedNavigationHost) as? NavHostFragment)?.navController

    companion object {
        const val LOGIN_DEEP_LINK = "android-app://com.beltara.unicomer.unipay.home.login.view/loginOneFragment"
    }
}
