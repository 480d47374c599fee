// Stand-in for the shrunk PaddingKt: padding in dp (the $default masks only mark sides left at 0).
@file:JvmName("b_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import T.o_2

/** padding(all) */
fun f(modifier: Modifier, all: Float): o_2 = o_2.of(o_2.unwrap(modifier).padding(all.dp))

/** padding(horizontal, vertical) */
fun g(modifier: Modifier, horizontal: Float, vertical: Float): o_2 =
    o_2.of(o_2.unwrap(modifier).padding(horizontal.dp, vertical.dp))

/** padding(horizontal, vertical) with $default mask (1 horizontal, 2 vertical) */
@Suppress("UNUSED_PARAMETER")
fun h(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): o_2 = g(modifier, horizontal, vertical)

/** padding(start, top, end, bottom) with $default mask (1 start, 2 top, 4 end, 8 bottom) */
@Suppress("UNUSED_PARAMETER")
fun i(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): o_2 =
    o_2.of(o_2.unwrap(modifier).padding(start.dp, top.dp, end.dp, bottom.dp))
