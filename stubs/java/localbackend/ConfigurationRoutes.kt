/*
 * Part of the local backend stand-in (see LocalBackend.kt).
 */
package localbackend

/**
 * The CMS (ConfigurationApi on cms.shop.example, Strapi style: {data: [{id, attributes}]}), the
 * carousel (CarouselApi) and the policies (PoliciesApi). Countries and the app configuration come
 * from BackendState; document types, fees, expenses percentages, carousel items and policies are
 * this file's catalogue. The CMS clients name their country by the locale query, the others by the
 * Country header.
 */
object ConfigurationRoutes : Routes {
    private const val CMS = "https://cms.shop.example/"
    private const val STORE = "https://store-api.example/app/"
    private const val SHOP = "https://store-api.shop.example/app/"

    private const val STAMP = "2024-01-15T10:00:00.000Z"

    /** Default expenses percentage of each country's credit evaluation. */
    private val expensesPercentage = mapOf("SV" to 30.0, "GT" to 25.0, "HN" to 28.0, "JM" to 35.0)

    private class DocumentType(val country: String, val value: String, val name: String, val mask: String?, val pattern: String, val required: Boolean)

    private val documentTypes = listOf(
        DocumentType("SV", "DUI", "Documento Único de Identidad", "########-#", "^[0-9]{8}-[0-9]$", true),
        DocumentType("SV", "PASSPORT", "Pasaporte", null, "^[A-Z0-9]{6,12}$", false),
        DocumentType("GT", "DPI", "Documento Personal de Identificación", "#### ##### ####", "^[0-9]{13}$", true),
        DocumentType("GT", "PASSPORT", "Pasaporte", null, "^[A-Z0-9]{6,12}$", false),
        DocumentType("HN", "DNI", "Documento Nacional de Identificación", "####-####-#####", "^[0-9]{13}$", true),
        DocumentType("JM", "TRN", "Taxpayer Registration Number", "###-###-###", "^[0-9]{9}$", true),
    )

    private class Fee(val key: String, val fee: String, val mandatory: Boolean, val salesType: String)

    /** Fees by sales type (the slug the app filters by is the cash-loan sales type). */
    private val fees = listOf(
        Fee("administrative", "3.00", true, "745c8bef-8ae2-481f-af23-7303df3d22a6"),
        Fee("insurance", "2.50", false, "745c8bef-8ae2-481f-af23-7303df3d22a6"),
        Fee("delivery", "1.00", false, "745c8bef-8ae2-481f-af23-7303df3d22a6"),
        Fee("insurance", "4.00", false, "scan-and-go"),
    )

    private class Slide(val language: String, val title: String, val message: String, val name: String)

    private val carousel = listOf(
        Slide("es", "Compra ahora", "Paga en cuotas en tus tiendas favoritas", "buy"),
        Slide("es", "Paga fácil", "Abona a tu crédito desde la app", "pay"),
        Slide("es", "Todo en un lugar", "Consulta tu saldo y tus compras", "history"),
        Slide("en", "Shop now", "Pay in instalments at your favourite stores", "buy"),
        Slide("en", "Easy payments", "Pay your credit from the app", "pay"),
        Slide("en", "All in one place", "Check your balance and purchases", "history"),
    )

    private class Policy(val type: String, val title: String, val version: Double, val required: Boolean)

    private val policies = listOf(
        Policy("TermsAndConditions", "Términos y condiciones", 2.0, true),
        Policy("InformedConsent", "Consentimiento informado", 1.0, true),
        Policy("InformedConsentToSharedInformation", "Consentimiento para compartir información", 1.0, false),
    )

    override fun install(router: Router, state: BackendState) {
        router.get(CMS, "api/area-codes") { call ->
            // The app sends its country code as "fields": it narrows the list to that country.
            val named = state.country(call.param("fields"))
            val countries = enabled(state).filter { named == null || it.code == named.code }
            Reply.ok(mapOf("data" to countries.mapIndexed { i, it ->
                entry(i, mapOf("areaCode" to it.areaCode, "text" to it.name, "prefix" to "+${it.areaCode}", "emoji" to flag(it.code)))
            }))
        }
        router.get(CMS, "api/enable-countries") { call ->
            val countries = requested(call, state)
            Reply.ok(mapOf(
                "data" to countries.mapIndexed { i, it ->
                    entry(i, pick(mapOf("expensesPercentageDefault" to (expensesPercentage[it.code] ?: 0.0)), call.param("fields")))
                },
                "meta" to mapOf("data" to countries.size),
            ))
        }
        router.get(CMS, "api/document-types") { call ->
            val codes = requested(call, state).associateBy { it.code }
            val types = documentTypes.filter { it.country in codes }
            Reply.ok(mapOf(
                "data" to types.mapIndexed { i, it ->
                    val type = mapOf(
                        "id" to i + 1, "mask" to it.mask, "name" to it.name, "pattern" to it.pattern, "required" to it.required,
                        "selected" to (types.indexOfFirst { t -> t.country == it.country } == i), "slug" to it.value.lowercase(), "value" to it.value,
                    )
                    // Strapi sends the DocumentType component only when "populate" asks for it.
                    val populated = if (call.param("populate") == "DocumentType") mapOf("DocumentType" to type) else emptyMap()
                    entry(i, populated + mapOf(
                        "createdAt" to STAMP, "locale" to codes.getValue(it.country).locale, "publishedAt" to STAMP, "updatedAt" to STAMP,
                    ))
                },
                "meta" to pagination(types.size, 25),
            ))
        }
        router.get(CMS, "api/fees") { call ->
            val selected = fees.filter { fee ->
                call.param("filters[mandatory]").let { it == null || it.toBoolean() == fee.mandatory } &&
                    call.param("filters[sales_type][slug]").let { it == null || it == fee.salesType }
            }
            Reply.ok(mapOf("data" to selected.mapIndexed { i, it -> entry(i, pick(mapOf("key" to it.key, "fee" to it.fee), call.param("fields"))) }))
        }
        router.get(CMS, "api/configuration-apps") { call ->
            val keys = call.params("filters[ConfigurationKey]")
            val pageSize = call.param("pagination[pageSize]")?.toIntOrNull() ?: 25
            val entries = state.configuration.entries.sortedBy { it.key }.withIndex()
                .filter { keys.isEmpty() || it.value.key in keys }
            Reply.ok(mapOf(
                "data" to entries.take(pageSize).map { (i, it) ->
                    entry(i, pick(mapOf("ConfigurationKey" to it.key, "ConfigurationValue" to it.value), call.param("fields")))
                },
                "meta" to pagination(entries.size, pageSize),
            ))
        }
        router.get(STORE, "v1/api/configuration/carousel") { call ->
            val language = (state.country(call.country)?.locale ?: "es").substringBefore('-')
            Reply.ok(carousel.filter { it.language == language }.map {
                mapOf(
                    "title" to it.title, "message" to it.message,
                    "video" to "https://cdn.shop.example/carousel/${it.name}.mp4",
                    "json" to "https://cdn.shop.example/carousel/${it.name}.json",
                )
            })
        }
        router.get(SHOP, "v1/api/strapi/policies") { call ->
            val country = requested(call, state).singleOrNull()
                ?: return@get Reply.error(400, "INVALID_LOCALE", "No enabled country for locale ${call.param("locale")}")
            Reply.ok(mapOf("response" to mapOf("data" to policies.map {
                mapOf(
                    "slug" to "${it.type}-${country.code}".lowercase(), "title" to it.title, "version" to it.version,
                    "isRequired" to it.required, "updatedAt" to STAMP, "type" to it.type,
                    "text" to "${it.title} (${country.name}), versión ${it.version}.", "selected" to false,
                )
            })))
        }
        // The user's answers to the policies (the identity validation's consent), kept on the user.
        router.post(SHOP, "v1/api/strapi/policies") { call ->
            val user = state.userFor(call) ?: return@post Reply.error(401, "401", "No customer for this access token")
            val answers = com.google.gson.JsonParser.parseString(call.body).asJsonArray.map { it.asJsonObject }
            user.extra[ACCEPTED_POLICIES] = answers.map { a ->
                AcceptedPolicy(a["slug"].asString, a["version"].asDouble, a["accept"].asBoolean, a["typePolicies"].asString, a["agent"].asString)
            }
            Reply.ok(mapOf("saved" to answers.size))
        }
    }

    /** One answer of a user to a policy, as the app sent it. */
    data class AcceptedPolicy(val slug: String, val version: Double, val accept: Boolean, val type: String, val agent: String)

    private const val ACCEPTED_POLICIES = "acceptedPolicies"

    /** The answers [user] last sent to the policies. */
    @Suppress("UNCHECKED_CAST")
    fun acceptedPolicies(user: User): List<AcceptedPolicy> = user.extra[ACCEPTED_POLICIES] as? List<AcceptedPolicy> ?: emptyList()

    private fun enabled(state: BackendState) = state.countries.filter { it.enabled }

    /** The enabled countries the call names by its locale query or Country header; all of them when it names none. */
    private fun requested(call: Call, state: BackendState): List<Country> {
        val named = call.param("locale")?.let { locale -> state.countries.firstOrNull { it.locale.equals(locale, true) } }
            ?: state.country(call.country)
        return enabled(state).filter { named == null || it.code == named.code }
    }

    private fun entry(index: Int, attributes: Map<String, Any?>) = mapOf("id" to index + 1, "attributes" to attributes)

    /** Strapi's "fields": only the attributes named, all of them when none is named. */
    private fun pick(attributes: Map<String, Any?>, fields: String?): Map<String, Any?> {
        val names = fields?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        return if (names.isEmpty()) attributes else attributes.filterKeys { it in names }
    }

    /**
     * Always reports page 1 and ignores any pagination[page], unlike Strapi, which returns the
     * page asked for. The configuration route serves only the first pageSize entries. The
     * document-types route passes 25 here but serves every entry whatever the count.
     */
    private fun pagination(total: Int, pageSize: Int) = mapOf(
        "pagination" to mapOf("page" to 1, "pageCount" to if (total == 0) 0 else (total + pageSize - 1) / pageSize, "pageSize" to pageSize, "total" to total),
    )

    private fun flag(code: String) = code.uppercase().map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
}
