// Stand-in for a Ktor javaio blocking-adapter suspend block (compile-only)
package io.ktor.utils.io.jvm.javaio

interface b_2 { suspend fun a(): Any? }
