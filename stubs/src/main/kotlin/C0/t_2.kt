// Stands for SemanticsPropertiesKt: a = role setter (Role by its index).
package C0

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

object t_2 {
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList, Role.ValuePicker, Role.Carousel)
    @JvmStatic fun a(receiver: SemanticsPropertyReceiver, role: Int) { receiver.role = roles[role] }
}
