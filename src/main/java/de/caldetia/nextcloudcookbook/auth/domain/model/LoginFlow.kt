package de.caldetia.nextcloudcookbook.auth.domain.model

/** A started login: [loginUrl] opens in the browser, [token] and [endpoint] are polled. */
data class LoginFlow(
    val serverUrl: String,
    val loginUrl: String,
    val token: String,
    val endpoint: String,
    val allowSelfSignedCertificates: Boolean,
)
