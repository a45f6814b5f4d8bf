/*
 * Entry-point interface that Hilt installs in FragmentComponent for ErrorMessageFragment;
 * ErrorMessageFragmentBase casts its generated component to this type during inject.
 */
package ixsafen.error;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import com.beltara.unicomer.unipay.onboarding.registration.ixsafen.error.ErrorMessageFragment;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = ErrorMessageFragment.class
)
@GeneratedEntryPoint
@InstallIn(
  FragmentComponent.class
)
public interface ErrorMessageFragmentComponent {
  void inject(ErrorMessageFragment errorMessageFragment);
}
