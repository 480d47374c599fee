// Stand-in for the shrunk ScopeUpdateScope that endRestartGroup returns: the Java sets d (its restart
// lambda, called with a composer and the changed flags) after the call, so the real scope is handed a
// block that reads d when it runs, with the real Composer wrapped in a new H.p_2.
package H

import androidx.compose.runtime.ScopeUpdateScope

class r0_2(real: ScopeUpdateScope) {
    @JvmField var d: Function2<*, *, *>? = null

    init {
        real.updateScope { composer, changed ->
            @Suppress("UNCHECKED_CAST")
            (d as Function2<Any?, Any?, Any?>).invoke(p_2.of(composer), changed)
        }
    }
}
