// Stand-in for the shrunk AppBarKt: TopAppBar as the shrunk code calls it, after TopAppBar was folded
// into its single-row body: (modifier, title, navigationIcon, expandedHeight, windowInsets, colors);
// actions and scrollBehavior were constants (none). A null, or an expandedHeight of 0, stands for
// the default.
@file:JvmName("u_2")

package E

import a0.real
import a0.color
import a0.content
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun b(
    modifier: Modifier?,
    title: Function2<*, *, *>,
    navigationIcon: Function2<*, *, *>?,
    expandedHeight: Float,
    windowInsets: WindowInsets?,
    colors: n1_2,
) {
    TopAppBar(
        title.content(), modifier.real(), navigationIcon?.content() ?: {}, {},
        if (expandedHeight > 0f) Dp(expandedHeight) else TopAppBarDefaults.TopAppBarExpandedHeight,
        windowInsets ?: TopAppBarDefaults.windowInsets,
        TopAppBarColors(colors.a.color(), colors.b.color(), colors.c.color(), colors.d.color(), colors.e.color()),
    )
}
