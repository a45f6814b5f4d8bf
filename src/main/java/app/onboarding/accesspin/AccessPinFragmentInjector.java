package app.onboarding.accesspin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.beltara.unicomer.unipay.onboarding.registration.createAccessPin.CreateAccessPinFragment;

/**
 * Entry point through which {@link CreateAccessPinFragment} is injected.
 */
@OriginatingElement(
        topLevelClass = CreateAccessPinFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccessPinFragmentInjector  {

    /**
     * The component returned by HiltFragment.generatedComponent() is cast to this interface and called once per
     * fragment instance.
     */
    void injectFragment(CreateAccessPinFragment fragment);
}
