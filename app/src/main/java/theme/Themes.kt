/*
 * AppTheme only forwards to ShellTheme with the same arguments.
 */
@file:JvmName("Themes")

package theme

fun AppTheme(content: Any, c: Any, changed: Int) = ShellTheme(content, c, changed)
