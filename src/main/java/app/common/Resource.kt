/*
 * Wraps a call's outcome so that callers branch on Success or Failure instead of catching
 * exceptions; execute produces both, and out T lets Failure stand for any Resource.
 */
package app.common

/**
 * Outcome of a network call: its value, or what went wrong.
 */
sealed class Resource<out T> {
    data class Success<out T>(val value: T) : Resource<T>()

    /**
     * The server's HTTP code and error body, or the exception that stopped the call.
     */
    data class Failure(val code: Int? = null, val body: String? = null, val exception: Throwable? = null) :
        Resource<Nothing>()
}
