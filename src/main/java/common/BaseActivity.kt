package common

/** LauncherActivity's base: the one activity base of the app. */
typealias BaseActivity = app.ui.base.BaseActivity
