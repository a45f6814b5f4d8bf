/*
 * Provides shared steps for the onboarding tests, each step building on the previous one.
 * createUser starts the app from the onboarding link, otpCode fills and confirms the form, and
 * createAccessPin types the code the local backend recorded. Every wait goes through await, which
 * settles the UI repeatedly until a condition holds or twenty seconds pass. await returns quietly
 * on timeout, so the next assertion reports the failure. The texts helpers gather visible view
 * texts and Compose texts under a view or a dialog's window.
 */
package com.beltara.unicomer.unipay.onboarding

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.onboarding.registration.createUser.CreateUserFragment
import com.beltara.unicomer.unipay.onboarding.registration.createUser.CreateUserViewModel
import com.beltara.unicomer.unipay.onboarding.registration.otpSender.view.OtpCodeFragment
import ui.components.compose.ValidateInputOnboardingDialog
import com.beltara.unicomer.unipay.shell.Shell
import com.beltara.unicomer.unipay.sharedui.SharedUi
import localbackend.LocalBackend
import localbackend.OtpRoutes
import com.beltara.unicomer.unipay.onboarding.registration.createAccessPin.CreateAccessPinFragment
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Helpers of the onboarding tests: the sign-up resumed from its link, the form filled, the texts a screen or dialog shows. */
object Onboarding {

    /** The onboarding link of a sign-up left at its first step in El Salvador, as the system hands it to the app. */
    fun resumeLink(): Intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://unipay.example/app/SV/registro"))
        .setClass(RuntimeEnvironment.getApplication(), NavigationActivity::class.java)

    /** Starts the app from the onboarding link (notifications allowed) and waits for create user. */
    fun createUser(): Pair<NavigationActivity, CreateUserFragment> {
        // The permission is granted before launch, so the app starts with notifications already
        // allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Shell.start(resumeLink()).get()
        await { AppLauncher.shownScreen(activity) is CreateUserFragment }
        return activity to Shell.awaitScreen<CreateUserFragment>(activity)
    }

    /** Types the form as a user does, ticks every policy and waits until Continue is enabled. */
    fun fill(screen: CreateUserFragment, name: String, email: String, phone: String) {
        screen.binding.nameInput.setText(name)
        screen.binding.emailInput.setText(email)
        screen.binding.phoneInput.setText(phone)
        // The policy checkboxes live in the Compose header, so the helper settles until its nodes
        // exist before it clicks any.
        SharedUi.settleUntil { SharedUi.nodes(screen.binding.headerCompose).isNotEmpty() }
        // Clicking every toggleable, clickable node ticks all policies; a box already ticked would
        // be unticked, so the form must be fresh.
        SharedUi.nodes(screen.binding.headerCompose)
            .filter { SemanticsProperties.ToggleableState in it.config && SemanticsActions.OnClick in it.config }
            .forEach(SharedUi::click)
        val viewModel = ViewModelProvider(screen)[CreateUserViewModel::class.java]
        // Callers click Continue right after this, so the helper waits for the view model to
        // report the form valid.
        await { viewModel.formValidFlow.value }
    }

    /** A new user's sign-up up to the one-time code: the form filled, Continue, the typed data confirmed. */
    fun otpCode(email: String = "ana@example.com"): Pair<NavigationActivity, OtpCodeFragment> {
        val (activity, screen) = createUser()
        fill(screen, "Ana Pérez", email, "7654-3210")
        SharedUi.click(SharedUi.button(screen.binding.footerCompose, "Continue"))
        val confirm = dialog<ValidateInputOnboardingDialog>(screen)
        SharedUi.click(SharedUi.button(confirm.requireDialog().window!!.decorView, "Yes, it is correct"))
        await { AppLauncher.shownScreen(activity) is OtpCodeFragment }
        return activity to Shell.awaitScreen<OtpCodeFragment>(activity)
    }

    /** A new user's sign-up up to the access PIN: the one-time code the backend sent, typed. */
    fun createAccessPin(backend: LocalBackend): Pair<NavigationActivity, CreateAccessPinFragment> {
        val (activity, otp) = otpCode()
        // Waits for the backend to record the code the screen asked it to send, then types the
        // latest one as a user would.
        await { OtpRoutes.sent(backend.state).isNotEmpty() }
        otp.binding.pinView.setText(OtpRoutes.sent(backend.state).last().code)
        await { AppLauncher.shownScreen(activity) is CreateAccessPinFragment }
        return activity to Shell.awaitScreen<CreateAccessPinFragment>(activity)
    }

    /** Lets the app run until [done] holds (backend calls included), for at most 20 s. */
    fun await(done: () -> Boolean) {
        // Sets a wall-clock deadline of twenty seconds. On timeout await returns without failing,
        // and the caller's next step fails instead.
        val end = System.currentTimeMillis() + 20_000
        // done is checked before every round, so await returns at once when the condition already
        // holds; settleUntil gets the same condition so it can stop early.
        while (!done() && System.currentTimeMillis() < end) SharedUi.settleUntil(done)
    }

    /** The dialog of type T that [host] shows, once shown. */
    inline fun <reified T : DialogFragment> dialog(host: Fragment): T {
        // Waits for a dialog of type T that is actually showing. last then picks the newest of
        // that type, even when earlier instances remain among the child fragments.
        await { host.childFragmentManager.fragments.any { it is T && it.dialog?.isShowing == true } }
        return host.childFragmentManager.fragments.filterIsInstance<T>().last()
    }

    /** Every text the dialog of [fragment] shows. */
    fun texts(fragment: DialogFragment): List<String> = texts(fragment.requireDialog().window!!.decorView)

    /** Every text under [view]: text views and Compose texts. */
    fun texts(view: View): List<String> {
        val found = mutableListOf<String>()
        fun walk(v: View) {
            // Only VISIBLE text views are collected. The walk still descends into hidden groups,
            // so a visible view inside a hidden parent is still counted.
            if (v is TextView && v.visibility == View.VISIBLE) found += v.text.toString()
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(view)
        // View texts come first, then the Compose texts Shell.texts finds under the same view;
        // duplicates are kept.
        return found + Shell.texts(view)
    }
}
