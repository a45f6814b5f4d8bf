/*
 * Dagger factory that builds AllDocumentsRemoteDataSourceImpl from four dependencies: a raw
 * resource reader, a Json parser, the IxsafenApiService and a document mapper. The constructor and
 * create only keep the providers, so nothing is resolved until get runs. get then asks each
 * provider for a value and passes the values to newInstance, which calls the constructor and can
 * also be used without Dagger.
 */
package com.ixsafen.android.sdk.capture.document.supported.data.remote.datasource;

import com.ixsafen.android.sdk.capture.document.supported.data.SupportedDocumentMapper;
import com.ixsafen.android.sdk.capture.network.IxsafenApiService;
import com.ixsafen.android.sdk.capture.utils.RawResourceReader;
import com.ixsafen.javax.inject.Provider;

import kotlinx.serialization.json.Json;

import com.ixsafen.dagger.internal.DaggerGenerated;
import com.ixsafen.dagger.internal.Factory;
import com.ixsafen.dagger.internal.QualifierMetadata;
import com.ixsafen.dagger.internal.ScopeMetadata;

/**
 * Singleton scope appears only as metadata. The factory itself holds no built instance, and each
 * get call returns a new data source.
 */
@ScopeMetadata("com.ixsafen.javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AllDocumentsRemoteDataSourceImpl_Factory implements Factory<AllDocumentsRemoteDataSourceImpl> {
  private final Provider<RawResourceReader> resourceReaderProvider;

  private final Provider<Json> jsonParserProvider;

  private final Provider<IxsafenApiService> apiServiceProvider;

  private final Provider<SupportedDocumentMapper> documentMapperProvider;

  public AllDocumentsRemoteDataSourceImpl_Factory(
      Provider<RawResourceReader> resourceReaderProvider, Provider<Json> jsonParserProvider,
      Provider<IxsafenApiService> apiServiceProvider,
      Provider<SupportedDocumentMapper> documentMapperProvider) {
    this.resourceReaderProvider = resourceReaderProvider;
    this.jsonParserProvider = jsonParserProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.documentMapperProvider = documentMapperProvider;
  }

  @Override
  public AllDocumentsRemoteDataSourceImpl get() {
    // Each provider is read once per call, in constructor parameter order: reader, parser, API
    // service, mapper.
    return newInstance(resourceReaderProvider.get(), jsonParserProvider.get(), apiServiceProvider.get(), documentMapperProvider.get());
  }

  public static AllDocumentsRemoteDataSourceImpl_Factory create(
      Provider<RawResourceReader> resourceReaderProvider, Provider<Json> jsonParserProvider,
      Provider<IxsafenApiService> apiServiceProvider,
      Provider<SupportedDocumentMapper> documentMapperProvider) {
    return new AllDocumentsRemoteDataSourceImpl_Factory(resourceReaderProvider, jsonParserProvider, apiServiceProvider, documentMapperProvider);
  }

  public static AllDocumentsRemoteDataSourceImpl newInstance(RawResourceReader resourceReader,
      Json jsonParser, IxsafenApiService apiService, SupportedDocumentMapper documentMapper) {
    // The resource reader is passed alongside the API service, so the remote data source also
    // receives access to raw resources.
    return new AllDocumentsRemoteDataSourceImpl(resourceReader, jsonParser, apiService, documentMapper);
  }
}
