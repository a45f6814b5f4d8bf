package app.dialogs

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.beltara.unicomer.unipay.home.R

/**
 * Forgot PIN: asks for the account's e-mail and hands it to [onSendCode], which checks the user
 * and requests the reset code; the caller dismisses the dialog when that succeeds.
 */
class ForgotPinDialog(private val onSendCode: (String) -> Unit) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val email = EditText(context).apply {
            id = R.id.forgot_pin_email
            hint = getString(R.string.forgot_pin_email_hint)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = getString(R.string.forgot_pin_title) })
            addView(email)
            addView(Button(context).apply {
                id = R.id.forgot_pin_send
                text = getString(R.string.forgot_pin_send)
                setOnClickListener { onSendCode(email.text.toString().trim().lowercase()) }
            })
        }
    }
}
