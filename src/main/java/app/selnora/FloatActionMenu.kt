/*
 * Drives an expandable floating action menu: a central button opens and closes a column of action
 * rows and a dimming overlay with slide-and-fade animations. The caller must assign every lateinit
 * view, context, resources and navController before calling setupListeners, which starts the
 * button's drawable animation, hides every row and wires the click handlers. The shared state is
 * the expanded flag: fab and overlay clicks flip it and then pick animateOpen or animateClose.
 * Action handlers run their callback or navigation and then forceClose. The elvaVel and
 * cashAdvance flags are read on each opening to decide whether fabScanAndGo and fabWithdraw are
 * shown.
 */
package app.selnora

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Animatable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.net.toUri
import androidx.navigation.NavController
import com.beltara.unicomer.unipay.home.R
import logging.Logger

class FloatActionMenu {

    /**
     * The drawable must be an Animatable and the background a TransitionDrawable, because the
     * helpers cast both without a check and throw ClassCastException otherwise.
     */
    lateinit var fab: ImageView
    lateinit var fabAction1: LinearLayout
    lateinit var fabScanAndGo: LinearLayout
    lateinit var fabAction3: LinearLayout
    lateinit var fabWithdraw: LinearLayout
    lateinit var fabAction5: LinearLayout
    lateinit var fabPayment: LinearLayout

    lateinit var overlay: View

    lateinit var context: Context
    lateinit var resources: Resources
    lateinit var navController: NavController

    /**
     * True while the menu is open; onFabClick, onOverlayClick and forceClose each flip it.
     */
    var expanded = false

    /**
     * Read only inside animateOpen, so a change while the menu is open takes effect at the next
     * opening.
     */
    var cashAdvance = false

    var elvaVel = false

    /**
     * Null means a scan-and-go tap only closes the menu.
     */
    var elvaVelCallback: (() -> Unit)? = null

    var cashAdvanceCallback: (() -> Unit)? = null

    // Properties
    private val alphaProperty: String = "alpha"
    /**
     * ObjectAnimator resolves these names to the view's setAlpha and setTranslationY setters at
     * run time.
     */
    private val translationProperty: String = "translationY"

    // Translation offsets for each menu item's animation
   var offsetStep1 = 30f
   /**
    * Each offset is in pixels and 30 larger than the one before, so lower rows travel farther. For
    * example, fabPayment slides 180 from its offset to 0, six times the 30 of fabAction1.
    */
   var offsetStep2 = 60f
   var offsetStep3 = 90f
   var offsetStep4 = 120f
   var offsetStep5 = 150f
   var offsetStep6 = 180f

    /**
     * Handle FAB click
     */
    fun onFabClick(view: View) {
        // The flag is flipped before the check, so a tap while closed (false) makes it true and
        // runs animateOpen.
        expanded = !expanded
        if (expanded) {
            animateOpen()
        } else {
            animateClose()
        }
    }

    /**
     * Handle action for finding payment
     */
    fun onPaymentClick(view: View) {
        // NavController.navigate(Uri) throws IllegalArgumentException if no destination in the
        // graph matches this deep link.
        navController.navigate(
            "android-app://wallet.payment.payment_gateway.common.example/pendingHistoryFragment".toUri()
        )
        forceClose()
    }

    /**
     * Handle action for cash advance
     */
    fun onCashAdvanceClick(view: View) {
        // The callback runs before navigation, so anything it sets up is in place when the
        // destination opens.
        cashAdvanceCallback?.invoke()
        navController.navigate(
            "android-app://wallet.payment.cash_loan.cash_quoter.example/cashQuoterFragment".toUri()
        )
        forceClose()
    }

    /**
     * Handle action for scan and pay
     */
    fun onElvaVelClick(view: View) {
        elvaVelCallback?.invoke()
        forceClose()
    }

    /**
     * The overlay is only VISIBLE after animateOpen, so in practice this flips expanded back to
     * false and closes the menu.
     */
    fun onOverlayClick(view: View) {
        expanded = !expanded
        if (expanded) {
            animateOpen()
        } else {
            animateClose()
        }
    }

    fun setupListeners() {
        startFabAnimation()

        // Starting with every row GONE matches the initial expanded = false.
        hideActions()
        fab.setOnClickListener { onFabClick(it) }
        fabPayment.setOnClickListener { onPaymentClick(it) }

        // Consume clicks on this item without any action
        fabAction5.setOnClickListener { }

        fabWithdraw.setOnClickListener { onCashAdvanceClick(it) }

        // Consume clicks on this item without any action
        fabAction3.setOnClickListener { }

        fabScanAndGo.setOnClickListener { onElvaVelClick(it) }

        // Consume clicks on this item without any action
        fabAction1.setOnClickListener { }

        overlay.setOnClickListener { onOverlayClick(it) }
    }

    private fun hideActions() {
        fabAction1.visibility = View.GONE
        fabScanAndGo.visibility = View.GONE
        fabAction3.visibility = View.GONE
        fabWithdraw.visibility = View.GONE
        fabAction5.visibility = View.GONE
        fabPayment.visibility = View.GONE
    }

    private fun updateActionVisibility() {
        Logger.tree.debug("makeOptionsVisible: elvaVel=$elvaVel and cashAdvance=$cashAdvance")
        fabScanAndGo.visibility = if(elvaVel){
            View.VISIBLE
        } else {
            View.GONE
        }

        fabWithdraw.visibility = if(cashAdvance){
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun reverseBackgroundTransition() {
        val transition = fab.background as TransitionDrawable
        // This runs the background back toward its first layer over 200 ms;
        // startBackgroundTransition runs it forward over the same time.
        transition.reverseTransition(100 + 100)
    }

    private fun startFabAnimation() {
        val currentCircle = fab.drawable as Animatable
        currentCircle.start()
    }

    private fun startBackgroundTransition() {
        val transition = fab.background as TransitionDrawable
        transition.startTransition(100 + 100)
    }

    /**
     * This is reached from action taps while the menu is open; animateClose does not read
     * expanded, so flipping it afterwards still takes it from true to false.
     */
    private fun forceClose() {
        animateClose()
        expanded = !expanded
    }

    private fun animateClose() {
        hideActions()
        val animatorSet = AnimatorSet()
        fab.setImageResource(R.drawable.fab_menu_collapsed)
        animatorSet.playTogether(
            createSlideInAnimator(fabAction1, offsetStep1), createFadeOutAnimator(fabAction1),
            createSlideInAnimator(fabScanAndGo, offsetStep2), createFadeOutAnimator(fabScanAndGo),
            createSlideInAnimator(fabAction3, offsetStep3), createFadeOutAnimator(fabAction3),
            createSlideInAnimator(fabWithdraw, offsetStep4), createFadeOutAnimator(fabWithdraw),
            createSlideInAnimator(fabAction5, offsetStep5), createFadeOutAnimator(fabAction5)
        )

        animatorSet.interpolator = OvershootInterpolator()
        // Setting the duration on the AnimatorSet overrides each child's duration, so every slide
        // and fade runs 300 ms rather than config_mediumAnimTime.
        animatorSet.duration = 100L * 3
        animatorSet.start()

        startFabAnimation()

        reverseBackgroundTransition()

        // Hiding the overlay stops it from taking touches once the menu is closed.
        overlay.visibility = View.GONE
    }

    /** Creates a fade out animator for the given view.  */
    private fun createFadeOutAnimator(view: View): Animator {
        return ObjectAnimator.ofFloat(view, alphaProperty, 1f, 0f)
    }

    /** Creates a slide out animator for the given view.  */
    private fun createSlideInAnimator(view: View, offset: Float): Animator {
        // When played inside animateClose's set, this duration is replaced by the set's 300 ms.
        val animator = ObjectAnimator.ofFloat(view, translationProperty, 0f, offset)
            .setDuration(
                resources
                    .getInteger(android.R.integer.config_mediumAnimTime)
                    .toLong()
            )
        return animator
    }

    /** Creates a fade in animator for the given view.  */
    private fun createFadeInAnimator(view: View): Animator {
        return ObjectAnimator.ofFloat(view, alphaProperty, 0f, 1f)
    }

    /** Creates a slide in animator for the given view.  */
    private fun createSlideOutAnimator(view: View, offset: Float): Animator {
        val animator = ObjectAnimator.ofFloat(view, translationProperty, offset, 0f)
        animator.duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        // This interpolator is replaced by the one the set assigns to all its children.
        animator.interpolator = OvershootInterpolator()
        return animator
    }

    private fun animateOpen() {

        // Only fabScanAndGo and fabWithdraw change here, following elvaVel and cashAdvance; the
        // rest keep the visibility hideActions gave them.
        updateActionVisibility()

        fab.setImageResource(R.drawable.fab_menu_expanded)
        // Rows start transparent, which matches the 0f start value of each fade-in.
        fabAction1.alpha = 0F
        fabScanAndGo.alpha = 0F
        fabAction3.alpha = 0F
        fabWithdraw.alpha = 0F
        fabAction5.alpha = 0F
        fabPayment.alpha = 0F
        val animatorSet = AnimatorSet()

        // Each row rises from translationY equal to its offset back to 0 while fading in, so rows
        // with larger offsets move farther in the same time.
        animatorSet.playTogether(
            createSlideOutAnimator(fabAction1, offsetStep1), createFadeInAnimator(fabAction1),
            createSlideOutAnimator(fabScanAndGo, offsetStep2), createFadeInAnimator(fabScanAndGo),
            createSlideOutAnimator(fabAction3, offsetStep3), createFadeInAnimator(fabAction3),
            createSlideOutAnimator(fabWithdraw, offsetStep4), createFadeInAnimator(fabWithdraw),
            createSlideOutAnimator(fabAction5, offsetStep5), createFadeInAnimator(fabAction5),
            createSlideOutAnimator(fabPayment, offsetStep6), createFadeInAnimator(fabPayment)
        )


        animatorSet.interpolator = OvershootInterpolator()
        animatorSet.duration = 100L * 3
        animatorSet.start()

        startFabAnimation()

        startBackgroundTransition()

        // While the overlay is visible, a tap outside the rows reaches onOverlayClick.
        overlay.visibility = View.VISIBLE



    }
}
