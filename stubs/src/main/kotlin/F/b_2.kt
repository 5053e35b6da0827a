// Stands for material3 ButtonDefaults: a = ContentPadding, a(container, content) = buttonColors.
package F

import androidx.compose.material3.ButtonDefaults

object b_2 {
    @JvmField val a = x.H_2(ButtonDefaults.ContentPadding)
    @JvmStatic fun a(containerColor: Long, contentColor: Long, c: I.s_2): a_2 = try {
        a_2(compose.bridge.Calls.on(ButtonDefaults::class.java, ButtonDefaults, "buttonColors-ro_MJ88", containerColor, contentColor, 0L, 0L, c.real, 0, 12)!!)
    } finally { c.sync() }
}
