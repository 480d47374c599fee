// Stand-in for the shrunk SizeKt: a fillMaxWidth(), b fillMaxSize() (the real FillElement values are
// package-private, so they come as T.o_2), b(m, dp) height, h(m, dp) size, k(dp) width.
@file:JvmName("c_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import T.o_2

@JvmField
val a: o_2 = o_2.of(Modifier.fillMaxWidth())

@JvmField
val b: o_2 = o_2.of(Modifier.fillMaxSize())

/** height */
fun b(modifier: Modifier, height: Float): o_2 = o_2.of(o_2.unwrap(modifier).height(height.dp))

/** size */
fun h(modifier: Modifier, size: Float): o_2 = o_2.of(o_2.unwrap(modifier).size(size.dp))

/** width */
fun k(width: Float): o_2 = o_2.of(Modifier.width(width.dp))
