// Base of the stand-ins that hold a real Compose object: equality and hash are the real object's.
package compose.bridge

abstract class Wrap(@JvmField val real: Any?) {
    override fun equals(other: Any?) = other is Wrap && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()

    companion object {
        @JvmStatic fun unwrap(x: Any?): Any? = if (x is Wrap) x.real else x
    }
}
