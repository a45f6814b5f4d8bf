/*
 * Shows the pending request-to-pay items in a Compose screen hosted in a data-binding layout. On
 * view creation it copies the activity-scoped payment flow's request into this fragment's own view
 * model and asks it to load. It then styles the toolbar and mounts the Compose content. Tapping an
 * item opens a deep link built from the transaction id and the R2P origin.
 */
package com.beltara.unicomer.unipay.payment.paymentGateway.common

import app.ui.base.changeStatusBarColor
import app.ui.base.setToolbarColor
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.payment.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ComposeContainerBinding as FragmentRequestToPayPendingListBinding
import com.beltara.unicomer.unipay.core.models.firebase.NotificationIdentifier as InstallmentOrigin
import paymentflow.PaymentFlowViewModel
import app.ui.base.BaseFragment
import app.payment.pending.RequestToPayPendingScreen as RequestToPayPendingListScreen
import com.beltara.unicomer.unipay.payment.paymentGateway.common.RequestToPayPendingListViewModel as RequestToPayPendingViewModel

@AndroidEntryPoint(BaseFragment::class)
class RequestToPayPendingListFragment : Hilt_RequestToPayPendingListFragment<FragmentRequestToPayPendingListBinding>() {

    /**
     * Scoped to this fragment, so each new fragment instance gets a fresh model holding the
     * pending list.
     */
    val pendingViewModel: RequestToPayPendingViewModel by viewModels()
    /**
     * Scoped to the host activity, so it carries the payment request set by earlier screens of the
     * same flow.
     */
    private val sharedViewModel: PaymentFlowViewModel by activityViewModels()

    override val layoutId get() = R.layout.fragment_request_to_pay_pending_list

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Ties binding observation to the view lifecycle rather than the fragment, which can
        // outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner
        loadPendingPayments()
        setupToolbar()
        setupComposeView()
    }

    private fun loadPendingPayments() {
        // One-time copy of the shared value into the local model before loading; later changes to
        // the shared request are not copied here.
        pendingViewModel.pendingPayments.value = sharedViewModel.paymentRequest.value
        pendingViewModel.loadPendingRequests()
    }

    fun setupToolbar() {
        showToolbar()
        configureToolbarNavigation()
        configureToolbarActions()
        configureToolbarStyle()
        val context = requireContext()
        // The toolbar and the status bar both take the same color resource, so they match.
        setToolbarColor(
            ContextCompat.getColor(
                context,
                R.color.request_to_pay_toolbar
            )
        )
        changeStatusBarColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.request_to_pay_toolbar
            )
        )
        setToolbarTitle(
            requireContext().resources.getString(
                R.string.request_to_pay_pending_title
            )
        )
    }

    private fun setupComposeView() {
        val composeView = binding.composeHost
        // The item list is read inside the composable content, so the screen works from the view
        // model's current items.
        initComposeView({
            val pendingList = pendingViewModel.pendingItems

            RequestToPayPendingListScreen(
                purchasesList = pendingList,
                onClick = { idTransacciones ->
                    // Deep link into the installments calculator for the selected transaction
                    navigateToDeepLink("android-app://com.beltara.unicomer.unipay.payment.installments/lanriRenEmmaFragment/$idTransacciones/${InstallmentOrigin.R2P}")
                },
                onAnalyticsEvent = {
                    pendingViewModel.trackPendingViewed()
                }
            )
        }, composeView)
    }

    // The base fragment of the build names these toolbar calls differently.
    private fun configureToolbarNavigation() = Unit

    private fun configureToolbarActions() = Unit

    private fun configureToolbarStyle() = Unit



    /**
     * Delegates to the base fragment's navigateToDeeplink, keeping the camel-case name used inside
     * this class.
     */
    private fun navigateToDeepLink(link: String) = navigateToDeeplink(link)
}
