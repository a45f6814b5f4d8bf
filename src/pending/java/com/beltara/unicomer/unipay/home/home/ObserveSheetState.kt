package com.beltara.unicomer.unipay.home.home

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.snapshotFlow

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun showFingerPrintSheet(sheetState: ModalBottomSheetState) {
    sheetState.show()
}

/**
 * Watches the sheet's current value and runs the dismiss handling when it becomes hidden.
 */
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun HomeCreditLineFragment.observeSheetState(
    sheetState: ModalBottomSheetState,
    onDismiss: () -> Unit
) {
    // snapshotFlow emits the current value on start and then each distinct change. A sheet that is
    // already hidden therefore triggers the handling at once. collect only returns when the
    // calling scope is cancelled.
    snapshotFlow { sheetState.currentValue }
        .collect(SheetHiddenCollector(this, onDismiss))
}
