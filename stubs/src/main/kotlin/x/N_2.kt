// Stands for RowMeasurePolicy.
package x

class N_2(real: Any) : t0.F_2(real)
