// Stand-in for postgrest's Utils mapToFirstValue (a)
package o4

object k_2 {
    @JvmStatic fun a(m: Map<*, *>): Map<String, String> = m.entries.associate { (k, v) -> "$k" to "${(v as? List<*>)?.first() ?: v}" }
}
