package app.di3

import analytics.RetrofitClients

// Creates the service of the given type for baseUrl; builderName and message are not used here.
fun createService(retrofitClients: RetrofitClients,builderName: String, baseUrl: String, type: Class<*>,message: String): Any {
    // Returns Any, so callers must cast the result to type themselves.
    return retrofitClients.createSecurityClient(baseUrl).create(type)
}

// Extension form used by the modules that pass only the base URL and the service type.
fun <T> RetrofitClients.createService(baseUrl: String, type: Class<T>): T =
    createSecurityClient(baseUrl).create(type)

inline fun <reified T> RetrofitClients.createService(baseUrl: String): T = createService(baseUrl, T::class.java)
