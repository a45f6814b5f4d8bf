/*
 * Exposes two methods that JavaScript in a WebView page can call. completed decodes a JSON payload
 * with Gson into WebViewJsonObject and hands it to action. logEvent takes the "event" field out of
 * a JSON object and sends it to analyticsEventHandler, with the remaining fields flattened into a
 * Bundle. Both lateinit properties must be assigned before the page calls in.
 */
package app.analytics.bridge

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import analytics.AnalyticsEventHandler
import com.google.gson.Gson
import com.beltara.unicomer.unipay.core.models.credit.WebViewJsonObject
import logging.Logger
import org.json.JSONException
import org.json.JSONObject

class AnalyticsWebInterface(private val context: Context) {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so logEvent
     * fails until it is set.
     */
    lateinit var analyticsEventHandler: AnalyticsEventHandler
    lateinit var action : (data: WebViewJsonObject)-> Unit

    @JavascriptInterface
    fun completed(jsonData: String) {
        // The result goes straight to action, so action must already be assigned when the page
        // calls completed.
        val convertedObject = Gson().fromJson(jsonData, WebViewJsonObject::class.java)
        action(convertedObject)
    }

    @JavascriptInterface
    fun logEvent(jsonParams: String) {
        val json = JSONObject(jsonParams)
        // get throws JSONException when the key is absent, so every payload must carry "event".
        val event = json.get("event")

        // Removing the key keeps the event name out of the parameters. For example,
        // {"event":"login","step":2} logs "login" with a Bundle holding step=2.
        json.remove("event")

        analyticsEventHandler.logEvent(event.toString(), json.toString().parseJsonToBundle())
    }

    companion object {
        private const val TAG = "AnalyticsWebInterface"
    }

    private fun String.parseJsonToBundle(): Bundle {
        // An empty or null-free blank-length string skips parsing and yields an empty Bundle.
        if (TextUtils.isEmpty(this)) {
            return Bundle()
        }

        val bundle = Bundle()

        try {
            with(JSONObject(this)) {
                val jsonKeys = keys()
                while (jsonKeys.hasNext()) {
                    val key = jsonKeys.next()
                    val value = get(key)
                    // Only String, Int and Double are kept. JSONObject reads 2 as Int and 2.5 as
                    // Double, while booleans, nested objects and longs are logged and dropped.
                    when (value) {
                        is String -> {
                            bundle.putString(key, value)
                        }
                        is Int -> {
                            bundle.putInt(key, value)
                        }
                        is Double -> {
                            bundle.putDouble(key, value)
                        }
                        else -> Logger.log("$TAG Valor de la llave $key no es de tipo [String, Integer, Double]")
                    }
                }
            }
        } catch (e: JSONException) {
            Logger.log(String.format("Error en $TAG al transformar a JSON, regresa un Bundle vacío.%s", e))
            // A parse failure returns a fresh Bundle, so no partial results escape.
            return Bundle()
        }
        return bundle
    }
}
