/*
 * Supplies a documents screen with two document lists taken from the preferences repository and
 * logs that screen's analytics view. Both lists are read once when the view model is created, so
 * they reflect only what the repository holds at that moment.
 */
package com.beltara.unicomer.unipay.home.electronic_signature.documents

import analytics.AnalyticsEventHandler as FirebaseAnalyticsEventHandler
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentDetail
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import dagger.hilt.android.lifecycle.HiltViewModel
import app.api3.SessionState as PreferencesRepository
import javax.inject.Inject

@HiltViewModel
class ElectronicSignatureDocumentsViewModel @Inject constructor(
    preferencesRepository: PreferencesRepository,
    private val firebaseAnalyticsEventHandler: FirebaseAnalyticsEventHandler
) : ViewModel() {

    /**
     * A null stored list becomes an empty list, so the screen never handles null.
     */
    val documentsToSign: List<DocumentDetail> = preferencesRepository.getDocumentsToSign().let { it ?: listOf() }
    val documentsNotSign: List<DocumentDetail> = preferencesRepository.getNotSignedDocuments().let { it ?: listOf() }

    /**
     * Logs under the same virtualEvent name and key set as the signature screen, with values of
     * its own.
     */
    fun trackDocumentsScreenView() {
        val parameters = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Firma de documentos")
            putString(AnalyticsEmmaKey.zona.name, "Documentos")
            putString(AnalyticsEmmaKey.accion.name, "Aceptar documentos de activacion de credito")
            putString(AnalyticsEmmaKey.cta.name, "Ir a firmar")
        }
        firebaseAnalyticsEventHandler.logEvent(
            "virtualEvent",
            parameters
        )
    }
}
