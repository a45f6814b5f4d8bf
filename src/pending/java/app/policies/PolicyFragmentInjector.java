/*
 * Injection entry point for PolicyFragment: the generated component, cast to this interface, fills
 * the fragment's members, which InjectablePolicyFragment does on attach.
 */
package app.policies;

import annotations2.InstallInAnnotation;

import app.hilt.internal.DefineComponent;

import com.beltara.unicomer.unipay.onboarding.policies.PolicyFragment;

import origin.OriginatingElementAnnotation;

@OriginatingElementAnnotation(
        topLevelClass = PolicyFragment.class)
@DefineComponent
@InstallInAnnotation(components.ComponentAnnotation.class)
public interface PolicyFragmentInjector {

    void injectPolicyFragment(PolicyFragment policyFragment);
}
