/*
 * A single-method callback for one Boolean result, usable as a lambda.
 */
package app.subscription

fun interface BooleanCallback {
    fun onResult(result: Boolean)
}
