/*
 * Finds the settings screen's views once, in the constructor, and holds a SettingsViewModel
 * through a plain getter and setter. Setting the view model adds no observer and triggers no
 * rebind, so it leaves the screen as it is. The data-binding overrides report no pending work.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltara.unicomer.unipay.home.R;
import com.beltara.unicomer.unipay.home.settings.viewmodel.SettingsViewModel;

/**
 * Binding of fragment_settings (SettingsFragment): the biometric switch's ComposeView, the rows
 * the fragment listens to and the ComposeView of the biometric bottom sheet. Its one variable,
 * viewModel, is held for the layout; no view shows an expression of it.
 */
public class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull public final ComposeView biometricSettings;
  @NonNull public final View termsRow;
  @NonNull public final View helpRow;
  @NonNull public final View deleteRow;
  @NonNull public final View logoutRow;
  @NonNull public final View settingRow;
  @NonNull public final View settingRow2;
  @NonNull public final ComposeView bottomSheet;
  @Nullable private SettingsViewModel mViewModel;

  public FragmentSettingsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    super(component, root, 0);
    biometricSettings = root.findViewById(R.id.biometric_settings);
    termsRow = root.findViewById(R.id.terms_row);
    helpRow = root.findViewById(R.id.help_row);
    deleteRow = root.findViewById(R.id.delete_row);
    logoutRow = root.findViewById(R.id.logout_row);
    settingRow = root.findViewById(R.id.setting_row);
    settingRow2 = root.findViewById(R.id.setting_row2);
    bottomSheet = root.findViewById(R.id.bottom_sheet);
    root.setTag(null);
  }

  /**
   * Overwrites any earlier value; null is accepted and just clears the field.
   */
  public void setViewModel(@Nullable SettingsViewModel viewModel) {
    mViewModel = viewModel;
  }

  @Nullable
  public SettingsViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public void invalidateAll() {}

  @Override
  public boolean hasPendingBindings() {
    // Always false, so executePendingBindings does nothing here.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Returns false for every id, so the view model can be set only through setViewModel, not
    // through a generic setVariable call.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {}
}
