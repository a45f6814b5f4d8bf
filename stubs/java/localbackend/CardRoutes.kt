/*
 * Part of the local backend stand-in (see LocalBackend.kt).
 */
package localbackend

import localbackend.CustomerData.fail
import localbackend.CustomerData.file

/** CardPinService (app.vellelix) on the card web backend (EmmaModule). */
object CardRoutes : Routes {
    private const val BASE = "https://web-backend-qa.example/api/"

    /** Card type slugs the app's CreditCardTypeSlug knows. */
    private const val GOLD = "d614cad7-6dcf-490d-b336-95cf0967e90c"
    private const val PLATINUM = "01916ca2-7fbd-7546-b49b-25c82d706988"

    /** A line of this limit or more is a platinum card. */
    private const val PLATINUM_LIMIT = 2000.0

    /** The error ActivateCardViewModel tells apart by title: no card whose PIN can change. */
    private const val NO_CARD = "error.change_pin_card.status.04"

    /** The benefits each card type carries (the backend's catalogue). */
    private val BENEFITS = mapOf(
        GOLD to listOf(
            Triple("Compras en cuotas", "Paga tus compras hasta en 12 cuotas", "installments"),
            Triple("Sin membresía", "Sin cobro de membresía el primer año", "membership"),
        ),
        PLATINUM to listOf(
            Triple("Compras en cuotas", "Paga tus compras hasta en 24 cuotas", "installments"),
            Triple("Sin membresía", "Sin cobro de membresía", "membership"),
            Triple("Asistencia en viaje", "Asistencia en viajes internacionales", "travel"),
        ),
    )

    override fun install(router: Router, state: BackendState) {
        router.get(BASE, "v1/home") { call ->
            val user = state.userFor(call) ?: return@get fail(401, "Sign-in required")
            val line = user.creditLine ?: return@get fail(404, "The customer has no credit card")
            val type = if (line.limit >= PLATINUM_LIMIT) PLATINUM else GOLD
            val c = CustomerData.currency(state, user)
            Reply.ok(mapOf(
                "urlBenefits" to "https://web-backend-qa.example/benefits/$type",
                "financialOptions" to listOf(mapOf(
                    "type" to type,
                    "benefits" to BENEFITS.getValue(type).mapIndexed { i, (name, detail, icon) ->
                        mapOf("order" to i + 1, "iconMedia" to "https://media.example/icons/$icon.png", "name" to name, "detail" to detail)
                    } + mapOf(
                        "order" to 0, "iconMedia" to "https://media.example/icons/limit.png", "name" to "Disponible",
                        "detail" to "${CustomerData.format(c, line.available)} de ${CustomerData.format(c, line.limit)}",
                    ),
                )),
            ))
        }

        router.post(BASE, "v1/card-pin") { call ->
            val body = call.json()
            val pin = body.get("pin")?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()
            val customerId = body.getAsJsonObject("pinParams")?.get("customerId")?.takeIf { it.isJsonPrimitive }?.asString
            val user = state.userByCustomerId(customerId) ?: state.userFor(call)
                ?: return@post fail(404, "Customer not found")
            if (!pin.matches(Regex("\\d{4}"))) return@post fail(400, "The PIN must have 4 digits")
            if (user.creditLine == null) return@post fail(409, "The customer has no card to set a PIN on", NO_CARD)
            val file = file(user)
            if (pin == file.cardPin) return@post fail(400, "The new PIN must differ from the current one")
            file.cardPin = pin
            Reply.ok(mapOf("status" to "SUCCESS", "statusCode" to "00", "statusMessage" to "PIN updated"))
        }
    }
}
