/*
 * Holds the two arguments that ManualLoginScreenDestination parses and destructures by position.
 */
package com.ramcosta.composedestinations.generated.destinations

public data class ManualLoginScreenDestinationNavArgs(
    public val url: String,
    public val allowSelfSignedCertificates: Boolean,
)
