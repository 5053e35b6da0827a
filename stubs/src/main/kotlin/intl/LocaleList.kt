// Stands for androidx.compose.ui.text.intl.LocaleList.
package intl

typealias LocaleList = androidx.compose.ui.text.intl.LocaleList
