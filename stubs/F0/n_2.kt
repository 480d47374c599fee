// Stand-in for the shrunk FontFamily: the real family.
package F0

import androidx.compose.ui.text.font.FontFamily

class n_2(@JvmField val real: FontFamily)
