package app.common

import android.os.CountDownTimer
import android.text.Editable

/**
 *
 * Class that holds the timer that allows adding the debounce logic to a field
 */
class DebounceTimer(val onTextChanged: (text: String) -> Unit, val editable: Editable?) :
    CountDownTimer(
        DEBOUNCE_DELAY_MILLIS, DEBOUNCE_INTERVAL_MILLIS
    ) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        // The editable is read when the timer ends, so the latest text is passed. Null gives "".
        onTextChanged(editable?.toString() ?: "")
    }

}
