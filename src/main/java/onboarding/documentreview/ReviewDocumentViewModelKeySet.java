/*
 * Supplies, as a factory value, the fully qualified name of ReviewDocumentViewModel, which serves
 * as its view model key; one shared instance lives in KeySetHolder.
 */
package onboarding.documentreview;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.ScopeMetadata
public final class ReviewDocumentViewModelKeySet implements dagger.internal.Factory {
    /**
     * INSTANCE is created on first access to this holder through create() or instance(), and class
     * initialization guarantees a single shared object.
     */
    public static final class KeySetHolder {
        public static final ReviewDocumentViewModelKeySet INSTANCE = new ReviewDocumentViewModelKeySet(0);

        public static ReviewDocumentViewModelKeySet instance() {
            return INSTANCE;
        }
    }

    public ReviewDocumentViewModelKeySet() {
    }

    /**
     * Takes an unused int and behaves like the no-argument constructor.
     */
    public ReviewDocumentViewModelKeySet(int i) {
    }

    public static ReviewDocumentViewModelKeySet create() {
        return KeySetHolder.INSTANCE;
    }

    public static String keyName() {
        // Same string as in ReviewDocumentViewModelModule; all copies must change together.
        return "com.beltara.unicomer.unipay.onboarding.registration.ixsafen.document.ReviewDocumentViewModel";
    }

    @Override
    public Object get() {
        return keyValue();
    }

    public String keyValue() {
        return keyName();
    }
}
