// Stand-in for the shrunk CompositionLocal: the real local and, where the Java reads the value by
// field, how to build the stand-in from the real value (none: the value itself).
package H

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi

open class R0 @JvmOverloads constructor(
    @JvmField val real: CompositionLocal<*>,
    private val view: Function1<Any?, Any?>? = null,
) {
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    fun read(composer: Composer): Any? {
        val value = composer.consume(real as CompositionLocal<Any?>)
        return if (view == null) value else view.invoke(value)
    }
}
