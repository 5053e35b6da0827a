// Stands for FillElement (the fillMaxSize modifier).
package x

class A_2(real: androidx.compose.ui.Modifier) : W.m_2(real)
