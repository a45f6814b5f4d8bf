/*
 * Reacts to each bottom-sheet value it receives. Every Hidden value clears the view model's
 * visibility flag, runs onDismiss, then notifies the fragment, and any other value does nothing.
 */
package com.beltara.unicomer.unipay.home.home

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalMaterialApi::class)
internal class SheetHiddenCollector(
    private val fragment: HomeCreditLineFragment,
    private val onDismiss: () -> Unit
) : FlowCollector<ModalBottomSheetValue> {
    override suspend fun emit(value: ModalBottomSheetValue) {
        if (value == ModalBottomSheetValue.Hidden) {
            fragment.creditLineViewModel.setBottomSheetVisible(false)
            onDismiss()
            fragment.onSheetHidden()
        }
    }
}
