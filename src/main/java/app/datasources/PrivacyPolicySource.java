/*
 * Loads the privacy policies for a given ProductType as a list. As a Kotlin suspend call, the
 * returned Object is either the list or a suspension marker.
 */
package app.datasources;

import com.beltara.unicomer.unipay.core.models.ProductType;
import com.beltara.unicomer.unipay.core.models.privacy_policies.PrivacyPolicyModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Represents the privacy policy source.
 */
public interface PrivacyPolicySource {
    Object getPrivacyPolicies(@NotNull ProductType productType, @NotNull Continuation<? super List<PrivacyPolicyModel>> continuation);
}
