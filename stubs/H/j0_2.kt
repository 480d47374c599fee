// Stand-in for the shrunk snapshot state implementation class: an H.c0_2 over the real state.
package H

import androidx.compose.runtime.MutableState

class j0_2<T>(real: MutableState<T>) : c0_2<T>(real)
