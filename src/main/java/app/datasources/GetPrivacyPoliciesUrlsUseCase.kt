/*
 * Turns the string values the preferences store holds for a product type into privacy policy
 * models, one for each key, with the key and value kept as they are.
 */
package app.datasources

import app.api3.PreferencesStore
import com.beltara.unicomer.unipay.core.models.ProductType
import com.beltara.unicomer.unipay.core.models.privacy_policies.PrivacyPolicyModel
import javax.inject.Inject

internal class GetPrivacyPoliciesUrlsUseCase @Inject constructor(
    private val remoteConfigRepository: PreferencesStore
): PrivacyPolicySource {

    override suspend fun getPrivacyPolicies(type: ProductType): List<PrivacyPolicyModel> {
        // If the store gives no map for this type, the result is an empty list and no error is
        // raised.
        val keysMap = remoteConfigRepository.getProductValues(type).orEmpty()
        return keysMap.toPrivacyPolicies()
    }

    private fun Map<String, String>.toPrivacyPolicies(): List<PrivacyPolicyModel> {
        return map {
            PrivacyPolicyModel(it.key, it.value)
        }
    }
}
