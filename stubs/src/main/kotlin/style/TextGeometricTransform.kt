// Stands for androidx.compose.ui.text.style.TextGeometricTransform.
package style

typealias TextGeometricTransform = androidx.compose.ui.text.style.TextGeometricTransform
