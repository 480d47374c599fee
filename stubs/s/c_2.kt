// Stand-in for the shrunk LazyItemScope: the real item scope by delegation.
package s

import androidx.compose.foundation.lazy.LazyItemScope

class c_2(@JvmField val real: LazyItemScope) : LazyItemScope by real
