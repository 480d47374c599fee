// Stand-in for the shrunk SwitchKt: Switch with the real parameter list.
@file:JvmName("a_2")

package androidx.compose.material3

import a0.real
import a0.content
import a0.unit

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun a(
    checked: Boolean,
    onCheckedChange: Function1<*, *>?,
    modifier: Modifier = Modifier,
    thumbContent: Function2<*, *, *>? = null,
    enabled: Boolean = true,
    colors: SwitchColors = SwitchDefaults.colors(),
    interactionSource: MutableInteractionSource? = null,
) {
    Switch(checked, onCheckedChange?.unit<Boolean>(), modifier.real(), thumbContent?.content(), enabled, colors, interactionSource)
}
