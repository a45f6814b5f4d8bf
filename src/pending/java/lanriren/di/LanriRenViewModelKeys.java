/*
 * Holds the fixed string key under which LanriRenViewModel is listed in Hilt's ViewModel key set.
 * getKey, keyName and get all return that same string, and create returns one shared instance from
 * the nested holder.
 */
package lanriren.di;

import internal.DaggerGenerated;
import internal.Factory;
import internal.QualifierMetadata;
import internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LanriRenViewModelKeys implements Factory {
  public LanriRenViewModelKeys() {
  }

  public static LanriRenViewModelKeys create() {
    return LanriRenViewModelKeys_Holder.CALCULATE_INSTALLMENT_VIEW_MODEL;
  }

  public static String getKey() {
    return "com.beltara.unicomer.unipay.payment.velleLix.lanriRen.LanriRenViewModel";
  }

  public String keyName() {
    return "com.beltara.unicomer.unipay.payment.velleLix.lanriRen.LanriRenViewModel";
  }

  @Override
  public Object get() {
    return "com.beltara.unicomer.unipay.payment.velleLix.lanriRen.LanriRenViewModel";
  }

  /**
   * The JVM builds this holder's instance on first access to the nested class, so create always
   * returns the same object.
   */
  public static final class LanriRenViewModelKeys_Holder {
    public static final LanriRenViewModelKeys CALCULATE_INSTALLMENT_VIEW_MODEL = new LanriRenViewModelKeys();

    public static LanriRenViewModelKeys getInstance() {
      return CALCULATE_INSTALLMENT_VIEW_MODEL;
    }
  }
}
