// Stand-in for the shrunk TextKt: Text(String, ...) with the real parameter list, colours and text
// units as longs (Color.value, TextUnit packed), TextOverflow as its int, the style as an A0.L_2.
@file:JvmName("h1_2")

package E

import a0.real
import A0.L_2
import A0.textUnit
import a0.color
import a0.unit
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

@Composable
@JvmName("b")
fun b(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = 16L,
    fontSize: Long = 0L,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: Function1<*, *>? = null,
    style: L_2? = null,
) {
    // Any overflow int other than 2 (Ellipsis) or 3 (Visible) becomes Clip in this stub, while a
    // real TextOverflow keeps whatever int it holds.
    Text(
        text, modifier.real(), color.color(), fontSize.textUnit(), fontStyle, fontWeight, fontFamily,
        letterSpacing.textUnit(), textDecoration, textAlign, lineHeight.textUnit(),
        when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        },
        softWrap, maxLines, minLines, onTextLayout?.unit(), style?.real ?: LocalTextStyle.current,
    )
}
