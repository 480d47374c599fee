// Stand-in for the shrunk IconKt: Icon(ImageVector, ...) with the vector as a g0.e_2 and the tint as a long.
@file:JvmName("m0_2")

package E

import a0.real
import a0.bits
import a0.color
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun a(
    imageVector: g0.e_2,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.bits(),
) {
    Icon(imageVector.real, contentDescription, modifier.real(), tint.color())
}
