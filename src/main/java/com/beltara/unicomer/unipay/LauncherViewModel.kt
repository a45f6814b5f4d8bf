package com.beltara.unicomer.unipay

import analytics.FirebaseAnalyticsEventHandler
import androidx.lifecycle.ViewModel
import inject.InjectAnnotation
import viewmodel.InjectedViewModel

@InjectedViewModel
class LauncherViewModel @InjectAnnotation constructor(private val firebaseAnalyticsEventHandler: FirebaseAnalyticsEventHandler) : ViewModel() {

    /**
     * The expression's value is discarded, so this suppression keeps the compiler from warning
     * about it.
     */
    @Suppress("UNUSED_EXPRESSION")
    fun onLaunch() {
        // Only references the handler; nothing else happens here.
        firebaseAnalyticsEventHandler.javaClass
    }
}
