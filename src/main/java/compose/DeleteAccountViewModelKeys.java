/*
 * Supplies Hilt's view model key, the fully qualified DeleteAccountViewModel class name. create
 * hands out one shared instance kept in a nested holder, and get, getViewModelKey and
 * provideViewModelKey all return the same string.
 */
package compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class DeleteAccountViewModelKeys implements Factory {
    
    public DeleteAccountViewModelKeys() {
        super();
    }
    
    public static DeleteAccountViewModelKeys create() {
        return KeysInstanceHolder.INSTANCE;
    }
    
    /**
     * The same literal appears in DeleteAccountViewModelHiltModule, so moving or renaming the view
     * model class means changing every copy.
     */
    public static String provideViewModelKey() {
        return "com.beltara.unicomer.unipay.home.settings.delete_account.DeleteAccountViewModel";
    }
    
    public String getViewModelKey() {
        return "com.beltara.unicomer.unipay.home.settings.delete_account.DeleteAccountViewModel";
    }
    
    @Override
    public Object get() {
        return "com.beltara.unicomer.unipay.home.settings.delete_account.DeleteAccountViewModel";
    }
    
    public DeleteAccountViewModelKeys(int i) {
        super();
    }
    
    /**
     * The JVM initializes this holder on first use, so the shared instance is built on the first
     * create call.
     */
    public static final class KeysInstanceHolder {
        public static final DeleteAccountViewModelKeys INSTANCE = new DeleteAccountViewModelKeys(0);
        
        public static DeleteAccountViewModelKeys getInstance() {
            return INSTANCE;
        }
    }
}
