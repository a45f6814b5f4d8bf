/*
 * Hosts the logged-in navigation graph and carries out the NavigationView calls its fragments make
 * to show or hide the header, bars, overlays, loaders and the floating menu. Outside input comes
 * in through several paths. Intent deep links are parsed into a step and a country code and stored
 * in the view model. Dynamic links are stored and passed to the current fragment. Push
 * notifications either restart the session or reach the current fragment, and maintenance status
 * changes move to a maintenance screen or restart the session. navController is assigned in
 * onCreate and must exist before the float menu, the maintenance handler or the camera-permission
 * path use it.
 */
package com.beltara.unicomer.unipay

import analytics.ErrorDialogFragment
import analytics.NotificationService
import analytics.showRootedDeviceDialog
import app.binding.BaseLayoutBinding
import app.common.DialogInfo
import app.common.IconType
import app.common.hasCameraPermission
import app.selnora.FloatActionMenu
import dagger.hilt.android.AndroidEntryPoint
import pub.devrel.easypermissions.EasyPermissions
import logging.Logger
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import ui.components.compose.LoadingView
import utils.getStep
import android.Manifest
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.tasks.Task
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import com.beltara.unicomer.unipay.core.models.MaintenanceStatus
import com.beltara.unicomer.unipay.core.models.UserState
import com.beltara.unicomer.unipay.core.models.appFeature.HomeFeatures
import com.beltara.unicomer.unipay.core.models.firebase.NotificationIdentifier
import com.beltara.unicomer.unipay.core.models.firebase.PushNotification
import app.ui.base.BaseFragment
import com.beltara.unicomer.unipay.core.ui.base.NavigationView

/**
 * Camera permission results are sent to EasyPermissions, which calls back onPermissionsGranted or
 * onPermissionsDenied here.
 */
@AndroidEntryPoint
class NavigationActivity : BaseNavigationActivity(), NavigationView, EasyPermissions.PermissionCallbacks {

  companion object {
    const val NETWORK_ERROR_DIALOG_TAG = "TAG_DIALOG_NETWORK_ERROR"
  }

  lateinit var binding: BaseLayoutBinding
  private lateinit var navController: NavController
  /**
   * Only valid after showLongProgress has run at least once; hideLongLoader before that throws
   * because the lateinit is unset.
   */
  private lateinit var longLoaderDialog: ErrorDialogFragment

  /**
   * Set by enableHomeMenu so that the next homeFeatures emission may reveal the FAB overlay.
   */
  private var homeMenuRequested = false

  // Fragment currently shown inside the navigation host
  private val currentNavFragment: BaseFragment<*>
    get() = (supportFragmentManager.findFragmentById(R.id.loggedNavigationHost) as NavHostFragment)
      .childFragmentManager
      .primaryNavigationFragment as BaseFragment<*>

  private val floatActionMenu = FloatActionMenu()

  /**
   * A single observer instance, so repeated onStart calls re-register the same object, and
   * LiveData ignores an observer already attached to the same owner.
   */
  private val maintenanceStatusObserver = Observer<MaintenanceStatus> { applyMaintenanceStatus(it) }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Runs before super.onCreate so the activity is created with the day theme.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    super.onCreate(savedInstanceState)
    // Inflated without a parent and attached later through setContentView(binding.root); the
    // lifecycleOwner lets LiveData expressions in the layout update.
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_navigation, null, false)
    binding.lifecycleOwner = this

    // The default state has no app bar and no scrolling offset; fragments that want one call
    // showAppBarScrolling.
    hideAppBarScrolling()

    // The dynamic-link result arrives asynchronously through a listener, and the intent deep link
    // is stored right away.
    handleDynamicLink()
    handleIntentData()
    hideProgress()
    binding.logoImage.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    binding.menuImage.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    // navController is assigned here, before bindHomeFeatures, applyMaintenanceStatus or
    // openElvaVel can run, because all of them read it.
    with(supportFragmentManager.findFragmentById(R.id.loggedNavigationHost) as NavHostFragment) {
      this@NavigationActivity.navController = this.navController
      binding.bottomNavigation.setupWithNavController(this@NavigationActivity.navController)
    }
    // Each homeFeatures emission reconfigures the whole float menu through bindHomeFeatures.
    viewModel.homeFeatures.observe(this, ::bindHomeFeatures)
    binding.composeView.setContent {
      // Passes the maintenance flag value that is current when the composition reads it.
      LoadingView(viewModel.appInMaintenance.value)
    }

    setContentView(binding.root)
    setupToolbar()
    observeNetworkState()
    observePushNotifications()
    showRootedDeviceDialog()
  }

  /**
   * Every field of the menu is reassigned on each call and setupListeners runs last, so listeners
   * see the current views, callbacks and feature flags.
   */
  private fun bindHomeFeatures(homeFeature: HomeFeatures) {
    floatActionMenu.apply {
      this.context = this@NavigationActivity
      this.resources = this@NavigationActivity.resources
      this.overlay = binding.dividerView
      this.navController = this@NavigationActivity.navController
      this.fab = binding.floatMenu.fabMenu
      this.fabAction1 = binding.floatMenu.fabHome
      this.fabScanAndGo = binding.floatMenu.fabScanAndGo
      this.fabAction3 = binding.floatMenu.fabMotorcycle
      this.fabWithdraw = binding.floatMenu.fabWithdraw
      this.fabAction5 = binding.floatMenu.fabProfile
      this.fabPayment = binding.floatMenu.fabPayment
      // The scan callback logs analytics, records the start in the view model, then opens the
      // scanner or asks for the camera permission.
      this.elvaVelCallback = {
        trackElvaVel()
        viewModel.logScanAndGoStart()
        openElvaVel()
      }
      this.cashAdvanceCallback = {
        trackCashWithdraw()
        viewModel.logWithdrawalStart()
      }
      this.cashAdvance = homeFeature.isCashAdvanceAvailable
      this.elvaVel = homeFeature.isElvaVelAvailable
      setupListeners()
    }
    // The overlay is shown only after enableHomeMenu has asked for it and at least one feature is
    // available; otherwise its visibility is left as it was.
    if (homeMenuRequested && homeFeature.isAnyAvailable()) {
      binding.floatMenu.fabOverlay.visibility = View.VISIBLE
    }
  }

  override fun handleIntentData() {
    val intentAction: String? = intent?.action
    val data = intent?.data

    // Needs a VIEW intent with at least two path segments, for example the path /app/cr/x gives
    // the segments [app, cr, x], and "cr" becomes the country code.
    if (Intent.ACTION_VIEW == intentAction && data != null && data.pathSegments.size > 1) {
      val deepLinkData = data.pathSegments
      // The country code is taken as the second path segment.
      val countryCode = deepLinkData[1]
      // getStep reads the step from the same segment list.
      val step = deepLinkData.getStep()

      Logger.d("Deeplink Country: $countryCode")
      Logger.d("Deeplink Step: $step")

      // Runs from onCreate, onNewIntent and every onResume, so the same intent's step and code are
      // stored again on each resume.
      viewModel.storeDeeplink(step)
      viewModel.storeCode(countryCode)
    }
  }

  override fun hideTransparentOverlay() {
    // Clearing FLAG_NOT_TOUCHABLE lets the window take touches again once the overlay is gone.
    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    binding.dividerView.visibility = View.GONE
    binding.lottieAnimation.visibility = View.GONE
  }

  override fun showTransparentOverlay() {
    val flag = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    // Using the flag as both value and mask changes only that bit, and the window ignores touches
    // while the animation overlay is up.
    window.setFlags(flag, flag)
    binding.dividerView.visibility = View.VISIBLE
    binding.lottieAnimation.visibility = View.VISIBLE
  }

  override fun showLongProgress(description: String) {
    // Each call makes a new dialog and overwrites the reference, so hideLongLoader can dismiss
    // only the most recent one.
    longLoaderDialog = ErrorDialogFragment(description)
    longLoaderDialog.show(supportFragmentManager, "myLongProgressBarDialog")
  }

  override fun hideLongLoader() {
    longLoaderDialog.dismiss()
  }

  override fun setSoftInputAdjust(enabled: Boolean) {
    // RESIZE shrinks the layout above the keyboard, and PAN shifts the window so the focused view
    // stays visible.
    if (enabled) {
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    } else {
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
  }

  override fun hideNotice() {
    binding.headerImage.visibility = View.GONE
  }

  override fun setHeaderTitle(title: String) {
    binding.titleText.text = title
  }

  override fun hideHeader() {
    binding.titleText.visibility = View.GONE
  }

  override fun showHeader() {
    binding.titleText.visibility = View.VISIBLE
  }

  /**
   * Hides only menuImage; logoImage visibility is untouched.
   */
  override fun hideProgress() {
    binding.menuImage.visibility = View.GONE
  }

  /**
   * Loading shows logoImage in place of menuImage, and hideLoadingState swaps them back.
   */
  override fun showLoadingState() {
    binding.menuImage.visibility = View.GONE
    binding.logoImage.visibility = View.VISIBLE
  }

  override fun hideLoadingState() {
    binding.logoImage.visibility = View.GONE
    binding.menuImage.visibility = View.VISIBLE
  }

  override fun hideOverlay() {
    binding.logoImage.visibility = View.GONE
  }

  override fun hideBottomNavigation() {
    binding.bottomNavigation.visibility = View.GONE
  }

  override fun showBottomNavigation() {
    binding.bottomNavigation.visibility = View.VISIBLE
  }

  override fun showNotice() {
    binding.headerImage.visibility = View.VISIBLE
  }

  override fun hideAppBarScrolling() {
    (binding.relativeLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior = null
    binding.appBarLayout.visibility = View.GONE
  }

  override fun showAppBarScrolling() {
    (binding.relativeLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior =
      AppBarLayout.ScrollingViewBehavior()
    binding.appBarLayout.visibility = View.VISIBLE
  }

  override fun setToolbarBackground(color: Int) {
    binding.appBarLayout.background = ColorDrawable(color)
  }

  override fun changeStatusBarColor(color: Int) {
    window?.apply {
      statusBarColor = color
    }
  }

  override fun setNavigationBarColor(color: Int) {
    window?.apply {
      navigationBarColor = color
    }
  }

  override fun enableHomeMenu() {
    // The flag is set before the feature check so that the emission it may cause can reveal the
    // overlay in bindHomeFeatures.
    homeMenuRequested = true
    viewModel.checkFeaturesAvailable()
  }

  override fun hideFabOverlay() {
    binding.floatMenu.fabOverlay.visibility = View.GONE
  }

  private fun trackElvaVel() {
    // Logs a "virtualEvent" whose five bundle keys are the enum constant names, each filled with a
    // fixed label for the floating scan button.
    viewModel.firebaseAnalyticsEventHandler
      .logEvent(
        "virtualEvent",
        Bundle().apply {
          putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
          putString(AnalyticsEmmaKey.seccion.name, "Scan and pay")
          putString(AnalyticsEmmaKey.zona.name, "Boton flotante")
          putString(AnalyticsEmmaKey.accion.name, "Iniciar proceso de scan and pay")
          putString(AnalyticsEmmaKey.cta.name, "Scan and pay")
        }
      )
  }

  private fun trackCashWithdraw() {
    // Same event shape as trackElvaVel, with labels for the cash withdrawal button.
    viewModel.firebaseAnalyticsEventHandler
      .logEvent(
        "virtualEvent",
        Bundle().apply {
          putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
          putString(AnalyticsEmmaKey.seccion.name, "Retiro de efectivo")
          putString(AnalyticsEmmaKey.zona.name, "Boton flotante")
          putString(AnalyticsEmmaKey.accion.name, "Iniciar proceso de retiro de efectivo")
          putString(AnalyticsEmmaKey.cta.name, "Retiro efectivo")
        }
      )
  }

  private fun openElvaVel() {
    // Navigates straight to the scan screen when the camera is allowed; otherwise asks for it with
    // request code 103, and onPermissionsGranted, matching that code, navigates to the same URI.
    if (hasCameraPermission()) {
      navController.navigate(Uri.parse("android-app://com.beltara.unicomer.unipay.payment.scan_to_pay/scanToPayFragment"))
    } else {
      ActivityCompat.requestPermissions(
        this,
        arrayOf(Manifest.permission.CAMERA),
        103
      )
    }
  }

  private fun trackNetworkErrorView() {
    // Same event shape, recorded when the no-connection dialog is about to appear.
    viewModel.firebaseAnalyticsEventHandler
      .logEvent(
        "virtualEvent",
        Bundle().apply {
          putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
          putString(AnalyticsEmmaKey.seccion.name, "(not available)")
          putString(AnalyticsEmmaKey.zona.name, "Modal: Sin conexion a internet")
          putString(AnalyticsEmmaKey.accion.name, "Visualizar modal")
          putString(AnalyticsEmmaKey.cta.name, "(not available)")
        }
      )
  }

  override fun showNetworkError(listener: () -> Unit) {
    // While a dialog with this tag is attached, later calls return early: nothing is tracked and
    // their listener is never used.
    if (supportFragmentManager.findFragmentByTag(NETWORK_ERROR_DIALOG_TAG) != null) return
    trackNetworkErrorView()
    val title = resources.getString(R.string.no_internet_connection)
    val description = resources.getString(R.string.no_internet_description)
    val buttonText = resources.getString(R.string.common_retry)
    DialogInfo(
      type = IconType.CONNECTION_ERROR,
      title = title,
      body = description,
      primaryButtonText = buttonText,
      onPrimaryClick = { listener() },
    ).show(supportFragmentManager, NETWORK_ERROR_DIALOG_TAG)
  }

  override fun requestInAppReview() {
    // The review flow is requested first and launched only when that request succeeds; a failed
    // request is dropped without any message.
    val manager: ReviewManager = ReviewManagerFactory.create(applicationContext)
    manager.requestReviewFlow().addOnCompleteListener { task ->
      onReviewTaskComplete(manager, task)
    }
  }

  private fun onReviewTaskComplete(manager: ReviewManager, task: Task<ReviewInfo>) {
    if (task.isSuccessful) {
      val reviewInfo = task.result
      manager.launchReviewFlow(this, reviewInfo)
    }
  }

  private fun applyMaintenanceStatus(status: MaintenanceStatus) {
    when (status) {
      MaintenanceStatus.START_MAINTENANCE -> {
        // Clears the update-required flag, so onUserInteraction stops resetting the session timer,
        // and drops the access token before leaving.
        viewModel.isUpdateRequired.value = false
        viewModel.clearAccessToken()
        val deepLink = getString(R.string.deep_link_app_is_in_maintenance)
        // launchSingleTop avoids stacking a second maintenance screen, and popping up to
        // loginOptionsFragment inclusive removes it and everything above it from the back stack.
        navController.navigate(
          Uri.parse(deepLink),
          navOptions {
            launchSingleTop = true
            popUpTo(R.id.loginOptionsFragment) {
              inclusive = true
            }
          }
        )
      }
      MaintenanceStatus.END_MAINTENANCE -> {
        // Any other status leaves the screen unchanged.
        restartSession()
      }
      else -> {}
    }
  }

  private fun observePushNotifications() {
    // The LiveData comes from a shared service instance; if anything already observes it, this
    // activity adds no second observer.
    val notificationsLiveData = NotificationService.getInstance().getNotifications()
    if (notificationsLiveData.hasObservers()) {
      return
    }
    // The blocked, deleted and email-changed events store the matching user state, remove every
    // observer this activity added, and restart the session. Deleted and email-changed also clear
    // the session first.
    notificationsLiveData.observe(this) { notification ->
      if (notification.event == NotificationIdentifier.CUSTOMER_BLOCKED.name) {
        viewModel.saveState(UserState.BLOCKED.name)
        notificationsLiveData.removeObservers(this)
        restartSession()
      } else if (notification.event == NotificationIdentifier.CUSTOMER_DELETED.name) {
        viewModel.saveState(UserState.DELETED.name)
        viewModel.clearSession()
        notificationsLiveData.removeObservers(this)
        restartSession()
      } else if (notification.event == NotificationIdentifier.CUSTOMER_EMAIL_CHANGED.name) {
        viewModel.saveState(UserState.EMAIL_CHANGED.name)
        viewModel.clearSession()
        notificationsLiveData.removeObservers(this)
        restartSession()
      } else if (notification.event != "") {
        currentNavFragment.onPushNotificationReceived(notification)
      }
      // After a handled event a default notification is posted, so the value LiveData keeps and
      // replays to a new observer is no longer the one just handled.
      if (notification.event != "") {
        NotificationService.getInstance().postNotification(PushNotification())
      }
    }
  }

  override fun onIgnoredEvent() {}

  override fun onOtherEvent() {}

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    val inflater: MenuInflater = menuInflater
    inflater.inflate(R.menu.main_menu, menu)
    return true
  }

  override fun onDestroy() {
    super.onDestroy()
    // Paired with onStart, which turns logging on again, and the session timer is cancelled so it
    // cannot run after the activity is gone.
    UnipayApplication.loggingEnabled = false
    cancelSessionTimer()
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // The new intent replaces the old one before parsing, because handleIntentData reads the
    // activity's intent.
    setIntent(intent)
    handleIntentData()
  }

  /**
   * Menu items whose ids match a destination in the graph navigate there; any other item falls
   * back to the default handling.
   */
  override fun onOptionsItemSelected(item: MenuItem) =
    NavigationUI.onNavDestinationSelected(item, navController) ||
      super.onOptionsItemSelected(item)

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Forwarding to EasyPermissions is what triggers onPermissionsGranted or onPermissionsDenied
    // for this activity.
    EasyPermissions.onRequestPermissionsResult(
      requestCode,
      permissions,
      grantResults,
      this
    )
  }

  override fun onResume() {
    super.onResume()
    // A valid session turns notifications on and restarts the session; otherwise the user is sent
    // to login. In both cases the links are then read again.
    if (isSessionValid()) {
      viewModel.setNotificationsEnabled(true)
      restartSession()
    } else {
      redirectToLogin()
    }
    handleDynamicLink()
    handleIntentData()
  }

  override fun onStart() {
    super.onStart()
    UnipayApplication.loggingEnabled = true
    viewModel.maintenanceStatus.observe(this, maintenanceStatusObserver)
  }

  override fun onStop() {
    super.onStop()
    // Both flags must be exactly true and false; a null value in either skips the restart of the
    // session timer.
    if (viewModel.isRetryVisible.value == true && viewModel.isDialogShown.value == false) {
      cancelSessionTimer()
      startSessionTimer()
    }
  }

  override fun onUserInteraction() {
    super.onUserInteraction()
    // The timer is reset on user interaction only while isUpdateRequired is exactly true.
    if (viewModel.isUpdateRequired.value == true) {
      cancelSessionTimer()
      resetSessionTimer()
    }
  }

  override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {}

  override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    when (requestCode) {
      // 103 is the code used by openElvaVel, so granting the camera permission finishes that
      // navigation.
      103 ->
        navController.navigate(Uri.parse("android-app://com.beltara.unicomer.unipay.payment.scan_to_pay/scanToPayFragment"))
    }
  }

  fun handleDynamicLink() {
    val dynamicLinks = FirebaseDynamicLinks.getInstance()
    // Passing the activity to the listener ties it to this activity's lifecycle. linkData is null
    // when the intent holds no dynamic link, and then nothing happens.
    dynamicLinks.getDynamicLink(intent)
      .addOnSuccessListener(this) { linkData: PendingDynamicLinkData? ->
        Logger.d("success link")
        linkData?.let {
          Logger.d(currentNavFragment::class.simpleName + "${linkData.link}")
          // The link is stored before it is passed on, and it goes to whichever BaseFragment is
          // the nav host's current primary fragment.
          viewModel.storeLink("${linkData.link}")
          currentNavFragment.onLinkReceived("${linkData.link}")
        }
      }
  }

  override fun loadHome() {
    // Delegates to the view model's enterMaintenance.
    viewModel.enterMaintenance()
  }

  override fun refreshHomeData() {
    viewModel.refreshHomeData()
  }
}
