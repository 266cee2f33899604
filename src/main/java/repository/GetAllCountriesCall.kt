package repository

class GetAllCountriesCall(private val repository: ProfileRepository, private val path: String) {

    /**
     * Country list is requested without a key, unlike the user-profile calls.
     */
    suspend fun call() = repository.api.getAllCountries(path, repository.buildParams())
}
