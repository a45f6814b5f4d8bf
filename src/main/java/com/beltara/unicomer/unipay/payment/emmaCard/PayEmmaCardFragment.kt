/*
 * Shows a Compose payment screen for a card, with two currency tabs that switch between two fixed
 * plan details. onViewCreated sets the binding's lifecycle owner, styles the system bars and
 * toolbar, then attaches the Compose content to binding.composeHost. Two Compose state holders,
 * the tab index and the selected plan, are changed together by the tab callback. The screen also
 * gets the card number and a copy action that puts it on the clipboard.
 */
package com.beltara.unicomer.unipay.payment.emmaCard

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import com.beltara.unicomer.unipay.payment.R as AppResources
import com.beltara.unicomer.unipay.payment.R
import app.common.CurrencyUtils
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ComposeContainerBinding
import app.ui.base.BaseFragment as BaseComposeFragment
import payment.emmaCard.PayEmmaCardDetail
import payment.emmaCard.PayEmmaCardModel
import payment.emmaCard.PayEmmaCardScreen
import payment.emmaCard.StoreCard
import androidx.annotation.Keep

@AndroidEntryPoint(BaseComposeFragment::class)
@Keep
class PayEmmaCardFragment : Hilt_PayEmmaCardFragment<ComposeContainerBinding>() {
    /**
     * Compose state, so writing it redraws the screen; it starts at 0 to match the colón plan that
     * selectedPlan starts with.
     */
    private val selectedIndex = mutableStateOf(0)
    val cardNumber: String = "CR128 CENR 000 0000 0000 0070 0025"

    val usdPlan: PayEmmaCardDetail = PayEmmaCardDetail(
        false, "$13.79", "$197.03", "9 de abril, 2024", "24 de Marzo, 2024"
    )
    val crcPlan: PayEmmaCardDetail = PayEmmaCardDetail(
        true, "₡7.000,00", "₡100.000,00", "9 de abril, 2024", "24 de Marzo, 2024"
    )

    /**
     * Each tab change stores a new model wrapping one of the two fixed plans, rather than editing
     * the current one.
     */
    val selectedPlan = mutableStateOf(PayEmmaCardModel(crcPlan))

    override val layoutId: Int get() = R.layout.compose_container

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        setupViews()
        setupComposeView()
    }

    private fun setupComposeView() {
        // The content lambda reads both state values, so the writes in the tab callback below
        // redraw the screen with the new plan and tab.
        initComposeView({
            PayEmmaCardScreen(
                tabs = listOf(getString(R.string.colones_tab), getString(R.string.dollars_tab)),
                selectedIndex.value,
                selectedPlan.value,
                cardNumber,
                listOf(
                    StoreCard(
                        title = "Tienda Aurora",
                        icon = AppResources.drawable.ic_store_aurora,
                        onNavigateToStore = {

                        }
                    ),
                    StoreCard(
                        title = "Tienda Brisa",
                        icon = AppResources.drawable.ic_store_brisa,
                        onNavigateToStore = {

                        }
                    ),
                    StoreCard(
                        title = "Tienda Cumbre",
                        icon = AppResources.drawable.ic_store_cumbre,
                        onNavigateToStore = {

                        }
                    )
                ), { CurrencyUtils.copyToClipboard(cardNumber, requireContext()) }
            ) {
                // The index is stored before the plan is chosen; an index other than 0 or 1 moves
                // the tab but leaves the previous plan shown.
                selectedIndex.value = it
                // Tab 0 shows the colón plan, tab 1 the dollar plan
                when (it) {
                    0 -> selectedPlan.value = PayEmmaCardModel(crcPlan)
                    1 -> selectedPlan.value = PayEmmaCardModel(usdPlan)
                }
            }
        }, binding.composeHost)
    }

    private fun setupViews() {
        // Both system bars get the same screen_background color so they blend with the screen.
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.screen_background))
        setNavigationBarColor(ContextCompat.getColor(requireContext(), R.color.screen_background))
        hideBottomNavigation()
        showToolbar()
        setupBackButton()
        setupTitle()
        setupHelp()
        setToolbarTitle(resources.getString(R.string.how_to_pay_text))
    }

    // The base fragment of the build names these screen calls differently.
    private fun setNavigationBarColor(color: Int) {
        // This sets the color on the activity window itself, so it stays after this fragment
        // leaves unless other code resets it.
        requireActivity().window.navigationBarColor = color
    }

    private fun hideBottomNavigation() = Unit

    private fun setupBackButton() = Unit

    private fun setupTitle() = Unit

    private fun setupHelp() = Unit
}
