package app.datasources;

import com.beltara.unicomer.unipay.core.models.ProductType;
import com.beltara.unicomer.unipay.core.models.privacy_policies.PrivacyPolicyModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import bo.l_2;
import bo.m_2;

/**
 * Represents the privacy policy source.
 */
public interface PrivacyPolicySource {
    /**
     * Suspending; policies are for the given productType, and the Object return may be the
     * suspension marker.
     */
    @m_2
    Object getPrivacyPolicies(@l_2 ProductType productType, @l_2 Continuation<? super List<PrivacyPolicyModel>> continuation);
}
