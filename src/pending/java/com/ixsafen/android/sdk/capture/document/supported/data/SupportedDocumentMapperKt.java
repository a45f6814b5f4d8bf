/*
 * Holds the package-visible set of document types marked as not supported, VISA and WORK_PERMIT,
 * built once when the class loads.
 */
package com.ixsafen.android.sdk.capture.document.supported.data;

import org.jetbrains.annotations.NotNull;

import com.ixsafen.android.sdk.capture.DocumentType;

import java.util.Set;

import ll.i0_2;

public final class SupportedDocumentMapperKt {
    @NotNull
    static final Set<DocumentType> NOT_SUPPORTED_DOCUMENTS = i0_2.u(new DocumentType[]{
            DocumentType.VISA,
            DocumentType.WORK_PERMIT});
}
