// Stand-in for the shrunk ProgressIndicatorKt: the indeterminate CircularProgressIndicator with the real
// parameter list. The shrunk code dropped the default mask (its only caller gives modifier and
// strokeWidth): colour, track colour and stroke cap always take their defaults.
@file:JvmName("I0_2")

package E

import a0.real
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int) {
    CircularProgressIndicator(modifier.real(), strokeWidth = Dp(strokeWidth))
}
