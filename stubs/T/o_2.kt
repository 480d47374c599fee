// Stand-in for the shrunk Modifier: it holds a real Modifier and is itself one (by delegation), so it
// goes both to the Java that expects T.o_2 and to the real Compose functions.
package T

import androidx.compose.ui.Modifier

open class o_2(@JvmField val real: Modifier) : Modifier by real {
    /** then */
    fun d(other: Modifier): o_2 = of(real.then(unwrap(other)))

    override fun equals(other: Any?): Boolean = other is o_2 && other.real == real
    override fun hashCode(): Int = real.hashCode()
    override fun toString(): String = real.toString()

    companion object {
        @JvmStatic
        fun of(modifier: Modifier): o_2 = modifier as? o_2 ?: o_2(modifier)

        /** The real modifier under a stand-in, for the real functions. */
        @JvmStatic
        fun unwrap(modifier: Modifier): Modifier = if (modifier is o_2) unwrap(modifier.real) else modifier
    }
}
