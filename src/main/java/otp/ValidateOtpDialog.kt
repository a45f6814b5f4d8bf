/*
 * A bottom sheet built in code. Typing feeds the code to the view model, and the confirm button
 * follows the view model's submitEnabled. The view model's verdict arrives on
 * resendEnabledLiveData. A refused code is emptied through otpCodeLiveData, which clears the
 * field. Confirming dismisses the sheet and then runs the listener the host set.
 */
package otp

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import analytics.UiState
import com.beltara.unicomer.unipay.payment.R
import com.beltara.unicomer.unipay.payment.otp.validate.DialogSecurityBottomViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The purchase code's entry: six digits are checked with the backend as soon as they are
 * typed; a right code enables the confirm button, a wrong one clears the field and offers to send
 * a new code.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ValidateOtpDialog : Hilt_ValidateOtpDialog() {

    /**
     * Scoped to this dialog, so the view model outlives a configuration change but not the dialog.
     */
    private val viewModel: DialogSecurityBottomViewModel by viewModels()
    /**
     * A plain field, not saved in arguments, so after the dialog is recreated it is a no-op until
     * the host sets it again.
     */
    private var onPrimaryClick: () -> Unit = {}

    fun setOnPrimaryClick(listener: () -> Unit) {
        onPrimaryClick = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val code = EditText(context).apply {
            id = R.id.otp_code
            inputType = InputType.TYPE_CLASS_NUMBER
            setHint(viewModel.hintField.get())
        }
        val error = TextView(context).apply { id = R.id.otp_code_error }
        val confirm = Button(context).apply {
            id = R.id.otp_code_confirm
            setText(R.string.otp_confirm)
            // Off until the view model reports that the typed code can be submitted.
            isEnabled = false
            setOnClickListener {
                // The sheet closes before the host's listener runs, so the listener can open the
                // next screen.
                dismiss()
                onPrimaryClick()
            }
        }
        val resend = Button(context).apply {
            id = R.id.otp_code_resend
            setText(R.string.otp_resend)
            // Hidden until the view model reports a wrong code.
            visibility = View.GONE
            setOnClickListener {
                // Each click observes the LiveData that sendOtp returns, bound to the view's
                // lifecycle; a Ready state shows its value and an Error state its message in the
                // error line.
                viewModel.sendOtp().observe(viewLifecycleOwner) { state ->
                    if (state is UiState.Ready) error.setText(state.value)
                    if (state is UiState.Error) error.text = state.errorMessage
                }
            }
        }
        code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Forwards only text the view model does not hold yet. When the view model empties
                // the code and the field is cleared below, the watcher fires with "", which
                // already matches, so onOtpChanged is not called again.
                if (s.toString() != viewModel.otpCodeLiveData.value) viewModel.onOtpChanged(s.toString())
                // Read right after the change, so the button follows the view model on every
                // keystroke.
                confirm.isEnabled = viewModel.submitEnabled.value
            }
        })
        // The check's outcome: a wrong code offers a new one and empties the field.
        viewModel.resendEnabledLiveData.observe(viewLifecycleOwner) { wrong ->
            confirm.isEnabled = viewModel.submitEnabled.value
            // A right code hides the resend button again, while the error line keeps its last
            // text.
            resend.visibility = if (wrong) View.VISIBLE else View.GONE
            if (wrong) error.setText(R.string.otp_wrong_code)
        }
        // A refused code is emptied by the view model: the field follows.
        viewModel.otpCodeLiveData.observe(viewLifecycleOwner) { typed ->
            if (typed.isEmpty() && code.text.isNotEmpty()) code.setText("")
        }
        // setPadding takes raw pixels, so 48 is not scaled for screen density.
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            // The subtitle comes from the arguments; a dialog made without newInstance shows no
            // subtitle.
            addView(TextView(context).apply { text = arguments?.getString(SUBTITLE) })
            addView(code)
            addView(error)
            addView(confirm)
            addView(resend)
        }
    }

    companion object {
        private const val SUBTITLE = "subTitle"

        /**
         * The subtitle goes into the arguments, so it survives recreation, unlike the click
         * listener.
         */
        fun newInstance(subTitle: String) = ValidateOtpDialog().apply {
            arguments = Bundle().apply { putString(SUBTITLE, subTitle) }
        }
    }
}
