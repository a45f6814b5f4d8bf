/*
 * Builds the fingerprint prompt bottom sheet from policy data and sends its actions back to the
 * owning fragment. The main button hides the sheet, calls the caller's onDismiss and then notifies
 * the fragment. The cut-off link hides the sheet the same way but skips onDismiss and rechecks
 * biometric support instead. Taps on the policy text go straight to the fragment.
 */
package com.beltara.unicomer.unipay.home.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.beltara.unicomer.unipay.core.CoreResources
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PolicyData
import com.beltara.unicomer.unipay.home.HomeResources
import components.FingerPrintSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import models.FingerPrintSheetModel

internal class FingerPrintSheetContent(
    private val data: PolicyData,
    private val fragment: HomeCreditLineFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val onDismiss: () -> Unit
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ColumnScope.composeContent() {
        // Texts from the policy data are used first; the fragment's string resources fill in only
        // when those fields are null.
        val title = data.screenTitle ?: fragment.getString(HomeResources.StringRes.fingerPrintTitle)
        val description = data.screenDescription ?: fragment.getString(HomeResources.StringRes.fingerPrintDescription)

        FingerPrintSheet(
            model = FingerPrintSheetModel(
                icon = CoreResources.Drawables.fingerPrintIcon,
                title = title,
                subtitle = description,
                buttonString = CoreResources.Strings.fingerPrintButton,
                cutOffText = CoreResources.Strings.fingerPrintCutOff,
                buttonCallback = { hideSheetAndDismiss() },
                cutOffCallback = { hideSheetAndReset() }
            ),
            showPolicyData = { openPolicy(data) }
        )
    }

    @OptIn(ExperimentalMaterialApi::class)
    private fun hideSheetAndDismiss() {
        scope.launch {
            // The view model's visibility flag is cleared before hide() suspends for the closing
            // animation, so the flag already reads hidden while the sheet is still closing.
            fragment.creditLineViewModel.setBottomSheetVisible(false)
            sheetState.hide()
            onDismiss()
            fragment.onSheetHidden()
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    private fun hideSheetAndReset() {
        scope.launch {
            fragment.creditLineViewModel.setBottomSheetVisible(false)
            sheetState.hide()
            fragment.onSheetHidden()
            // This runs only after hide() returns, so the biometric check starts once the sheet
            // has closed.
            fragment.checkBiometricSupport()
        }
    }

    private fun openPolicy(policyData: PolicyData) {
        fragment.openPolicy(policyData)
    }
}
