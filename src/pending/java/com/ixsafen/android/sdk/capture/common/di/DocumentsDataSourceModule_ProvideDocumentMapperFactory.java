/*
 * Supplies a SupportedDocumentMapper from DocumentsDataSourceModule.INSTANCE without needing any
 * dependencies. For that reason one factory object, held in InstanceHolder, is returned by every
 * create call.
 */
package com.ixsafen.android.sdk.capture.common.di;

import com.ixsafen.android.sdk.capture.document.supported.data.SupportedDocumentMapper;

import wf.e_2;
import wf.h_2;
import wf.p_2;
import wf.r_2;
import wf.s_2;

@e_2
@r_2
@s_2
public final class DocumentsDataSourceModule_ProvideDocumentMapperFactory implements h_2<SupportedDocumentMapper> {
  @Override
  public SupportedDocumentMapper get() {
    // Each get() asks the module again; this factory stores no mapper.
    return provideDocumentMapper();
  }

  public static DocumentsDataSourceModule_ProvideDocumentMapperFactory create() {
    // The JVM sets up InstanceHolder lazily and thread-safely on first use, so this returns the
    // same object every time.
    return InstanceHolder.INSTANCE;
  }

  public static SupportedDocumentMapper provideDocumentMapper() {
    SupportedDocumentMapper mapper = DocumentsDataSourceModule.INSTANCE.provideDocumentMapper();
    p_2.f(mapper);
    return mapper;
  }

  public static final class InstanceHolder {
    private static final DocumentsDataSourceModule_ProvideDocumentMapperFactory INSTANCE = new DocumentsDataSourceModule_ProvideDocumentMapperFactory();

    private InstanceHolder() {
    }
  }
}
