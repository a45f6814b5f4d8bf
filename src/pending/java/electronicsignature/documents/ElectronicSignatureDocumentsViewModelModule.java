/*
 * Holds two nested modules for ElectronicSignatureDocumentsViewModel: one contributes its fully
 * qualified class name marked HiltViewModelMap.KeySet, and the other binds the view model into
 * HiltViewModelMap under that same string key. The name string also appears in
 * ViewModelKeySetProvider, so renaming or moving the class means changing all three.
 */
package electronicsignature.documents;

import codegen.OriginatingElementAnnotation;

import androidx.lifecycle.ViewModel;

import annotations2.InstallInAnnotation;

import com.beltara.unicomer.electronic_signature.documents.ElectronicSignatureDocumentsViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import modules.BindsAnnotation;
import modules.SetEntryAnnotation;
import modules.ViewModelKeyAnnotation;

import components.BindsModuleAnnotation;
import components.ModuleComponentAnnotation;

import bindings.BindsKeyAnnotation;
import bindings.ProvidesKeyAnnotation;
import bindings.StringKeyValue;

@OriginatingElementAnnotation(
    topLevelClass = ElectronicSignatureDocumentsViewModel.class
)
public final class ElectronicSignatureDocumentsViewModelModule {
  @ViewModelKeyAnnotation
  @InstallInAnnotation(ModuleComponentAnnotation.class)
  public static final class ViewModelKeyModule {
    @ProvidesKeyAnnotation
    @SetEntryAnnotation
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must equal the StringKeyValue below, character for character, so the key set and the map
      // entry match.
      return "com.beltara.unicomer.electronic_signature.documents.ElectronicSignatureDocumentsViewModel";
    }
  }

  @ViewModelKeyAnnotation
  @InstallInAnnotation(BindsModuleAnnotation.class)
  public abstract static class ViewModelBindingModule {
    @BindsKeyAnnotation
    @StringKeyValue("com.beltara.unicomer.electronic_signature.documents.ElectronicSignatureDocumentsViewModel")
    @BindsAnnotation
    @HiltViewModelMap
    public abstract ViewModel preconditionBindViewModel(ElectronicSignatureDocumentsViewModel viewModel);
  }
}
