/*
 * Entry-point interface that Hilt installs in FragmentComponent for
 * ElectronicSignatureDocumentsFragment; the base class casts its generated component to this type,
 * and inject takes that fragment.
 */
package electronicsignature.documents;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import com.beltara.unicomer.electronic_signature.documents.ElectronicSignatureDocumentsFragment;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = ElectronicSignatureDocumentsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ElectronicSignatureDocumentsFragmentComponent {
  void inject(ElectronicSignatureDocumentsFragment electronicSignatureDocumentsFragment);
}
