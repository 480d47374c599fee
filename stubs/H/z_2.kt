// Stand-in for the shrunk ProvidableCompositionLocal: a(value) is provides.
package H

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

class z_2 @JvmOverloads constructor(
    real: ProvidableCompositionLocal<*>,
    view: Function1<Any?, Any?>? = null,
) : R0(real, view) {
    @Suppress("UNCHECKED_CAST")
    fun a(value: Any?): ProvidedValue<*> = (real as ProvidableCompositionLocal<Any?>).provides(value)
}
