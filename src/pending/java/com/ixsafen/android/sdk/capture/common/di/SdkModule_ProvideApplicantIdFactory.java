/*
 * Supplies the applicant ID string by asking the SdkModule held since construction. The class
 * annotation names the ApplicantId qualifier.
 */
package com.ixsafen.android.sdk.capture.common.di;

import wf.e_2;
import wf.h_2;
import wf.p_2;
import wf.r_2;
import wf.s_2;

@e_2
@r_2("com.ixsafen.android.sdk.capture.common.di.qualifier.ApplicantId")
@s_2
public final class SdkModule_ProvideApplicantIdFactory implements h_2<String> {
  private final SdkModule module;

  public SdkModule_ProvideApplicantIdFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Reads the ID from the module on each call with no caching, so the next get() sees whatever
    // SdkModule returns then.
    return provideApplicantId(module);
  }

  public static SdkModule_ProvideApplicantIdFactory create(SdkModule module) {
    return new SdkModule_ProvideApplicantIdFactory(module);
  }

  public static String provideApplicantId(SdkModule instance) {
    String applicantId = instance.provideApplicantId();
    p_2.f(applicantId);
    return applicantId;
  }
}
