// Stand-in: kotlin.coroutines.Continuation under its shrunk name.
package w1

import kotlin.coroutines.Continuation

interface d_2<in T> : Continuation<T>
