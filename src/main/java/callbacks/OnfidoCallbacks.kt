/*
 * Both calls carry docType, so the capture can follow the document the token was fetched for.
 */
package callbacks

/** The document choice's steps: the SDK token for the chosen document, then the capture it starts. */
interface OnfidoCallbacks {
    fun fetchSdkToken(docType: String, slug: String)
    fun startIxsafenSdk(sdkToken: String, docType: String)
}
