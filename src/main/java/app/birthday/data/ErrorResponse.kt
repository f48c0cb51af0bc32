/*
 * Error payload holding the HTTP status and reason phrase, or both null after a transport failure.
 */
package app.birthday.data

data class ErrorResponse(
    val code: Int? = null,
    val message: String? = null,
)
