// Stand-in: kotlinx.coroutines.CoroutineScope under its shrunk name, over a real scope.
package T1

import kotlinx.coroutines.CoroutineScope

class d_2(val real: CoroutineScope) : CoroutineScope by real
