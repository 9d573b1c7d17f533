/*
 * Helpers that turn failures into Kotlin Results whose message is the server's own error text when
 * there is one. resultOf wraps a suspending block, withServerMessage rewrites an HTTP exception,
 * and results reads a Store as a stream of Results.
 */
package de.caldetia.nextcloudcookbook.core.util

import com.google.gson.JsonParser
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse
import org.mobilenativefoundation.store.store5.doThrow
import retrofit2.HttpException
import java.io.IOException

/** The block's value, or its failure with the server's message when the server refused. */
suspend fun <T> resultOf(block: suspend () -> T): Result<T> = try {
    Result.success(block())
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Result.failure(e.withServerMessage())
}

/** An HTTP error as an exception whose message is the server's (a JSON string or `{"message": ...}`). */
fun Throwable.withServerMessage(): Throwable {
    // Any non-HTTP throwable, or one with an empty error body, comes back unchanged.
    val body = (this as? HttpException)?.response()?.errorBody()?.string()
    if (body.isNullOrBlank()) return this
    val message = runCatching {
        val json = JsonParser.parseString(body)
        // Example: {"message":"Not found"} gives Not found, and "Forbidden" as a JSON string gives
        // Forbidden. Plain text, or an object without message, throws inside runCatching, and the
        // raw body is used instead.
        if (json.isJsonObject) json.asJsonObject["message"].asString else json.asString
    }.getOrDefault(body)
    // The original exception stays as the cause.
    return IOException(message, this)
}

/**
 * The store's value for [key] on each change, fetched when none is stored (or at once with [refresh]);
 * errors as failures, loading left out.
 */
fun <K : Any, T : Any> Store<K, T>.results(key: K, refresh: Boolean = false): Flow<Result<T>> =
    stream(StoreReadRequest.cached(key, refresh)).mapNotNull { response ->
        when (response) {
            is StoreReadResponse.Data -> Result.success(response.value)
            is StoreReadResponse.Error -> Result.failure(response.doThrow().withServerMessage())
            else -> null
        }
    }
