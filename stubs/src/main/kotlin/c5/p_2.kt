// Stands for kotlin.Lazy (R8 name); hands on to the real Lazy it wraps.
package c5

class p_2<T>(lazy: Lazy<T>) : Lazy<T> by lazy
