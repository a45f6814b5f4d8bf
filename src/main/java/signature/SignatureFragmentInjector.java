/*
 * Entry point in the fragment component that declares inject for SignatureFragment;
 * HiltFragment.inject casts the fragment's component to this type.
 */
package signature;

import com.beltara.unicomer.signature.SignatureFragment;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SignatureFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface SignatureFragmentInjector {
    void inject(SignatureFragment fragment);
}
