/*
 * Supplies the class-name string under which ResetOtpViewModel is registered in Hilt's view-model
 * key set. get, key and proxyKey all return that same string. create returns one shared instance,
 * built with the int-tag constructor and kept in a nested holder class.
 */
package reset;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ResetOtpViewModelKeySetProvider implements Factory {
    public ResetOtpViewModelKeySetProvider() {
    }

    // Used by the holder to build the shared instance.
    public ResetOtpViewModelKeySetProvider(int tag) {
    }

    @Override
    public Object get() {
        return proxyKey();
    }

    public String key() {
        return "com.beltara.unicomer.unipay.home.login.viewmodel.ResetOtpViewModel";
    }

    public static ResetOtpViewModelKeySetProvider create() {
        return ResetOtpViewModelKeySetProvider.ResetOtpKeySetHolder.instance();
    }

    public static String proxyKey() {
        return "com.beltara.unicomer.unipay.home.login.viewmodel.ResetOtpViewModel";
    }

    /**
     * The JVM sets the holder's static INSTANCE when the holder class is first loaded. So create
     * returns the same object on every call, with no explicit locking.
     */
    public static final class ResetOtpKeySetHolder {
        public static final ResetOtpViewModelKeySetProvider INSTANCE = new ResetOtpViewModelKeySetProvider(0);

        public static ResetOtpViewModelKeySetProvider instance() {
            return ResetOtpViewModelKeySetProvider.ResetOtpKeySetHolder.INSTANCE;
        }
    }
}
