// Stand-in for the shrunk MutableIntState: the real one; g reads, h writes.
package H

import androidx.compose.runtime.MutableIntState

class g0_2(@JvmField val real: MutableIntState) {
    fun g(): Int = real.intValue

    fun h(value: Int) { real.intValue = value }
}
