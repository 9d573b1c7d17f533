/*
 * Gson maps the login flow's JSON replies onto these classes by matching property names to JSON
 * keys.
 */
package de.caldetia.nextcloudcookbook.auth.data.dto

/** Answer of `POST /index.php/login/v2`. */
data class LoginFlowDto(val poll: Poll, val login: String) {
    data class Poll(val token: String, val endpoint: String)
}

/** Answer of the poll endpoint once the user granted access. */
data class LoginCredentialsDto(val server: String, val loginName: String, val appPassword: String)
