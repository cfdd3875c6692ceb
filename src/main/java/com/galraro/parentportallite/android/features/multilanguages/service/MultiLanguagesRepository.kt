/*
 * Fetches the supported language list and downloads a language file over HTTP through
 * MultiLanguagesService. Each call first checks connectivity and returns Failure.NetworkConnection
 * without any request when offline. Otherwise it builds a full URL from MultiLanguagesParams and a
 * fixed scope header, and hands the call to RequestBuilder.request with one mapper for the body
 * and one for error responses.
 */
package com.galraro.parentportallite.android.features.multilanguages.service

import com.galraro.parentportallite.android.core.exception.Failure
import com.galraro.parentportallite.android.core.extension.empty
import com.galraro.parentportallite.android.features.multilanguages.failure.MultilanguagesFailure
import com.galraro.parentportallite.android.shared.connectivity.ConnectivityProvider
import com.galraro.parentportallite.android.shared.functional.Either
import com.galraro.parentportallite.android.shared.http.RequestBuilder

import javax.inject.Inject

class MultiLanguagesRepository
@Inject constructor(private val connectivityProvider: ConnectivityProvider,
                    private val multiLanguagesService: MultiLanguagesService) : MultiLanguagesDataSource {

    override fun getMultiLanguages(params: MultiLanguagesParams): Either<Failure, List<String>> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                // urlLink is joined to the path with no separator, so it needs its own trailing
                // slash; with sourceApp PPL and environment dev the URL ends
                // get-supported-languages?sourceApp=PPL&platform=Android&environment=dev. A
                // missing result becomes an empty list, and any error response maps to
                // GetAllMultilanguagesFailed.
                RequestBuilder.request(
                        multiLanguagesService.getMultiLanguages(
                                "${params.urlLink}get-supported-languages?sourceApp=${params.sourceApp}" +
                                        "&platform=Android" + "&environment=${params.environment}", "Parent Portal Lite"),
                        { it.result ?: listOf() },
                        { if (it.code() != 403) MultilanguagesFailure.GetAllMultilanguagesFailed() else MultilanguagesFailure.GetAllMultilanguagesFailed() },
                        listOf(),
                        MultilanguagesFailure.GetAllMultilanguagesFailed()
                )
            }

            false -> Either.Left(Failure.NetworkConnection())
        }
    }

    override fun downloadLanguage(params: MultiLanguagesParams): Either<Failure, String> {
        return when (connectivityProvider.isNetworkAvailable()) {
            true -> {
                // Follows the list call's pattern with language added to the query;
                // toMultiLanguageFile turns the entity into file text, falling back to an empty
                // string, and every error response maps to DownloadMultilanguagesFailed.
                RequestBuilder.request(
                        multiLanguagesService.downloadLanguage("${params.urlLink}download-language-file?environment=${params.environment}" +
                                "&language=${params.language}" +
                                "&sourceApp=${params.sourceApp}", "Parent Portal Lite"),
                        { it.toMultiLanguageFile() ?: String.empty() },
                        { if (it.code() != 403) MultilanguagesFailure.DownloadMultilanguagesFailed() else MultilanguagesFailure.DownloadMultilanguagesFailed() },
                        String.empty(),
                        MultilanguagesFailure.DownloadMultilanguagesFailed()
                )
            }

            false -> Either.Left(Failure.NetworkConnection())
        }
    }
}
