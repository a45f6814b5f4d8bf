package electronicsignature.documents;

import codegen.OriginatingElementAnnotation;

import app.hilt.internal.DefineComponent;

import annotations2.InstallInAnnotation;

import com.beltara.unicomer.electronic_signature.documents.ElectronicSignatureDocumentsFragment;

import components.ComponentAnnotation;

/**
 * Marks this interface as the component for ElectronicSignatureDocumentsFragment, installed under
 * the component named by ComponentAnnotation.
 */
@OriginatingElementAnnotation(
    topLevelClass = ElectronicSignatureDocumentsFragment.class
)
@DefineComponent
@InstallInAnnotation(ComponentAnnotation.class)
public interface ElectronicSignatureDocumentsFragmentComponent {
  /**
   * Entry for injecting the fragment's members; the fragment base casts its generated component to
   * this type.
   */
  void inject(ElectronicSignatureDocumentsFragment electronicSignatureDocumentsFragment);
}
