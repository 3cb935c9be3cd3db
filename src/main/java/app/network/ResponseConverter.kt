/*
 * Both sides are nullable: a missing body can convert to null.
 */
package app.network

/** Converts a response body of type F into a value of type T; null when there is none. */
interface ResponseConverter<F, T> {
    fun convert(body: F?): T?
}
