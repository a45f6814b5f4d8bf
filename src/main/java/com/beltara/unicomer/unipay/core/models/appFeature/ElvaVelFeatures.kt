/*
 * Holds two independent booleans for QR and barcode availability.
 */
package com.beltara.unicomer.unipay.core.models.appFeature

data class ElvaVelFeatures(val isQRAvailable: Boolean, val isBarcodeAvailable: Boolean)
