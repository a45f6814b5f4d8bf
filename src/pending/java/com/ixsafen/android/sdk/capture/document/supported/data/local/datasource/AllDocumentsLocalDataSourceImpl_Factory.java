/*
 * Dagger factory that builds AllDocumentsLocalDataSourceImpl from a raw resource reader, a Json
 * parser and a document mapper. The constructor and create only store the three providers. get
 * resolves each of them and hands the results to newInstance, which is a plain constructor call
 * that code can also use directly with ready objects.
 */
package com.ixsafen.android.sdk.capture.document.supported.data.local.datasource;

import com.ixsafen.android.sdk.capture.document.supported.data.SupportedDocumentMapper;
import com.ixsafen.android.sdk.capture.utils.RawResourceReader;
import com.ixsafen.javax.inject.Provider;

import kotlinx.serialization.json.Json;

import com.ixsafen.dagger.internal.DaggerGenerated;
import com.ixsafen.dagger.internal.Factory;
import com.ixsafen.dagger.internal.QualifierMetadata;
import com.ixsafen.dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded as metadata. This factory keeps no instance, so every get
 * call builds a new data source.
 */
@ScopeMetadata("com.ixsafen.javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AllDocumentsLocalDataSourceImpl_Factory implements Factory<AllDocumentsLocalDataSourceImpl> {
  private final Provider<RawResourceReader> resourceReaderProvider;

  private final Provider<Json> jsonParserProvider;

  private final Provider<SupportedDocumentMapper> documentMapperProvider;

  public AllDocumentsLocalDataSourceImpl_Factory(
      Provider<RawResourceReader> resourceReaderProvider, Provider<Json> jsonParserProvider,
      Provider<SupportedDocumentMapper> documentMapperProvider) {
    this.resourceReaderProvider = resourceReaderProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.documentMapperProvider = documentMapperProvider;
  }

  @Override
  public AllDocumentsLocalDataSourceImpl get() {
    // Providers are read once per call, in constructor order: reader, then parser, then mapper.
    return newInstance(resourceReaderProvider.get(), jsonParserProvider.get(), documentMapperProvider.get());
  }

  public static AllDocumentsLocalDataSourceImpl_Factory create(
      Provider<RawResourceReader> resourceReaderProvider, Provider<Json> jsonParserProvider,
      Provider<SupportedDocumentMapper> documentMapperProvider) {
    return new AllDocumentsLocalDataSourceImpl_Factory(resourceReaderProvider, jsonParserProvider, documentMapperProvider);
  }

  public static AllDocumentsLocalDataSourceImpl newInstance(RawResourceReader resourceReader,
      Json jsonParser, SupportedDocumentMapper documentMapper) {
    return new AllDocumentsLocalDataSourceImpl(resourceReader, jsonParser, documentMapper);
  }
}
