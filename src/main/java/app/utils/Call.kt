/*
 * Wraps one suspend call as a lambda-friendly interface so that execute can run it and catch its
 * failures.
 */
package app.utils

/**
 * One network call, run by [execute].
 */
fun interface Call<T> {
    suspend fun call(): T
}
