/*
 * Gives the activation success screen the benefits and card type that HomeCreditCardViewModel
 * stores in session preferences after a successful card load. getCreditCardType turns the stored
 * raw value into a CreditCardType.
 */
package com.beltara.unicomer.unipay.home.home.card.activate

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import com.beltara.unicomer.unipay.core.data.external.response.credit_card.Benefit
import com.beltara.unicomer.unipay.core.models.CreditCardType
import com.beltara.unicomer.unipay.core.models.getCreditCardType
import javax.inject.Inject
import app.api3.SessionState as IPreferencesRepository

@HiltViewModel
class ActivateCardSuccessViewModel @Inject constructor(
    private val preferencesRepository: IPreferencesRepository
) : ViewModel() {

    fun getBenefits(): List<Benefit> = preferencesRepository.getBenefits()

    fun getCreditCardType(): CreditCardType =
        getCreditCardType(preferencesRepository.getCreditCardType())
}
