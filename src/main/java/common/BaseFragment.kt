package common

/** The app's fragment base (app.ui.base.BaseFragment) under the name the biometric-policy consent imports. */
typealias BaseFragment<T> = app.ui.base.BaseFragment<T>
