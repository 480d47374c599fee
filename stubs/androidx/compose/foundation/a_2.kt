// Stand-in for the shrunk BackgroundKt: a background(brush), b background(color, shape).
@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import T.o_2

fun a(modifier: Modifier, brush: Brush): o_2 = o_2.of(o_2.unwrap(modifier).background(brush))

fun b(modifier: Modifier, color: Long, shape: Shape): o_2 =
    o_2.of(o_2.unwrap(modifier).background(Color(color.toULong()), shape))
