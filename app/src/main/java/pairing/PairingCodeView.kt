@file:JvmName("PairingCodeView")

package pairing

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.signage.SignageContentLambda
import app.signage.jl
import app.signage.mod
import app.signage.ui
import app.solnotec.BrandedLayout

/** The pairing code screen: the code split into two halves shown as the two big texts of the branded link screen. */
fun render(pairingCode: String, modifier: Any?, c: Any, changed: Int) = c.ui {
    val half = (pairingCode.length + 1) / 2
    BrandedLayout(modifier.mod(), jl(-1391537120, SignageContentLambda(LocalContext.current, pairingCode, pairingCode.take(half), pairingCode.drop(half), 1)))
}

/** Click on the code row: puts the code on the clipboard. */
class CopyCodeAction(private val context: Context, private val code: String) : () -> Any? {
    override fun invoke(): Any? = (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
        ?.setPrimaryClip(ClipData.newPlainText("Pairing code", code))
}
