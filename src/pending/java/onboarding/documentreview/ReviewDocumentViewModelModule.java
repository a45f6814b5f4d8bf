/*
 * Registers ReviewDocumentViewModel under its fully qualified class name, using two nested
 * holders. The abstract one declares bindViewModel, which exposes the view model as a ViewModel;
 * the static one returns the same key string.
 */
package onboarding.documentreview;

import androidx.lifecycle.ViewModel;

import com.beltara.unicomer.unipay.onboarding.registration.ixsafen.document.ReviewDocumentViewModel;

@Ei.a_2(topLevelClass = ReviewDocumentViewModel.class)
public final class ReviewDocumentViewModelModule {

    @ni.h_2
    @pi.e_2(ri.f_2.class)
    public abstract static class ReviewDocumentViewModelBindingModule {
        @Vi.d_2
        @Vi.h_2("com.beltara.unicomer.unipay.onboarding.registration.ixsafen.document.ReviewDocumentViewModel")
        @ni.a_2
        @dagger.hilt.android.internal.lifecycle.e_2
        public abstract ViewModel bindViewModel(ReviewDocumentViewModel reviewDocumentViewModel);
    }

    @ni.h_2
    @pi.e_2(ri.b_2.class)
    public static final class ReviewDocumentViewModelKeyModule {
        @Vi.e_2
        @ni.i_2
        @dagger.hilt.android.internal.lifecycle.e_2.a_2
        public static String provideViewModelKey() {
            // Must stay identical to the string on bindViewModel and to
            // ReviewDocumentViewModelKeySet.keyName(), or the three no longer name the same key.
            return "com.beltara.unicomer.unipay.onboarding.registration.ixsafen.document.ReviewDocumentViewModel";
        }
    }
}
