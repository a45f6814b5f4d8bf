/*
 * A ConstraintLayout that inflates the receipt_component layout into itself from each constructor,
 * so it works the same whether created from XML or from code.
 */
package com.beltara.unicomer.unipay.core.ui.components.collaborators

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltara.unicomer.unipay.core.R as AppResources

class ReceiptComponent : ConstraintLayout {

    /**
     * Each constructor forces a non-null context with !!, so a null context throws a
     * NullPointerException before any inflation.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        inflateLayout()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        inflateLayout()
    }

    constructor(context: Context?) : super(context!!) {
        inflateLayout()
    }

    private fun inflateLayout() {
        // Passing this as the root attaches the inflated views as children of this layout.
        View.inflate(context, AppResources.layout.receipt_component, this)
    }

}
