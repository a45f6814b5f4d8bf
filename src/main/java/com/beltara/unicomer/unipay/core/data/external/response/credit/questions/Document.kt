/*
 * Mutable pair of an optional document and path, both null by default.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

data class Document(

        var document: String? = null,
        var path: String? = null

)
