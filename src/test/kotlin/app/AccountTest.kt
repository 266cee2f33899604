/*
 * Drives account flows through repositories, call objects and view models against the api from
 * StubTest: sign-in, registration, profile edits, password change, countries, deletion and
 * addresses. Successful results are unwrapped with ok and failures are compared by code. Several
 * checks read data back through a different repository to show that a write reached the shared
 * data.
 */
package app

import api.ApiService.Companion.REGISTER
import api.ApiService.Companion.USERS
import app.common.Resource
import app.rosanas.android.network.models.userProfile.UserProfileData
import app.utils.execute
import app.viewmodel.*
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import repository.*

class AccountTest : StubTest() {

    @Test
    fun signIn(): Unit = runBlocking {
        val repository = LoginRepository(api)
        val user = UserLoginCall(repository, "login", hashMapOf("username" to "ana", "password" to "secret1"))
        // The login returns id "1" for ana, and the calls below reuse it as both token and path
        // segment.
        assertEquals("1", user.id)
        assertEquals("2", (verifyUserContinuation(repository, "verify", "bob") as JsonObject)["id"].asString)
        assertEquals("bob@example.com", ForgotPasswordCall(ForgotPasswordRepository(api), "forgot_password", "bob@example.com").call()
            .asJsonObject["sent_to"].asString)
        // The cookie joins username and id with a bar, so ana with id 1 gives "ana|1". Both
        // repositories must return the same cookie.
        assertEquals("ana|1", LoginUserAuthCookiesCall(repository, "auth_cookies", user.id).cookie)
        assertEquals("ana|1", AdditionalFieldRepository(api).getUserAuthCookies("auth_cookies", user.id).cookie)
        assertEquals("Ana", LoginUserProfileCall(repository, USERS + user.id, user.id).first_name)

        // Failures come back through execute as codes: a wrong password gives 401 and an unknown
        // email gives 404.
        assertEquals(401, code(execute { UserLoginCall(repository, "login", hashMapOf("username" to "ana", "password" to "x")) }))
        assertEquals(404, code(execute { ForgotPasswordCall(ForgotPasswordRepository(api), "forgot_password", "zed@example.com").call() }))
    }

    @Test
    fun registration(): Unit = runBlocking {
        assertEquals("cy", UserRegistrationCall(LoginRepository(api), REGISTER, "cy@example.com", "pw").username)
        val repository = AdditionalFieldRepository(api)
        assertEquals("dee", repository.registerUser(REGISTER, hashMapOf("email" to "dee@example.com", "password" to "pw")).username)
        val viewModel = AdditionalFieldViewModel(repository)
        // The coroutine posts its result to login. Logging in as eve afterwards shows the account
        // was really created.
        RegisterUserCoroutine(viewModel, "eve", hashMapOf("email" to "eve@example.com", "password" to "pw")).run()
        assertEquals("eve", ok(viewModel.login.value).username)
        assertEquals("eve", UserLoginCall(LoginRepository(api), "login", hashMapOf("username" to "eve", "password" to "pw")).username)

        // A username that is already taken is rejected with 409, even under a new email.
        RegisterUserCoroutine(viewModel, "eve", hashMapOf("email" to "eve2@example.com", "password" to "pw")).run()
        assertEquals(409, code(viewModel.login.value))
    }

    @Test
    fun profile(): Unit = runBlocking {
        val viewModel = ProfileViewModel(ProfileRepository(api))
        // editProfile returns its Job, so the test idles until that Job completes before it reads
        // profileResult.
        val job = viewModel.editProfile("1", "1", hashMapOf("first_name" to "Anita"))
        idleUntil { job.isCompleted }
        assertEquals("Anita", ok(viewModel.profileResult.value).first_name)
        // saveProfile returns no Job, so completion is detected by profileSave turning non-null.
        // Reading user 2 back then confirms the write.
        viewModel.saveProfile("2", "2", hashMapOf("first_name" to "Robert"))
        idleUntil { viewModel.profileSave.value != null }
        assertEquals("Robert", GetProfileUserProfileCall(viewModel.repository, USERS + "2", "2").call().first_name)
        assertEquals("rob@example.com", AdditionalFieldRepository(api).editUserProfile(USERS + "2", "2", hashMapOf("email" to "rob@example.com")).email)

        val password = hashMapOf("old_password" to "secret1", "new_password" to "secret9")
        // The same password change is sent twice. The second attempt gets 403, which shows the
        // first change took effect.
        assertEquals("Password changed", viewModel.repository.changePassword(USERS + "1/password", "1", password).message)
        assertEquals(403, code(execute { viewModel.repository.changePassword(USERS + "1/password", "1", password) }))

        // Country ES carries its two states in order. FR is unknown and puts a 404 result on the
        // same LiveData.
        CountryDataCoroutine(viewModel, "ES").run()
        assertEquals(listOf("Madrid", "Barcelona"), ok(viewModel.countries.value).single().states.map { it.name })
        CountryDataCoroutine(viewModel, "FR").run()
        assertEquals(404, code(viewModel.countries.value))

        // Deleting needs the password. Null gives 403 and leaves the user in place, while
        // "secret2" returns the deleted user. After that, looking up the profile gets 404.
        DeleteUserCoroutine(viewModel, "2", "2", null).run()
        assertEquals(403, code(viewModel.profileSave.value))
        DeleteUserCoroutine(viewModel, "2", "2", "secret2").run()
        assertEquals("bob", ok(viewModel.profileSave.value).username)
        assertEquals(404, code(execute { GetProfileUserProfileCall(viewModel.repository, USERS + "2", "2").call() }))
    }

    @Test
    fun profileSaveWithoutUserOrFieldsFails() {
        val viewModel = ProfileViewModel(ProfileRepository(api))
        // With a null user id the result carries no code, unlike the server errors in the other
        // tests.
        viewModel.saveProfile(null, "1", hashMapOf("first_name" to "X"))
        idleUntil { viewModel.profileSave.value != null }
        assertEquals(null, code(viewModel.profileSave.value))
        // Null fields also end with no code. User 1's name is still Ana afterwards, which shows
        // neither call changed the profile.
        val job = viewModel.editProfile("1", "1", null)
        idleUntil { job.isCompleted }
        assertEquals(null, code(viewModel.profileResult.value))
        assertEquals("Ana", runBlocking { GetProfileUserProfileCall(viewModel.repository, USERS + "1", "1").call() }.first_name)
    }

    @Test
    fun addresses(): Unit = runBlocking {
        val viewModel = AddressViewModel(AddressRepository(api))
        val seen = mutableListOf<Resource<UserProfileData>?>()
        // observeForever records every emission, nulls included, so the order of the values can be
        // checked by index.
        viewModel.userProfile.observeForever { seen += it }
        AddressProfileCoroutine(viewModel, "1", "1").run()
        assertEquals("Madrid", ok(seen[0]).billing["city"])
        // After the profile is delivered, the LiveData is set back to null, which is the second
        // recorded value.
        assertNull(seen[1])
        // The mismatched ids "2" and "1" are refused with 403.
        AddressProfileCoroutine(viewModel, "2", "1").run()
        assertEquals(403, code(seen[2]))

        assertEquals("Toledo", UpdateBillingDetailsCall(BillingRepository(api), USERS + "1/billing", "1", hashMapOf("city" to "Toledo"))
            .call().billing["city"])
        // The shipping write is checked by reading the profile back through
        // ProductDetailsRepository.
        ShippingDetailsUpdate(ShippingRepository(api), USERS + "1/shipping", "1", hashMapOf("city" to "Sevilla"))
        assertEquals("Sevilla", (userProfileContinuation(ProductDetailsRepository(api), USERS + "1", "1") as UserProfileData).shipping["city"])
        assertEquals("bob", (HomeUserProfileCoroutine(HomeRepository(api), USERS + "2", "2").run() as UserProfileData).username)
        val list = ProductListViewModel(ProductListRepository(api))
        // The view model sees billing city Toledo from the update above, so it reads the same
        // stored profile. Unknown user 7 gives 404.
        list.userProfileContinuation("1", "en")
        assertEquals("Toledo", ok(list.userProfile.value).billing["city"])
        list.userProfileContinuation("7", "en")
        assertEquals(404, code(list.userProfile.value))
    }
}
