/*
 * Holds the policy list for a consent screen.
 */
package policy

import androidx.lifecycle.ViewModel
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PolicyData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The policies a consent screen shows, with what the user has ticked ([PolicyData.selected]). */
class PolicyViewModel : ViewModel() {
    /**
     * Only this view model writes the list; screens read it through the read-only StateFlow.
     */
    private val policyList = MutableStateFlow<List<PolicyData>>(emptyList())
    val policies: StateFlow<List<PolicyData>> = policyList

    fun setPolicies(list: List<PolicyData>) {
        // The whole list is replaced; StateFlow skips a list equal to the current one, so
        // collectors see no change.
        policyList.value = list
    }
}
