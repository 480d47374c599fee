// Stand-in for the shrunk MutableState: the real snapshot state by delegation, so that reads during
// composition are observed.
package H

import androidx.compose.runtime.MutableState

open class c0_2<T>(@JvmField val real: MutableState<T>) : Q0_2<T>, MutableState<T> by real {
    override fun equals(other: Any?): Boolean = other is c0_2<*> && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()
}
