/*
 * The flag is a plain mutable field, not observable, so a screen learns of it only by reading it
 * after the checkout has set it.
 */
package common

import androidx.lifecycle.ViewModel

/**
 * The payment flow's activity-scoped view model: the web checkout marks an accepted payment here
 * for the screens after it.
 */
class SharedViewModel : ViewModel() {
    var paymentAccepted = false
}
