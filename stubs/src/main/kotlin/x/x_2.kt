// Stands for ColumnMeasurePolicy.
package x

class x_2(real: Any) : t0.F_2(real)
