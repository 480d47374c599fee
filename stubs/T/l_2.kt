// Stand-in for the shrunk Modifier.Companion (the empty modifier): a is the one instance.
package T

import androidx.compose.ui.Modifier

class l_2 private constructor() : o_2(Modifier) {
    companion object {
        @JvmField
        val a = l_2()
    }
}
