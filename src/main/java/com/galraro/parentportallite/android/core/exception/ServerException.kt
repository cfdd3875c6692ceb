package com.galraro.parentportallite.android.core.exception

/** An error response of the server, with the request and response that led to it. */
class ServerException(
    message: String,
    val url: String,
    val method: String,
    val requestBody: String,
    val code: String,
    val responseBody: String
) : Exception("$message\nurl: $method $url\ncode: $code\nrequest: $requestBody\nresponse: $responseBody")
