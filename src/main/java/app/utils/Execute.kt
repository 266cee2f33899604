/*
 * Turns a suspend call's result or its exception into a Resource.
 */
package app.utils

import app.common.Resource
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/**
 * Runs the call: Success with its value, or Failure with the HTTP code and body or the exception.
 */
suspend fun <T> execute(call: Call<T>): Resource<T> = try {
    Resource.Success(call.call())
} catch (e: CancellationException) {
    // CancellationException is an Exception, so it must be caught and rethrown before the general
    // clause, or cancellation would become a Failure.
    throw e
} catch (e: HttpException) {
    // Carries the HTTP status, such as 404, and the error body read once as a string.
    Resource.Failure(e.code(), e.response()?.errorBody()?.string(), e)
} catch (e: Exception) {
    Resource.Failure(exception = e)
}
