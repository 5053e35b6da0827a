// Stand-in for an unidentified library exception factory (builds the exception from the value)
package errors

object ErrorFactory {
    fun fromValue(value: Any?): Throwable = IllegalStateException(value.toString())
}
