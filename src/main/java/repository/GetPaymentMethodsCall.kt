package repository

class GetPaymentMethodsCall(private val repository: PaymentsRepository, private val path: String) {

    /**
     * Same repository as the order-details and payments user-profile calls.
     */
    suspend fun call() = repository.api.getPaymentMethods(path, repository.buildParams())
}
