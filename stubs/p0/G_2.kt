// Stand-in for the shrunk MeasurePolicy: a real MeasurePolicy by delegation, so it goes straight to
// the layout node (r.M_2 and r.t_2 are the Row and Column ones).
package p0

import androidx.compose.ui.layout.MeasurePolicy

open class G_2(@JvmField val real: MeasurePolicy) : MeasurePolicy by real {
    override fun equals(other: Any?): Boolean = other is G_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
}
