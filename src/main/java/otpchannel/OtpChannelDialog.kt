/*
 * A bottom sheet with one button per contact channel. A tap hands the channel to the view model,
 * then observes sendOtp's result in onSent. Success tracks the variant's analytics event, closes
 * the sheet and runs the host's listener; an error or an empty result shows a message and keeps
 * the sheet open. The host sets variant, analytics data and listener before showing it; they are
 * plain fields, so none survives recreation.
 */
package otpchannel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import analytics.Resource
import app.payment.installments.InstallmentPaymentType
import com.beltara.unicomer.unipay.core.models.AnalyticsData
import com.beltara.unicomer.unipay.payment.R
import com.beltara.unicomer.unipay.payment.otp.channel.DialogOtpChannelViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The purchase code's channel: the customer's e-mail or phone, from the session. The
 * chosen one is sent the code; once it is sent the sheet closes and hands on to the code's entry.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class OtpChannelDialog : Hilt_OtpChannelDialog() {

    private val viewModel: DialogOtpChannelViewModel by viewModels()
    /**
     * Chooses which analytics event a successful send records; CASH_LOAN unless the host sets
     * another.
     */
    private var variant = InstallmentPaymentType.CASH_LOAN
    /**
     * Left null, a successful send records no analytics.
     */
    private var analyticsData: AnalyticsData? = null
    private var onConfirmation: () -> Unit = {}

    fun setVariant(variant: InstallmentPaymentType) {
        this.variant = variant
    }

    fun setAnalyticsData(data: AnalyticsData) {
        analyticsData = data
    }

    fun setOnConfirmationClick(listener: () -> Unit) {
        onConfirmation = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val error = TextView(context).apply { id = R.id.otp_channel_error }
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply { setText(R.string.otp_channel_title) })
        }
        // Both buttons share one error line, so a tap on either clears what the other showed.
        fun channelButton(viewId: Int, channel: String, contact: String?) = Button(context).apply {
            id = viewId
            // The contact is read once, when the view is built; a null value shows an empty
            // button.
            text = contact
            setOnClickListener {
                error.text = ""
                // The channel ("email" or "sms") is handed over before sendOtp is observed, and
                // every later result goes to onSent.
                viewModel.submitOtp(channel)
                viewModel.sendOtp().observe(viewLifecycleOwner) { result -> onSent(result, error) }
            }
        }
        layout.addView(channelButton(R.id.otp_channel_email, "email", viewModel.emailValue.value))
        layout.addView(channelButton(R.id.otp_channel_sms, "sms", viewModel.phoneValue.value))
        layout.addView(error)
        return layout
    }

    private fun onSent(result: Resource<String>, error: TextView) {
        when (result) {
            is Resource.ResourceLoading -> Unit
            is Resource.ResourceSuccess -> {
                // Every ending except loading clears the view model's loading flag.
                viewModel._loading.value = false
                // Tracking runs before dismissing, while the view model is still in use.
                analyticsData?.let { track(it) }
                dismiss()
                onConfirmation()
            }
            is Resource.ResourceError -> {
                viewModel._loading.value = false
                error.text = result.message
            }
            is Resource.ResourceEmpty -> {
                viewModel._loading.value = false
                // An empty result counts as not sent, with a message of its own.
                error.setText(R.string.otp_channel_not_sent)
            }
        }
    }

    /**
     * The when is the function's value, so it must cover every variant; a new
     * InstallmentPaymentType fails to compile here until it gets an event.
     */
    private fun track(data: AnalyticsData) = when (variant) {
        InstallmentPaymentType.CASH_LOAN -> viewModel.trackCashWithdrawal(data)
        InstallmentPaymentType.R2P -> viewModel.trackPaymentRequest(data)
        InstallmentPaymentType.SCAN_AND_PAY -> viewModel.trackElvaVelBarcode(data)
        InstallmentPaymentType.STATIC_QR -> viewModel.trackElvaVelQr(data)
    }

    companion object {
        const val TAG = "OtpChannelDialog"
    }
}
