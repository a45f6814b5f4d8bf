/*
 * Dagger factory for DFMClassCheckUseCase, which needs no dependencies. create always returns one
 * shared factory held in InstanceHolder, which the JVM initializes on first access. get still
 * builds a new use case on every call.
 */
package com.ixsafen.android.sdk.capture.internal.usecase;

import com.ixsafen.dagger.internal.DaggerGenerated;
import com.ixsafen.dagger.internal.Factory;
import com.ixsafen.dagger.internal.QualifierMetadata;
import com.ixsafen.dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DFMClassCheckUseCase_Factory implements Factory<DFMClassCheckUseCase> {
  @Override
  public DFMClassCheckUseCase get() {
    return newInstance();
  }

  public static DFMClassCheckUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DFMClassCheckUseCase newInstance() {
    return new DFMClassCheckUseCase();
  }

  public static final class InstanceHolder {
    private static final DFMClassCheckUseCase_Factory INSTANCE = new DFMClassCheckUseCase_Factory();

    private InstanceHolder() {}
  }
}
