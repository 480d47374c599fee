// Stand-in for shrunk material3 composables merged into one class: a AlertDialog, b Button,
// c HorizontalDivider, d IconButton, e TextButton, each with the real parameter list. Where the shrunk
// code dropped the default mask (a, c, d: one constant mask for all callers), a placeholder (null, 0,
// false) stands for the default; the parameters the callers give are the ones used.
@file:JvmName("K0_2")

package E

import a0.real
import a0.color
import a0.content
import a0.unit
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

/** AlertDialog; colours and elevation always take their defaults. */
@Composable
fun a(
    onDismissRequest: Function0<*>,
    confirmButton: Function2<*, *, *>,
    modifier: Modifier?,
    dismissButton: Function2<*, *, *>?,
    icon: Function2<*, *, *>?,
    title: Function2<*, *, *>?,
    text: Function2<*, *, *>?,
    shape: Shape?,
    containerColor: Long,
    iconContentColor: Long,
    titleContentColor: Long,
    textContentColor: Long,
    tonalElevation: Float,
    properties: DialogProperties?,
) {
    AlertDialog(
        onDismissRequest.unit(), confirmButton.content(), modifier.real(), dismissButton?.content(),
        icon?.content(), title?.content(), text?.content(),
        shape ?: AlertDialogDefaults.shape, properties = properties ?: DialogProperties(),
    )
}

@Composable
fun b(
    onClick: Function0<*>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: Function3<*, *, *, *>,
) {
    Button(onClick.unit(), modifier.real(), enabled, shape, colors, elevation, border, contentPadding, interactionSource, content.content())
}

/** HorizontalDivider; thickness 0 is the default thickness. */
@Composable
fun c(modifier: Modifier?, thickness: Float, color: Long) {
    HorizontalDivider(modifier.real(), if (thickness > 0f) Dp(thickness) else DividerDefaults.Thickness, color.color())
}

/** IconButton; enabled is always its default (true). */
@Composable
fun d(
    onClick: Function0<*>,
    modifier: Modifier?,
    enabled: Boolean,
    colors: IconButtonColors?,
    interactionSource: MutableInteractionSource?,
    content: Function2<*, *, *>,
) {
    IconButton(
        onClick.unit(), modifier.real(), colors = colors ?: IconButtonDefaults.iconButtonColors(),
        interactionSource = interactionSource, content = content.content(),
    )
}

@Composable
fun e(
    onClick: Function0<*>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.textShape,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    elevation: ButtonElevation? = null,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: Function3<*, *, *, *>,
) {
    TextButton(onClick.unit(), modifier.real(), enabled, shape, colors, elevation, border, contentPadding, interactionSource, content.content())
}
