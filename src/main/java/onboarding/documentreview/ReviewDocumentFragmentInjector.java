/*
 * Hilt entry point installed in the fragment component. ReviewDocumentFragmentBase.inject() casts
 * the component to it and calls injectFragment once per fragment.
 */
package onboarding.documentreview;

import com.beltara.unicomer.unipay.onboarding.registration.ixsafen.document.ReviewDocumentFragment;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = ReviewDocumentFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ReviewDocumentFragmentInjector {

    void injectFragment(ReviewDocumentFragment fragment);

}
