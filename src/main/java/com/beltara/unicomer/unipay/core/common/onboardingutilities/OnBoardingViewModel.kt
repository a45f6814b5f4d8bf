/*
 * Holds the state of the onboarding screens. This includes the user being built, a phone number
 * with its dashes removed, the chosen area code, a counter, a PIN-confirmation flag and a list of
 * policies. Screens write through the setters and observe the exposed LiveData. selectAreaCode and
 * applyPolicies change the current OnBoardingUser in place instead of posting a new value, so
 * observers of user are not notified by them. Policies are kept in a SnapshotStateList so that
 * Compose sees each edit.
 */
package com.beltara.unicomer.unipay.core.common.onboardingutilities

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltara.unicomer.unipay.core.data.external.response.area_codes.Attributes
import com.beltara.unicomer.unipay.core.data.external.response.area_codes.Data
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PolicyData
import com.beltara.unicomer.unipay.core.models.OnBoardingUser
import javax.inject.Inject

@HiltViewModel
class OnBoardingViewModel @Inject constructor() : ViewModel() {

    private val userData = MutableLiveData(OnBoardingUser())
    val user: LiveData<OnBoardingUser> = userData

    val submitEnabled = MutableLiveData(false)
    val loading = MutableLiveData(false)
    val errorVisible = MutableLiveData(false)
    val dialogVisible = MutableLiveData(false)
    private val pinConfirmed = MutableLiveData(false)

    private val policyList = SnapshotStateList<PolicyData>()
    /**
     * This is a read-only view over the same list, so its reads reflect every later set, clear or
     * selection change.
     */
    val policies: List<PolicyData> = policyList

    // True only when both the PIN and its confirmation have been entered
    val pinValid get() = !user.value?.pinPassword.isNullOrEmpty()
            && !user.value?.pinPasswordConfirm.isNullOrEmpty()

    private val phoneNumber = MutableLiveData("")
    val phoneNumberView: LiveData<String> = phoneNumber

    val pinInput = MutableLiveData("")
    private val areaCodeData = MutableLiveData(Data(0, Attributes("", "", "", "")))

    private val counter = MutableLiveData(0)
    val counterView: LiveData<Int> = counter
    /** Set when the one-time code screen hands the user on to change the e-mail the code goes to. */
    val emailResendRequested = MutableLiveData(false)

    fun increment() {
        // A null counter value counts as zero.
        val value = counter.value ?: 0
        counter.value = value + 1
    }
    fun selectAreaCode(data: Data) {
        // This edits the existing user object without reassigning userData, so observers of user
        // receive no update.
        userData.value?.phoneAreaCode = data.attributes.areaCode
        areaCodeData.value = data
    }

    fun updatePhoneNumber(string: String) {
        // For example, "555-12-34" is stored as "5551234".
        this.phoneNumber.value = string.replace("-", "")
    }

    fun applyPolicies() {
        // This hands over the current policies without posting a new user value, so call it after
        // the selections are final.
        user.value?.policies = policies
    }

    fun clearPolicies() {
        policyList.clear()
    }

    fun resetCounter() {
        counter.value = 0
    }

    fun setUserData(user: OnBoardingUser) {
        userData.value = user
    }

    fun setPolicyList(list: List<PolicyData>) {
        policyList.clear()
        policyList.addAll(list)
    }

    fun setPolicySelected(index: Int, selected: Boolean) {
        // The element is replaced with a copy rather than mutated, because the list only reports a
        // change when an element is replaced. An index outside the list throws.
        policyList[index] = policyList[index].copy(selected = selected)
    }

    /**
     * The value is never null, because it starts as false and the only setter takes a non-null
     * Boolean.
     */
    fun isPinConfirmed() = pinConfirmed.value!!

    fun setPinConfirmed(value: Boolean) {
        pinConfirmed.value = value
    }
}
