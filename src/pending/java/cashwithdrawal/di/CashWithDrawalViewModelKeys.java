/*
 * Supplies the fixed string key for CashWithDrawalViewModel in Hilt's ViewModel key set. getKey,
 * keyName and get all return that same string, and create hands back one shared instance kept in
 * the nested holder class.
 */
package cashwithdrawal.di;

import internal.DaggerGenerated;
import internal.Factory;
import internal.QualifierMetadata;
import internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CashWithDrawalViewModelKeys implements Factory {
  public CashWithDrawalViewModelKeys() {
  }

  /**
   * Returns the holder's single instance instead of building a new one, so every caller shares it.
   */
  public static CashWithDrawalViewModelKeys create() {
    return CashWithDrawalViewModelKeys_Holder.CASH_WITH_DRAWAL_VIEW_MODEL;
  }

  public static String getKey() {
    return "com.beltara.unicomer.unipay.cashWithdrawal.ui.viewmodel.CashWithDrawalViewModel";
  }

  public String keyName() {
    return "com.beltara.unicomer.unipay.cashWithdrawal.ui.viewmodel.CashWithDrawalViewModel";
  }

  @Override
  public Object get() {
    return "com.beltara.unicomer.unipay.cashWithdrawal.ui.viewmodel.CashWithDrawalViewModel";
  }

  /**
   * The JVM initialises this nested class, and so builds its one instance, only when it is first
   * touched.
   */
  public static final class CashWithDrawalViewModelKeys_Holder {
    public static final CashWithDrawalViewModelKeys CASH_WITH_DRAWAL_VIEW_MODEL = new CashWithDrawalViewModelKeys();

    public static CashWithDrawalViewModelKeys getInstance() {
      return CASH_WITH_DRAWAL_VIEW_MODEL;
    }
  }
}
