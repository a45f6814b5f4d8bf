/*
 * Follows a policy link from the create-user form to the policy screen and back, against a local
 * backend. The link is told apart from the checkboxes as the first clickable header node with no
 * toggle state. After Accept, the view model's selections and the first checkbox are ticked, while
 * the other two policies stay off.
 */
package com.beltara.unicomer.unipay.onboarding

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.lifecycle.ViewModelProvider
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.onboarding.policies.PolicyFragment
import com.beltara.unicomer.unipay.onboarding.registration.createUser.CreateUserFragment
import com.beltara.unicomer.unipay.onboarding.registration.createUser.CreateUserViewModel
import com.beltara.unicomer.unipay.shell.Shell
import com.beltara.unicomer.unipay.sharedui.SharedUi
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ONB-3: a policy link of the create-user form opens the backend's policy text; accepting it ticks it on the form. */
@RunWith(RobolectricTestRunner::class)
class PolicyTest {

    @Test
    fun policyLinkShowsTheBackendTextAndAcceptingTicksItOnTheForm() {
        LocalBackend.start().use {
            val (activity, form) = Onboarding.createUser()
            // The header is Compose content; waiting for a checkbox means the policy rows are
            // composed before the link is searched.
            Onboarding.await { SharedUi.nodes(form.binding.headerCompose).any { SemanticsProperties.ToggleableState in it.config } }
            val link = SharedUi.nodes(form.binding.headerCompose)
                .first { SemanticsActions.OnClick in it.config && SemanticsProperties.ToggleableState !in it.config }
            SharedUi.click(link)
            val policy = Shell.awaitScreen<PolicyFragment>(activity)
            // Waits for a text starting with the title and the country, then separately checks
            // that the bare title appears as an exact text.
            Onboarding.await { Shell.texts(policy.requireView()).any { it.startsWith("Términos y condiciones (El Salvador)") } }
            assertTrue(Shell.texts(policy.requireView()).toString(), "Términos y condiciones" in Shell.texts(policy.requireView()))

            SharedUi.click(SharedUi.button(policy.requireView(), "Accept"))
            Onboarding.await { AppLauncher.shownScreen(activity) is CreateUserFragment }
            val back = Shell.awaitScreen<CreateUserFragment>(activity)
            val viewModel = ViewModelProvider(back)[CreateUserViewModel::class.java]
            // Only the first policy, the one opened, is marked selected; accepting does not tick
            // the others.
            assertEquals(listOf(true, false, false), viewModel.policiesData.map { it.selected })
            Onboarding.await { SharedUi.nodes(back.binding.headerCompose).any { SemanticsProperties.ToggleableState in it.config } }
            // getOrNull drops nodes without a toggle state, so boxes lists only the checkboxes, in
            // tree order.
            val boxes = SharedUi.nodes(back.binding.headerCompose).mapNotNull { it.config.getOrNull(SemanticsProperties.ToggleableState) }
            assertEquals(ToggleableState.On, boxes.first())
        }
    }
}
