/*
 * Hilt-provided view model whose only dependency is the analytics event handler, passed in through
 * the injected constructor; calling start() only reads that handler's runtime class.
 */
package com.beltara.unicomer.unipay

import analytics.FirebaseAnalyticsEventHandler
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel as InjectedViewModel
import javax.inject.Inject as InjectAnnotation

@InjectedViewModel
class LauncherViewModel @InjectAnnotation constructor(private val firebaseAnalyticsEventHandler: FirebaseAnalyticsEventHandler) : ViewModel() {

    @Suppress("UNUSED_EXPRESSION")
    fun start() {
        // Only references the handler; nothing else happens here.
        firebaseAnalyticsEventHandler.javaClass
    }
}
