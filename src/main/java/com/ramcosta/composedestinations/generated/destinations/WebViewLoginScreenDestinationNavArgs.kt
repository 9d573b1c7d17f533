/*
 * Holds the two values that WebViewLoginScreenDestination writes into its route and reads back.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class WebViewLoginScreenDestinationNavArgs(
        public val url: String,
        public val allowSelfSignedCertificates: Boolean
)
