package app.di3

import analytics.RetrofitClients

// Creates the service of the given type for baseUrl; builderName and message are not used here.
fun createService(retrofitClients: RetrofitClients,builderName: String, baseUrl: String, type: Class<*>,message: String): Any {
    // Returns Any, so callers must cast the result to type themselves.
    return retrofitClients.createSecurityClient(baseUrl).create(type)
}
