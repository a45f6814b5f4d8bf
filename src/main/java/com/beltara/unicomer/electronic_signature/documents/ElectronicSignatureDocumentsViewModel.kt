/*
 * Exposes the session's documents to sign and its still-unsigned documents as lists for a screen,
 * and logs one fixed analytics event when the user accepts the documents.
 */
package com.beltara.unicomer.electronic_signature.documents

import analytics.AnalyticsEventHandler
import android.os.Bundle
import androidx.lifecycle.ViewModel
import app.api3.SessionState
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentDetail
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ElectronicSignatureDocumentsViewModel @Inject constructor(
    preferencesRepository: SessionState,
    private val firebaseAnalyticsEventHandler: AnalyticsEventHandler
) : ViewModel() {

    /**
     * Both lists are read from the session once, when the view model is created, and a null value
     * becomes an empty list.
     */
    val documents = preferencesRepository.documentsToSign ?: listOf()

    val pendingDocuments: List<DocumentDetail> = preferencesRepository.notSignedDocuments ?: listOf()

    fun trackDocumentsAccepted() {
        val eventToLog = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Firma de documentos")
            putString(AnalyticsEmmaKey.zona.name, "Documentos")
            putString(AnalyticsEmmaKey.accion.name, "Aceptar documentos de activacion de credito")
            putString(AnalyticsEmmaKey.cta.name, "Ir a firmar")
        }
        // Every value in the bundle is a fixed string, so each acceptance logs the same event.
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", eventToLog)
    }
}
