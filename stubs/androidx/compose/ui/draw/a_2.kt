// Stand-in for the shrunk DrawModifierKt: a is drawBehind(onDraw).
@file:JvmName("a_2")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import T.o_2

@Suppress("UNCHECKED_CAST")
fun a(modifier: Modifier, onDraw: Function1<*, *>): o_2 =
    o_2.of(o_2.unwrap(modifier).drawBehind(onDraw as (DrawScope) -> Unit))
