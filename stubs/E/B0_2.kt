// Stand-in for the shrunk OutlinedTextFieldKt: OutlinedTextField(String, ...) with the real parameter
// list. The shrunk code dropped the default mask (one constant for all its callers, which give value,
// onValueChange, modifier, label, singleLine and shape): enabled, readOnly, isError, maxLines and
// minLines always take their defaults, and a null stands for the default of the others.
@file:JvmName("B0_2")

package E

import a0.real
import a0.content
import a0.unit

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun a(
    value: String,
    onValueChange: Function1<*, *>,
    modifier: Modifier?,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle?,
    label: Function2<*, *, *>?,
    placeholder: Function2<*, *, *>?,
    leadingIcon: Function2<*, *, *>?,
    trailingIcon: Function2<*, *, *>?,
    prefix: Function2<*, *, *>?,
    suffix: Function2<*, *, *>?,
    supportingText: Function2<*, *, *>?,
    isError: Boolean,
    visualTransformation: VisualTransformation?,
    keyboardOptions: KeyboardOptions?,
    keyboardActions: KeyboardActions?,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    interactionSource: MutableInteractionSource?,
    shape: Shape?,
    colors: TextFieldColors?,
) {
    OutlinedTextField(
        value, onValueChange.unit<String>(), modifier.real(),
        textStyle = textStyle ?: LocalTextStyle.current,
        label = label?.content(), placeholder = placeholder?.content(),
        leadingIcon = leadingIcon?.content(), trailingIcon = trailingIcon?.content(),
        prefix = prefix?.content(), suffix = suffix?.content(), supportingText = supportingText?.content(),
        visualTransformation = visualTransformation ?: VisualTransformation.None,
        keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
        keyboardActions = keyboardActions ?: KeyboardActions.Default,
        singleLine = singleLine,
        interactionSource = interactionSource,
        shape = shape ?: OutlinedTextFieldDefaults.shape,
        colors = colors ?: OutlinedTextFieldDefaults.colors(),
    )
}
