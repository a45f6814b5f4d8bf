/*
 * Part of the local backend stand-in (see LocalBackend.kt).
 */
package localbackend

import com.google.gson.JsonParser
import localbackend.CustomerData.CreditRecord
import localbackend.CustomerData.fail
import localbackend.CustomerData.file

/**
 * CreditQuestionsApi (app.vellelix) on https://store-api.shop.example/app/ (CreditQuestionsModule),
 * and PreQualificationApi on the same host.
 */
object CreditRoutes : Routes {
    private const val BASE = "https://store-api.shop.example/app/"

    /** identifier -> entries (key, value, parent: a country code or the key of the entry it depends on). */
    private val CATALOGUES: Map<String, List<Triple<String, String, String?>>> = mapOf(
        "MARITAL_STATUS" to listOf(
            Triple("SINGLE", "Soltero(a)", null), Triple("MARRIED", "Casado(a)", null),
            Triple("DIVORCED", "Divorciado(a)", null), Triple("WIDOWED", "Viudo(a)", null),
        ),
        "OCCUPATION" to listOf(
            Triple("EMPLOYEE", "Empleado", null), Triple("SELF_EMPLOYED", "Independiente", null),
            Triple("RETIRED", "Jubilado", null), Triple("STUDENT", "Estudiante", null),
        ),
        "HOUSING_TYPE" to listOf(
            Triple("OWN", "Propia", null), Triple("RENTED", "Alquilada", null), Triple("FAMILY", "Familiar", null),
        ),
        "RELATIONSHIP" to listOf(
            Triple("PARENT", "Padre/Madre", null), Triple("SIBLING", "Hermano(a)", null),
            Triple("SPOUSE", "Cónyuge", null), Triple("FRIEND", "Amigo(a)", null),
        ),
        "DEPARTMENT" to listOf(
            Triple("SV-SS", "San Salvador", "SV"), Triple("SV-LL", "La Libertad", "SV"), Triple("SV-SA", "Santa Ana", "SV"),
            Triple("GT-GU", "Guatemala", "GT"), Triple("GT-QZ", "Quetzaltenango", "GT"),
            Triple("HN-FM", "Francisco Morazán", "HN"), Triple("HN-CR", "Cortés", "HN"),
        ),
        "MUNICIPALITY" to listOf(
            Triple("SV-SS-01", "San Salvador", "SV-SS"), Triple("SV-SS-02", "Soyapango", "SV-SS"),
            Triple("SV-LL-01", "Santa Tecla", "SV-LL"), Triple("SV-LL-02", "Antiguo Cuscatlán", "SV-LL"),
            Triple("SV-SA-01", "Santa Ana", "SV-SA"),
            Triple("GT-GU-01", "Guatemala", "GT-GU"), Triple("GT-GU-02", "Mixco", "GT-GU"),
            Triple("GT-QZ-01", "Quetzaltenango", "GT-QZ"),
            Triple("HN-FM-01", "Tegucigalpa", "HN-FM"), Triple("HN-CR-01", "San Pedro Sula", "HN-CR"),
        ),
    )

    /** A question of the credit form: identifier, text, control type, catalogue, depends on. */
    private class Question(
        val id: String, val text: String, val control: String = "TEXT", val catalog: String? = null,
        val dependsOn: String? = null, val keyboard: String = "TEXT", val required: Boolean = true,
        val typeDocument: String = "",
    )

    /**
     * The credit form, by section (the app's CreditQuestions keys). It asks for no file
     * (Attached_Files): the app's upload has no caller.
     */
    private val QUESTIONS = linkedMapOf(
        "Personal" to listOf(
            Question("firstName", "Nombres"), Question("lastName", "Apellidos"),
            Question("documentNumber", "Número de documento", keyboard = "NUMBER"),
            Question("dateOfBirth", "Fecha de nacimiento", control = "DATE"),
            Question("maritalStatus", "Estado civil", control = "SELECT", catalog = "MARITAL_STATUS"),
        ),
        "Address_Information" to listOf(
            Question("department", "Departamento", control = "SELECT", catalog = "DEPARTMENT"),
            Question("municipality", "Municipio", control = "SELECT", catalog = "MUNICIPALITY", dependsOn = "department"),
            Question("address", "Dirección"),
            Question("housingType", "Tipo de vivienda", control = "SELECT", catalog = "HOUSING_TYPE"),
        ),
        "Occupational_Information" to listOf(
            Question("occupation", "Ocupación", control = "SELECT", catalog = "OCCUPATION"),
            Question("employerName", "Lugar de trabajo", required = false),
            Question("monthlyIncome", "Ingreso mensual", control = "NUMBER", keyboard = "DECIMAL"),
        ),
        "Contact_Information" to listOf(
            Question("email", "Correo electrónico", keyboard = "EMAIL"),
            Question("phone", "Teléfono", keyboard = "PHONE"),
            Question("referenceName", "Nombre de una referencia"),
            Question("referenceRelationship", "Parentesco", control = "SELECT", catalog = "RELATIONSHIP"),
            Question("referencePhone", "Teléfono de la referencia", keyboard = "PHONE"),
        ),
    )

    private val OK_HEADER = mapOf("code" to "200", "message" to "OK")

    override fun install(router: Router, state: BackendState) {
        // PreQualificationApi, on the host app/di/factory/PreQualificationDataModule gives it.
        router.post(BASE, "v1/api/prequalification") { call ->
            val body = call.json()
            val user = state.userByDocument(body.get("documentNumber")?.asString) ?: return@post fail(404, "Customer not found")
            // "age" carries the birth date as dd/MM/yyyy.
            val born = runCatching { java.time.LocalDate.parse(body.get("age")?.asString, java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")) }.getOrNull()
                ?: return@post fail(400, "age must be a date dd/MM/yyyy")
            val years = java.time.Period.between(born, java.time.LocalDate.now()).years
            val result = if (years in 18..75) "Approved" else "Rejected"
            user.extra["prequalification"] = result
            Reply.ok(mapOf("prequalification" to result))
        }
        router.post(BASE, "v1/api/upload/file") { call ->
            val body = call.json()
            if (body.get("data")?.asString.isNullOrEmpty()) return@post fail(400, "data is empty")
            val id = body.getAsJsonArray("identification")?.firstOrNull()?.asJsonObject?.get("identificationId")?.asString
            val user = state.userByDocument(id) ?: return@post fail(404, "Customer not found")
            val identifier = "file-" + java.util.UUID.randomUUID()
            @Suppress("UNCHECKED_CAST")
            (user.extra.getOrPut("uploads") { java.util.concurrent.ConcurrentHashMap<String, String>() } as MutableMap<String, String>)[identifier] = body.get("data").asString
            Reply.ok(mapOf("identifier" to identifier))
        }

        router.get(BASE, "v2/api/catalog") { call ->
            val identifier = call.param("identifier")?.uppercase()
            val entries = CATALOGUES[identifier] ?: return@get fail(404, "No catalogue $identifier")
            val filter = call.param("filter")?.takeIf { it.isNotBlank() && it != "null" }
            Reply.ok(mapOf(
                "tag" to identifier,
                "data" to entries.filter { filter == null || it.third == null || it.third.equals(filter, ignoreCase = true) }
                    .map { mapOf("key" to it.first, "value" to it.second, "additionalValue1" to it.third) },
                "header" to OK_HEADER,
            ))
        }

        router.get(BASE, "v2/api/creditquestion") { call ->
            val user = state.userByDocument(call.param("identification")) ?: return@get fail(404, "Customer not found")
            val answers = answers(user)
            Reply.ok(mapOf("response" to mapOf(
                "header" to OK_HEADER,
                "data" to QUESTIONS.mapValues { (_, questions) ->
                    questions.mapIndexed { i, q -> question(q, i + 1, answers[q.id]) }
                },
            )))
        }

        router.post(BASE, "v1/api/creditrequest") { call ->
            val user = state.userByDocument(call.param("identification")) ?: return@post fail(404, "Customer not found")
            val record = file(user).record
            if (record == null || !record.complete) return@post fail(400, "The credit questions are not complete")
            val request = CustomerData.openRequest(user)
            Reply.ok(mapOf(
                "data" to mapOf(
                    "creditRequestId" to request.id, "customerId" to user.customerId.toString(),
                    "resultRequest" to request.resultRequest, "businessKey" to request.businessKey,
                ),
                "header" to OK_HEADER,
                "page" to null,
            ))
        }

        router.post(BASE, "x/credit/creditapproval/v1/customers/line-evaluation") { call ->
            val user = state.userByDocument(call.param("identification")) ?: return@post fail(404, "Customer not found")
            val textJson = call.json().get("textJson")?.takeIf { it.isJsonPrimitive }?.asString
            if (textJson.isNullOrBlank()) return@post fail(400, "textJson is required")
            val file = file(user)
            val record = file.record ?: CreditRecord(CustomerData.nextRecordId(), textJson, true, 0).also { file.record = it }
            record.textJson = textJson
            record.complete = true
            // An approved request stays as evaluated; otherwise this evaluates (or re-evaluates) it.
            if (file.request?.resultRequest != "APPROVED") CustomerData.evaluate(user, textJson)
            Reply.ok(mapOf("data" to CustomerData.creditRequestJson(user)))
        }
    }

    private fun question(q: Question, order: Int, answer: String?) = mapOf(
        "Identifier" to q.id, "Question" to q.text, "Required" to q.required, "ControlType" to q.control,
        "EditCurrentData" to true, "ShowOrder" to order,
        "ControlAttributes" to mapOf("id" to order, "PlaceHolder" to q.text, "KeyBoardType" to q.keyboard),
        "responseValue" to answer, "DependsOn" to q.dependsOn, "CatalogCode" to q.catalog,
        "ListValuesURLTemplate" to q.catalog?.let { c ->
            "v2/api/catalog?identifier=$c" + (q.dependsOn?.let { "&filter={$it}" } ?: "")
        },
        "TypeDocument" to q.typeDocument, "Calculated" to false, "Hidden" to false,
    )

    /** What the user already answered: the stored record first, then the registration data. */
    private fun answers(user: User): Map<String, String> {
        val known = mutableMapOf(
            "firstName" to user.firstName, "lastName" to user.lastName, "documentNumber" to user.documentNumber,
            "dateOfBirth" to file(user).dateOfBirth, "email" to user.email, "phone" to user.phone,
        ).filterValues { it.isNotBlank() }.toMutableMap()
        val text = file(user).record?.textJson.orEmpty()
        try {
            val root = JsonParser.parseString(text)
            when {
                root.isJsonObject -> root.asJsonObject.entrySet()
                    .filter { it.value.isJsonPrimitive }.forEach { known[it.key] = it.value.asString }
                root.isJsonArray -> root.asJsonArray.filter { it.isJsonObject }.map { it.asJsonObject }.forEach { o ->
                    val id = o.get("identifier")?.asString
                    val answer = o.get("answer")?.takeIf { it.isJsonPrimitive }?.asString
                    if (id != null && answer != null) known[id] = answer
                }
            }
        } catch (e: Exception) {
            // A record that is not JSON leaves only the registration data.
        }
        return known
    }
}
