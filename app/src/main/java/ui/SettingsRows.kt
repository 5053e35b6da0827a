/*
 * Lays out one settings row, a full-width Row with the title on the left and its value label after
 * it in the primary colour.
 */
@file:JvmName("SettingsRows")

package ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.signage.mod
import app.signage.ui

/** A settings row: title on the left, its current value on the right. */
fun ValueRow(icon: Int?, title: String, modifier: Any?, label: String, c: Any, changed: Int) = c.ui {
    Row(modifier.mod().fillMaxWidth().padding(vertical = 8.dp)) {
        // weight(1f) gives the title all the width the label leaves, which pushes the label to the
        // right edge.
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        Text(label, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.primary)
    }
}
