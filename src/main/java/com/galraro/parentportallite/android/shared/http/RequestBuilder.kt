package com.galraro.parentportallite.android.shared.http

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.shared.functional.Either
import java.io.IOException
import retrofit2.Call
import retrofit2.Response

/** Runs a Retrofit call synchronously and turns its outcome into an Either. */
object RequestBuilder {

    /**
     * A 2xx response gives Right of [transform] applied to its body, or Right([default]) when the
     * body is empty. An HTTP error gives Left of [errorF] applied to the response. No connection
     * (an IOException) gives Left(Failure.NetworkConnection); any other exception, such as a body
     * that can't be read or transformed, gives Left([failureEntity]), by default a server error.
     */
    fun <T, R> request(
        call: Call<T>,
        transform: (T) -> R,
        errorF: (Response<T>) -> Failure,
        default: R,
        failureEntity: Failure = Failure.ServerError()
    ): Either<Failure, R> =
        try {
            val response = call.execute()
            if (response.isSuccessful) Either.Right(response.body()?.let(transform) ?: default)
            else Either.Left(errorF(response))
        } catch (exception: IOException) {
            Either.Left(Failure.NetworkConnection())
        } catch (exception: Exception) {
            Either.Left(failureEntity)
        }

    /**
     * Like [request], but an HTTP error, an empty body or a body that can't be transformed gives
     * Right([default]) instead of a failure. Only no connection gives a Left.
     */
    fun <T, R> requestThrowDefaultValue(call: Call<T>, transform: (T) -> R, default: R): Either<Failure, R> =
        request(call, transform, { Failure.ServerError() }, default, Failure.ServerError())
            .let { if (it is Either.Left && it.a !is Failure.NetworkConnection) Either.Right(default) else it }
}
