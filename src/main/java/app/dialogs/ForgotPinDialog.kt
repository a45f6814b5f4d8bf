package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.common.closeIfRecreated
import app.home.binding.ResetPinDialogBinding
import app.ui.theme.EmmaTheme
import com.beltara.unicomer.unipay.home.R
import login.viewmodel.ResetPinDialogViewModel
import ui.components.compose.EmmaButton

/**
 * Forgot PIN, on the reset_pin_dialog layout: the e-mail typed goes to the view model of the login
 * screen that shows the dialog (its ResetPinDialogViewModel, which validates it and enables the
 * button), and "Send code" hands it to [onSendCode], which checks the user and requests the reset
 * code; the caller dismisses the dialog when that succeeds.
 */
class ForgotPinDialog(private val onSendCode: (String) -> Unit) : DialogFragment() {

    lateinit var binding: ResetPinDialogBinding
    private val viewModel: ResetPinDialogViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /** The system recreates a shown dialog through this constructor. */
    constructor() : this({})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeIfRecreated(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ResetPinDialogBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.composeView.setContent {
            EmmaTheme {
                EmmaButton(
                    buttonText = stringResource(R.string.forgot_pin_send),
                    enabled = viewModel.enabledFlow.value,
                    onButtonClick = { onSendCode(binding.pinInput.text.toString().trim().lowercase()) },
                )
            }
        }
        return binding.root
    }
}
