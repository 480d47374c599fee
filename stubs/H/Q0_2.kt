// Stand-in for the shrunk State: a read-only view of a real State (H.c0_2 is one).
package H

import androidx.compose.runtime.State

interface Q0_2<T> : State<T>
