/*
 * Shows a modal information dialog as a DialogFragment. onCreateDialog inflates FormInputBinding,
 * fills in the title, body and footer, and lets applyTypeVisibility choose an icon, a success
 * animation or a countdown. It then puts Compose buttons into the leading and trailing slots. The
 * primary button's enabled state comes from the Compose state isInputValid, which addInputWatcher
 * drives from the input field. Clicks go through PrimaryClickAction and secondaryClickAction,
 * which stop any running countdown before dismissing and invoking callbacks.
 */
package app.common

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import app.debounce.timer
import app.ui.binding.FormInputBinding
import com.beltara.unicomer.unipay.core.R
import java.util.Timer
import java.util.TimerTask
import app.ui.theme.EmmaTheme as AppTheme
import ui.components.compose.EmmaDialogButton
import ui.components.compose.EmmaOutlineButtonLight

/**
 * All options are plain constructor properties, not fragment arguments, so only an instance built
 * by the caller carries them. showCloseButton must not be null, and a null timerSeconds falls back
 * to 30.
 */
class DialogInfo(
    var type: IconType,
    var title: String,
    var body: String = "",
    var bodySpanned: Spanned? = null,
    var footer: String = "",
    var footerSpanned: Spanned? = null,
    var primaryButtonText: String? = null,
    var showCloseButton: Boolean? = false,
    var textSize: Float = 20f,
    val onInputSubmit: ((String) -> Unit)? = null,
    var customIconRes: Int = 0,
    var timerSeconds: Int? = null,
    var onDismissCallback: (() -> Unit)? = null,
    var onPrimaryClick: (() -> Unit)? = null,
    var secondaryButtonText: String? = null,
    var onSecondaryClick: (() -> Unit)? = null
) : DialogFragment() {

    /**
     * Inflated in onCreateDialog; any method touching views, including startCountdown and
     * addInputWatcher, throws if called before that.
     */
    lateinit var binding: FormInputBinding
    /**
     * Starts true, so the primary button is enabled unless addInputWatcher sets it false.
     */
    private val isInputValid = mutableStateOf(true)
    /**
     * Set only by startCountdown; click paths and the back handler cancel it, so onFinish cannot
     * later dismiss again or run onDismissCallback.
     */
    var countDownTimer: CountDownTimer? = null

    /** The system recreates a shown dialog through this constructor. */
    constructor() : this(type = IconType.INFO_ERROR_OUTLINED, title = "")

    /**
     * A recreated instance arrives through the empty constructor with default title and null
     * callbacks; the saved state is handed to closeIfRecreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeIfRecreated(savedInstanceState)
    }

    /**
     * The form the instalment screen calls: an icon, a title, a text (plain or spanned), an own
     * icon and one button.
     */
    constructor(
        icon: IconType,
        title: String,
        description: String = "",
        descriptionSpanned: Spanned? = null,
        iconId: Int = 0,
        button1Text: String? = null,
        onButton1Click: (() -> Unit)? = null
    ) : this(
        type = icon,
        title = title,
        body = description,
        bodySpanned = descriptionSpanned,
        primaryButtonText = button1Text,
        customIconRes = iconId,
        onPrimaryClick = onButton1Click
    )

    private fun setComposeContent(
        content: @Composable () -> Unit,
        view: ComposeView
    ) {
        view.setContent {
            AppTheme {
                content()
            }
        }
    }

    // Keeps the primary button disabled until the input has text
    fun addInputWatcher(){
        // Input mode means onInputSubmit without onPrimaryClick; only then does the button start
        // disabled.
        if(onPrimaryClick == null && onInputSubmit != null) {
            isInputValid.value = false
            val view = binding.inputField
            view.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        s?.toString() ?: ""
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Each edit cancels and replaces the shared debounce timer; the zero-delay
                        // task runs on the Timer's thread, so the state change is posted to the
                        // main looper.
                        timer.cancel()
                        timer = Timer()
                        timer.schedule(
                            object : TimerTask() {
                                override fun run() {
                                    Handler(Looper.getMainLooper()).post(object : Runnable {
                                        override fun run() {
                                            val inputText: String = s?.toString() ?: ""
                                            // Only emptiness is checked: a single space enables
                                            // the button, and PrimaryClickAction then submits the
                                            // trimmed empty string.
                                            isInputValid.value = inputText.isNotEmpty()
                                        }
                                    })
                                }
                            },
                            0
                        )
                    }
                }
            )
        }
    }
    /**
     * Read once at construction and decremented by each tick, never reset, so a second
     * startCountdown continues from what remains.
     */
    var remainingSeconds = timerSeconds ?: 30
    @SuppressLint("SetTextI18n")
    fun startCountdown() {
        // Ticks every 1000 ms over remainingSeconds seconds; finishing goes through dismissDialog, so
        // onDismissCallback runs.
        countDownTimer = object : CountDownTimer(remainingSeconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Decrements before formatting: with timerSeconds 12 the first tick shows 00:11,
                // and below ten a zero is prefixed, as in 00:09. The minutes part is always the
                // literal 00.
                remainingSeconds--
                val formattedTime = if (remainingSeconds > 9) {
                    remainingSeconds.toString()
                } else {
                    "0$remainingSeconds"
                }
                val timeDisplay = "00:$formattedTime"
                binding.actionText.text = timeDisplay
            }

            override fun onFinish() {
                dismissDialog()
                cancel()
            }
        }.start()
    }
    /**
     * CUSTOM returns customIconRes as given, 0 when unset, and NO_ICON returns null.
     * applyTypeVisibility does not read this getter for COUNTER or ANIMATED_SUCCESS.
     */
    @get:SuppressLint("ResourceType")
    val iconResId: Int?
        get() = when (this.type) {
            IconType.COUNTER -> R.drawable.ic_info
            IconType.ANIMATED_SUCCESS -> R.drawable.ic_success
            IconType.INFO -> R.drawable.ic_info
            IconType.SUCCES -> R.drawable.ic_success
            IconType.ERROR -> R.drawable.ic_error
            IconType.ERROR_OUTLINE -> R.drawable.ic_error_outline
            IconType.INFO_ERROR -> R.drawable.ic_info_error
            IconType.INFO_ERROR_OUTLINED -> R.drawable.ic_info_error_outlined
            IconType.BLOCKED -> R.drawable.ic_blocked
            IconType.SERVICES_OFFLINE -> R.drawable.ic_services_offline
            IconType.SORRY -> R.drawable.ic_sorry
            IconType.CONNECTION_ERROR -> R.drawable.ic_connection_error
            IconType.COUNTRY_NOT_AVAILABLE -> R.drawable.ic_country_not_available
            IconType.CASH_REQUEST_ERROR -> R.drawable.ic_sorry
            IconType.SIGN_REJECTED -> R.drawable.ic_sign_rejected
            IconType.CUSTOM -> customIconRes
            IconType.NO_ICON -> null
        }

    @get:SuppressLint("ResourceType")
    val successAnimationRes: Int
        get() = R.raw.success_animation

    /**
     * Runs during onCreateDialog, so a COUNTER countdown starts when the dialog is built, not when
     * it appears.
     */
    fun applyTypeVisibility() {
        when (type) {
            IconType.COUNTER -> {
                binding.closeIcon.visibility = View.GONE
                binding.loadingAnimation.visibility = View.GONE
                binding.actionText.visibility = View.VISIBLE
                startCountdown()
            }
            IconType.ANIMATED_SUCCESS -> {
                binding.closeIcon.visibility = View.GONE
                binding.loadingAnimation.visibility = View.VISIBLE
                binding.actionText.visibility = View.GONE
                binding.loadingAnimation.setAnimation(successAnimationRes)
            }
            else -> {
                binding.actionText.visibility = View.GONE
                binding.loadingAnimation.visibility = View.GONE
                iconResId?.let { resId ->
                    binding.closeIcon.visibility = View.VISIBLE
                    binding.closeIcon.setImageResource(resId)
                } ?: run {
                    binding.buttonRow.visibility = View.GONE
                    binding.divider.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Dismisses first and reads the input afterwards, since binding still holds the views. This
     * dismiss does not run onDismissCallback.
     */
    private fun PrimaryClickAction() {
        dismiss()
        countDownTimer?.cancel()
        // In input mode the trimmed text goes to onInputSubmit; when onPrimaryClick is set,
        // onInputSubmit is never called.
        if(onPrimaryClick == null && this.onInputSubmit != null){

            val val_filter: String =
                binding.inputField.text?.trim().toString()
            this.onInputSubmit?.invoke(val_filter)
        }
        if (onPrimaryClick != null) {
            countDownTimer?.cancel()
            onPrimaryClick?.invoke()
        }
    }

    /**
     * Dismisses the underlying Dialog via requireDialog, then runs onSecondaryClick;
     * onDismissCallback is not run.
     */
    private fun secondaryClickAction() {
        countDownTimer?.cancel()
        if(onSecondaryClick == null){
            requireDialog().dismiss()
        }else{
            requireDialog().dismiss()
            onSecondaryClick!!.invoke()
        }
    }

    /**
     * The only path that runs onDismissCallback; in this class it is reached from the countdown's
     * onFinish.
     */
    fun dismissDialog() {
        dismiss()
        onDismissCallback?.invoke()
    }

    override fun onResume() {
        super.onResume()
        setDialogWidthPercent(84)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity(), R.style.dialog_style)
        binding = FormInputBinding.inflate(layoutInflater)
        // A spanned value wins over its plain string: title goes to errorText at textSize, body to
        // titleText, footer to hintText.
        binding.errorText.textSize = textSize
        binding.errorText.text = title
        binding.titleText.apply {
            text = bodySpanned ?: body
        }
        binding.hintText.visibility = if (footerSpanned != null || footer.isNotEmpty()) View.VISIBLE else View.GONE
        // showCloseButton toggles the input field's layout; a null value throws here.
        binding.inputLayout.visibility = if (showCloseButton!!) View.VISIBLE else View.GONE
        binding.hintText.apply {
            text = footerSpanned ?: footer
        }
        binding.titleText.setPadding(25, 0, 25, 0)
        // Must follow inflation, because applyTypeVisibility and addInputWatcher both read
        // binding.
        applyTypeVisibility()
        // Back and outside touches do not cancel the dialog. Only the buttons, the countdown or
        // the CONNECTION_ERROR back handler close it.
        isCancelable = false
        addInputWatcher()
        // Reading isInputValid.value inside the composable makes the button recompose when the
        // watcher changes it.
        setComposeContent(
            content = {
                val isValid = isInputValid.value
                val textButton = primaryButtonText ?: stringResource(R.string.default_button_text)
                EmmaDialogButton(
                    buttonText = textButton,
                    enabled = isValid,
                    onButtonClick = { PrimaryClickAction() }
                )
            }
            ,binding.leadingCompose)
        // The outline button appears only when a secondary callback exists; otherwise
        // trailingCompose keeps its layout visibility.
        if (onSecondaryClick != null) {
            binding.trailingCompose.visibility = View.VISIBLE
            setComposeContent(
                content = {
                    val textButton = secondaryButtonText ?: stringResource(R.string.default_button_text)
                    EmmaOutlineButtonLight(
                        buttonText = textButton,
                        onButtonClick = { secondaryClickAction() }
                    )
                }
                ,binding.trailingCompose)
        }

        if (type == IconType.CONNECTION_ERROR) {
            // Only CONNECTION_ERROR dialogs close on back: on key up the countdown is cancelled
            // and the fragment dismissed. Returning false leaves the event unconsumed.
            builder.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    countDownTimer?.cancel()
                    dismiss()
                }
                false
            }
        }

        // The fully configured binding root becomes the view of an AlertDialog built with
        // dialog_style.
        builder.setView(binding.root)
        return builder.create()
    }

    companion object {
        const val DIALOG_TAG = "Dialog info"
    }
}
