/*
 * Shows an untitled dialog that can't be cancelled and hosts a Compose country list, passing each
 * choice to callbacks given at construction. Clicking an available country sends its name to the
 * analytics callback, then calls the selection callback, then dismisses the dialog. Clicking the
 * unavailable entry calls its own callback, then dismisses. Each dismissal ends in onDismiss,
 * which calls the dismissed callback before the framework's own handling. The list and callbacks
 * are held only in fields, so an instance built by the no-arg constructor has empty defaults.
 */
package countrydropdown

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import app.common.closeIfRecreated
import com.beltara.unicomer.unipay.core.R
import com.beltara.unicomer.unipay.core.data.external.response.EnabledCountryResponse

class CountrySelectDialog(
    countryList: List<EnabledCountryResponse>,
    countrySelected: EnabledCountryResponse,
    onClickCountryItem: (EnabledCountryResponse) -> Unit,
    onCountryUnavailableClick: () -> Unit,
    onDismissed: () -> Unit,
    onClickSendAnalytics: (String) -> Unit
) : DialogFragment() {
    private val countries: List<EnabledCountryResponse> = countryList
    private val selectedCountry: EnabledCountryResponse = countrySelected
    private val onCountrySelected: (EnabledCountryResponse) -> Unit = onClickCountryItem
    private val onUnavailableClick: () -> Unit = onCountryUnavailableClick
    private val onDismissed: () -> Unit = onDismissed
    private val onSendAnalytics: (String) -> Unit = onClickSendAnalytics

    /** The system recreates a shown dialog through this constructor. */
    constructor() : this(emptyList(), EnabledCountryResponse(), {}, {}, {}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null savedInstanceState means the fragment is being restored, which is the case
        // where the no-arg constructor left the list and every callback empty.
        closeIfRecreated(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.dialog_background)
        // Back presses and outside touches won't close it; in this code only the two click
        // handlers below call dismiss.
        setCancelable(false)
        return ComposeView(requireContext()).apply {
            setContent {
                CountrySelection(
                    list = this@CountrySelectDialog.countries,
                    countrySelected = this@CountrySelectDialog.selectedCountry,
                    onClickCountryItem = { country: EnabledCountryResponse ->
                        onSendAnalytics(country.name)
                        onCountrySelected(country)
                        dialog?.dismiss()
                    },
                    onCountryUnavailableClick = {
                        onUnavailableClick()
                        dialog?.dismiss()
                    }
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before super.onDismiss, so it sees the fragment before the framework's
        // dismissal handling.
        onDismissed()
        super.onDismiss(dialog)
    }
}
