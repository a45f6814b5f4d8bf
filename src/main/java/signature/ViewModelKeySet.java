/*
 * Dagger factory whose value is the fully qualified SignatureViewModel class name, used under the
 * HiltViewModelMap.KeySet qualifier. One shared instance is kept in Holder, and keyName, key and
 * get all return the same fixed string.
 */
package signature;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ViewModelKeySet implements Factory {

    /**
     * The nested holder creates INSTANCE when Holder is first used, and create hands out that
     * single instance.
     */
    public static final class Holder {
        public static final ViewModelKeySet INSTANCE = new ViewModelKeySet();

        public static ViewModelKeySet instance() {
            return INSTANCE;
        }
    }

    public static ViewModelKeySet create() {
        return Holder.INSTANCE;
    }

    public static String keyName() {
        return "com.beltara.unicomer.signature.SignatureViewModel";
    }

    public String key() {
        return "com.beltara.unicomer.signature.SignatureViewModel";
    }

    @Override
    public Object get() {
        return "com.beltara.unicomer.signature.SignatureViewModel";
    }
}
