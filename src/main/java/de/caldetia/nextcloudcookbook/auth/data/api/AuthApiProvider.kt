/*
 * Defines the two calls of the Nextcloud login flow and builds a Retrofit client for a given
 * server. The start call's path is relative, so it resolves against the base URL, while poll takes
 * a full endpoint URL through @Url that replaces the base. apiFor builds a new Retrofit instance
 * on every call, with Gson for the replies.
 */
package de.caldetia.nextcloudcookbook.auth.data.api

import de.caldetia.nextcloudcookbook.auth.data.dto.LoginCredentialsDto
import de.caldetia.nextcloudcookbook.auth.data.dto.LoginFlowDto
import de.caldetia.nextcloudcookbook.core.util.OkHttpClientProvider
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/** Nextcloud Login Flow v2. */
interface AuthApi {
    @POST("index.php/login/v2")
    suspend fun startLogin(): LoginFlowDto

    /** 404 until the user granted access in the browser. */
    @FormUrlEncoded
    @POST
    suspend fun poll(@Url endpoint: String, @Field("token") token: String): Response<LoginCredentialsDto>
}

class AuthApiProvider(
    private val okHttpClientProvider: OkHttpClientProvider,
    scope: CoroutineScope,
) {
    /** The login flow on the server the user typed, trusting self-signed certificates only when allowed. */
    fun apiFor(serverUrl: String, allowSelfSignedCertificates: Boolean): AuthApi = Retrofit.Builder()
        .baseUrl(serverUrl.trimEnd('/') + "/")
        .client(okHttpClientProvider.clientFor(null, allowSelfSignedCertificates))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(AuthApi::class.java)
}
