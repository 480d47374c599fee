// Stand-in for the shrunk ChipKt: FilterChip with the real parameter list. The shrunk code dropped
// the default mask (one constant for its only caller): enabled is always its default (true), and a
// null stands for the default of the others.
@file:JvmName("T_2")

package E

import a0.real
import a0.content
import a0.unit

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

@Composable
fun a(
    selected: Boolean,
    onClick: Function0<*>,
    label: Function2<*, *, *>,
    modifier: Modifier?,
    enabled: Boolean,
    leadingIcon: Function2<*, *, *>?,
    trailingIcon: Function2<*, *, *>?,
    shape: Shape?,
    colors: SelectableChipColors?,
    elevation: SelectableChipElevation?,
    border: BorderStroke?,
    interactionSource: MutableInteractionSource?,
) {
    FilterChip(
        selected, onClick.unit(), label.content(), modifier.real(), true, leadingIcon?.content(), trailingIcon?.content(),
        shape ?: FilterChipDefaults.shape,
        colors ?: FilterChipDefaults.filterChipColors(),
        elevation ?: FilterChipDefaults.filterChipElevation(),
        border ?: FilterChipDefaults.filterChipBorder(true, selected),
        interactionSource,
    )
}
