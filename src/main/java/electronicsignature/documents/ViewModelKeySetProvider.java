/*
 * Factory qualified with Hilt's HiltViewModelMap.KeySet whose get() returns the fully qualified
 * ElectronicSignatureDocumentsViewModel class name as a String.
 */
package electronicsignature.documents;

import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class ViewModelKeySetProvider implements Factory<Object> {
  public ViewModelKeySetProvider() {
  }

  /**
   * SingletonHolder uses this overload to build the shared instance; the int is ignored.
   */
  public ViewModelKeySetProvider(int ignored) {
  }

  @Override
  public Object get() {
    return viewModelClassName();
  }

  public static String viewModelClassName() {
    return "com.beltara.unicomer.electronic_signature.documents.ElectronicSignatureDocumentsViewModel";
  }

  public String getViewModelClassName() {
    return "com.beltara.unicomer.electronic_signature.documents.ElectronicSignatureDocumentsViewModel";
  }

  public static ViewModelKeySetProvider create() {
    // Returns the one shared instance rather than a new object on each call.
    return ViewModelKeySetProvider.SingletonHolder.INSTANCE;
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, when this class is first initialized.
   */
  public static final class SingletonHolder {
    public static final ViewModelKeySetProvider INSTANCE = new ViewModelKeySetProvider(0);

    public static ViewModelKeySetProvider instance() {
      return INSTANCE;
    }
  }
}
