/*
 * Part of the local backend stand-in (see LocalBackend.kt).
 * Keycloak sign-in: the realm's token endpoint (AuthApi, password grant: username + PIN) and the
 * admin users API (KeycloakUserService: create, search by username, set password). Errors in
 * Keycloak's own shapes: {"error","error_description"} for the token, {"errorMessage"} / {"error"}
 * for the admin API.
 */
package localbackend

import java.util.UUID

object AuthRoutes : Routes {
    private const val TOKEN_BASE = "https://oauth.example/auth/realms/credits/protocol/openid-connect/"
    private const val ADMIN_BASE = "https://oauth.example/auth/admin/realms/credits/"

    /** User.extra keys: the Keycloak username and when the account was created. */
    private const val USERNAME = "keycloak.username"
    private const val CREATED = "keycloak.created"

    /**
     * None of these routes checks a bearer token; Keycloak's admin API answers 401 without one.
     */
    override fun install(router: Router, state: BackendState) {
        router.post(TOKEN_BASE, "token") { token(state, it) }
        router.post(ADMIN_BASE, "users") { createUser(state, it) }
        router.get(ADMIN_BASE, "users") { searchUsers(state, it) }
        router.put(ADMIN_BASE, "users/{id}") { setPassword(state, it) }
    }

    /** The username Keycloak knows the user by: the one it was created with, else the e-mail. */
    fun username(user: User): String = (user.extra[USERNAME] as? String ?: user.email).lowercase()

    /** A user has a sign-in account once created here or once registration set a PIN. */
    private fun hasAccount(user: User) = user.extra.containsKey(USERNAME) || user.pin != null

    private fun accountFor(state: BackendState, name: String?): User? = name?.takeIf { it.isNotBlank() }?.let { n ->
        state.users.firstOrNull { hasAccount(it) && username(it) == n.lowercase() }
            ?: state.userByEmail(n) ?: state.userByDocument(n)
    }

    private fun token(state: BackendState, call: Call): Reply {
        // client_id and client credentials go unchecked; Keycloak rejects an unknown or
        // unauthenticated client with invalid_client.
        val form = call.form()
        // A missing grant_type gets this too, where Keycloak answers invalid_request;
        // refresh_token grants are refused here, unlike Keycloak.
        if (form["grant_type"] != "password") return oauthError(400, "unsupported_grant_type", "Unsupported grant_type")
        val user = accountFor(state, form["username"])
        if (user == null || user.pin == null || user.pin != form["password"]) {
            return oauthError(401, "invalid_grant", "Invalid user credentials")
        }
        if (user.status != "ACTIVE") return oauthError(400, "invalid_grant", "Account disabled")
        // Nothing in this file expires these tokens after expires_in, and the refresh token is
        // just another access token for the same user.
        return Reply.ok(mapOf(
            "access_token" to state.issueToken(user), "expires_in" to 300,
            "refresh_token" to state.issueToken(user), "refresh_expires_in" to 1800,
            "token_type" to "Bearer", "session_state" to UUID.randomUUID().toString(),
            "scope" to "profile email", "not-before-policy" to 0,
        ))
    }

    private fun createUser(state: BackendState, call: Call): Reply {
        val body = call.json()
        val username = body.get("username")?.takeIf { it.isJsonPrimitive }?.asString?.lowercase()
        if (username.isNullOrBlank()) return Reply.status(400, mapOf("errorMessage" to "User name is missing"))
        val email = body.get("email")?.takeIf { it.isJsonPrimitive }?.asString
        if (state.users.any { hasAccount(it) && username(it) == username }) {
            return Reply.status(409, mapOf("errorMessage" to "User exists with same username"))
        }
        val existing = state.userByEmail(email ?: username)
        if (existing != null && hasAccount(existing)) return Reply.status(409, mapOf("errorMessage" to "User exists with same email"))
        val user = existing ?: User(documentNumber = "", email = email ?: "").also { state.users += it }
        body.get("firstName")?.takeIf { it.isJsonPrimitive }?.let { user.firstName = it.asString }
        body.get("lastName")?.takeIf { it.isJsonPrimitive }?.let { user.lastName = it.asString }
        // An absent "enabled" leaves the user ACTIVE; Keycloak creates users disabled unless
        // "enabled" is true.
        if (body.get("enabled")?.takeIf { it.isJsonPrimitive }?.asBoolean == false) user.status = "DISABLED"
        user.extra[USERNAME] = username
        user.extra[CREATED] = System.currentTimeMillis()
        password(call)?.let { user.pin = it }
        return Reply(201, "")
    }

    private fun searchUsers(state: BackendState, call: Call): Reply {
        val query = call.param("username").orEmpty().lowercase()
        return Reply.ok(state.users.filter { hasAccount(it) && username(it).contains(query) }.map { user ->
            mapOf(
                "id" to user.id,
                "createdTimestamp" to (user.extra.getOrPut(CREATED) { System.currentTimeMillis() }),
                "username" to username(user), "enabled" to (user.status == "ACTIVE"),
                "totp" to false, "emailVerified" to user.email.isNotBlank(),
                "firstName" to user.firstName, "lastName" to user.lastName, "email" to user.email,
            )
        })
    }

    private fun setPassword(state: BackendState, call: Call): Reply {
        val user = state.users.firstOrNull { it.id == call.pathParams["id"] }
            ?: return Reply.status(404, mapOf("error" to "User not found"))
        val pin = password(call) ?: return Reply.status(400, mapOf("error" to "invalidPasswordMinLengthMessage"))
        user.pin = pin
        return Reply(204, "")
    }

    /** The value of the body's first non-blank "password" credential. */
    private fun password(call: Call): String? = call.json().getAsJsonArray("credentials")
        ?.map { it.asJsonObject }
        ?.firstOrNull { (it.get("type")?.asString ?: "password") == "password" }
        ?.get("value")?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }

    private fun oauthError(code: Int, error: String, description: String) =
        Reply.status(code, mapOf("error" to error, "error_description" to description))
}
