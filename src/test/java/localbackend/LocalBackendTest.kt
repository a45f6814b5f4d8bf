/*
 * Robolectric tests that build the app's Keycloak user repository, token repository and OTP
 * repository by calling the DI modules' provider functions directly. All of them share one set of
 * Retrofit clients made from a test session, and they run against LocalBackend. JUnit creates a
 * new instance for each test, so every test gets its own backend and objects, and @After closes
 * the backend. The tests check that registration, lookup, PIN sign-in, PIN reset, OTP validation
 * and the user-exists check agree through the backend's state.
 */
package localbackend

import analytics.ApiResult
import analytics.testSession
import app.auth.di.AuthModule
import app.di.otp.OtpApiModule
import app.di.otp.OtpUseCaseModule
import app.vellelix.OtpCodeApiDataSource
import auth.di.KeycloakNetworkModule
import auth.di.RepositoryModule
import app.data.repository.UserRepositoryImpl
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.UserExistsResultType
import com.beltara.unicomer.unipay.core.models.NewUser
import com.beltara.unicomer.unipay.core.models.PasswordCredentials
import com.beltara.unicomer.unipay.core.models.UserCredentials
import di.providers.ProviderModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's Keycloak, sign-in and OTP use cases against a running LocalBackend. Hilt's component
 * keeps no binding for them (no screen in the build asks for them), so they are built by the same
 * @Provides functions of the app's DI modules, over the app's session store.
 */
@RunWith(RobolectricTestRunner::class)
class LocalBackendTest {
    private val backend = LocalBackend.start()
    /**
     * The country is set before the session is passed to the clients on the next line.
     */
    private val session = testSession().apply { setCountryCode("SV") }
    private val clients = ProviderModule.provideRetrofitClients(session)
    private val runner = ProviderModule.provideCoroutineRunner(RuntimeEnvironment.getApplication())
    /**
     * Cast to UserRepositoryImpl because the next three APIs are all provided from this one
     * object; any other type fails with ClassCastException when the test class is constructed.
     */
    private val users = RepositoryModule.provideRepository(KeycloakNetworkModule.provideAuthRemoteDataSource(
        KeycloakNetworkModule.provideKeycloakApi(clients), runner, Dispatchers.IO)) as UserRepositoryImpl
    private val newUser = RepositoryModule.provideNewUserApi(users)
    private val findUsers = RepositoryModule.provideKeycloakUsersApi(users)
    private val setPin = RepositoryModule.providePasswordAuthenticationApi(users)
    private val signIn = AuthModule.provideAuthRepository(AuthModule.provideTokenApi(clients), runner, Dispatchers.IO, session)
    private val otp = OtpUseCaseModule.provideOtpRepository(
        OtpApiModule.provideOtpRemoteDataSource(OtpApiModule.provideOtpCodeApi(clients), runner, Dispatchers.IO) as OtpCodeApiDataSource)
    private val sendOtp = OtpUseCaseModule.provideResendOtpUseCase(otp)
    private val validateOtp = OtpUseCaseModule.provideOtpTimerUseCase(otp)
    /**
     * Fields are named for how the tests use them: userExists comes from provideSendOtpUseCase,
     * and sendOtp comes from provideResendOtpUseCase.
     */
    private val userExists = OtpUseCaseModule.provideSendOtpUseCase(otp)

    @After
    fun close() = backend.close()

    private fun register(email: String, pin: String) = runBlocking {
        // The e-mail is passed as both of the first two NewUser values and the PIN as the only
        // credential; the ApiResult is returned unchanged.
        newUser.createUser(NewUser(email, email, "Ana", "Pérez", credentials = listOf(UserCredentials(value = pin))))
    }

    @Test
    fun eachCreatedUserIsFoundByItsOwnEmailAndOnlyOnce() = runBlocking {
        assertEquals(ApiResult.Success(Unit), register("ana@mail.sv", "135790"))
        assertEquals(ApiResult.Success(Unit), register("luis@mail.sv", "246801"))
        // single() fails unless each lookup returns exactly one user, so searching one address
        // must not also match the other.
        val (ana, luis) = listOf("ana@mail.sv", "luis@mail.sv").map { (findUsers.fetchKeycloakUsers(it) as ApiResult.Success).value.single() }
        assertEquals(listOf("ana@mail.sv", "luis@mail.sv"), listOf(ana.username, luis.username))
        assertNotEquals(ana.id, luis.id)
        assertEquals(ApiResult.Success(emptyList<Any>()), findUsers.fetchKeycloakUsers("nadie@mail.sv"))
        // A second registration with an e-mail that is already taken fails with 409, whatever PIN
        // it carries.
        val again = register("ana@mail.sv", "111111") as ApiResult.ApiError
        assertEquals("409" to "User exists with same username", again.httpCode to again.error.errorMessage)
    }

    @Test
    fun signInChecksThePinThatRegistrationAndResetSet() = runBlocking {
        register("ana@mail.sv", "135790")
        val wrong = signIn.getAccessToken("ana@mail.sv", "999999") as ApiResult.ApiError
        // ResetPinViewModel shows error.error for Keycloak's answers.
        assertEquals("401" to "invalid_grant", wrong.httpCode to wrong.error.error)
        val token = (signIn.getAccessToken("ana@mail.sv", "135790") as ApiResult.Success).value
        // The issued access token is looked up in the backend's token table and must belong to the
        // registered e-mail.
        assertEquals("ana@mail.sv", backend.state.tokens[token.accessToken]?.email)

        val id = (findUsers.fetchKeycloakUsers("ana@mail.sv") as ApiResult.Success).value.single().id
        assertEquals(ApiResult.Success(Unit), setPin.authenticate(id, PasswordCredentials(listOf(UserCredentials(value = "864200")))))
        // After the reset, the old PIN is refused and only the new one signs in.
        assertTrue(signIn.getAccessToken("ana@mail.sv", "135790") is ApiResult.ApiError)
        assertTrue(signIn.getAccessToken("ana@mail.sv", "864200") is ApiResult.Success)
    }

    @Test
    fun onlyTheCodeThatWasSentPassesAndOnlyOnce() = runBlocking {
        val (email, phone) = "ana@mail.sv" to "+50371234567"
        // As DialogSecurityBottomViewModel calls them: code, e-mail, phone, channel.
        val unsent = validateOtp.sendOtpWithSession("123456", email, phone, "sms") as ApiResult.ApiError
        assertEquals("The code is not valid or was already used", unsent.error.generalResponse?.first()?.responseDescription)

        assertTrue(sendOtp.sendOtpWithPhone(email, phone, "sms") is ApiResult.Success)
        val sms = OtpRoutes.sent(backend.state).single()
        assertEquals(phone, sms.to)
        // Worked example: a sent code of 123456 gives 123457, while 999999 gives 1000000, which
        // rem wraps to 0 and padStart turns into 000000. The result is always six digits and never
        // equals the sent code.
        val wrong = (sms.code.toInt() + 1).rem(1_000_000).toString().padStart(6, '0')
        assertTrue(validateOtp.sendOtpWithSession(wrong, email, phone, "sms") is ApiResult.ApiError)
        assertTrue(validateOtp.sendOtpWithSession(sms.code, email, phone, "sms") is ApiResult.Success)
        // The same valid code is refused when it is used a second time.
        assertTrue(validateOtp.sendOtpWithSession(sms.code, email, phone, "sms") is ApiResult.ApiError)
    }

    @Test
    fun userExistsCheckFollowsRegistration() = runBlocking {
        assertEquals(UserExistsResultType.USER_NOT_FOUND, (userExists.run("ana@mail.sv", null, null) as ApiResult.Success).value.getResultType())
        register("ana@mail.sv", "135790")
        val found = (userExists.run("ana@mail.sv", null, null) as ApiResult.Success).value
        // fullName is expected to be the first and last names given in register, joined by a
        // space.
        assertEquals(UserExistsResultType.USER_ALREADY_REGISTERED to "Ana Pérez", found.getResultType() to found.fullName)
    }
}
