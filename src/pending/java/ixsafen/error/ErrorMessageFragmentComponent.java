package ixsafen.error;

import codegen.OriginatingElementAnnotation;

import app.hilt.internal.DefineComponent;

import annotations2.InstallInAnnotation;

import com.beltara.unicomer.unipay.onboarding.registration.ixsafen.error.ErrorMessageFragment;

import components.ComponentAnnotation;

/**
 * Marks this interface as the component for ErrorMessageFragment; the fragment base casts its
 * generated component to it.
 */
@OriginatingElementAnnotation(
    topLevelClass = ErrorMessageFragment.class
)
@DefineComponent
@InstallInAnnotation(
  ComponentAnnotation.class
)
public interface ErrorMessageFragmentComponent {
  void inject(ErrorMessageFragment errorMessageFragment);
}
