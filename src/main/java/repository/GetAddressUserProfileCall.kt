package repository

class GetAddressUserProfileCall(private val repository: AddressRepository, private val path: String, private val key: String) {

    /**
     * Same getUserProfile request as the profile and payments variants, through AddressRepository.
     */
    suspend fun call() = repository.api.getUserProfile(path, repository.buildParams(key))
}
