/*
 * Declares what a source of supported documents must supply: a non-null list of SupportedDocument
 * and a non-null string-to-string map of country native names.
 */
package com.ixsafen.android.sdk.capture.document.supported.data.remote.datasource;

import org.jetbrains.annotations.NotNull;

import com.ixsafen.android.sdk.capture.internal.ui.countryselection.SupportedDocument;
import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi;

import java.util.List;
import java.util.Map;

@InternalIxsafenApi
public interface AllDocumentsDataSource {

    @NotNull
    List<SupportedDocument> allSupportedDocuments();

    @NotNull
    Map<String, String> getSupportedCountriesNativeNames();
}
