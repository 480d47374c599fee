// Stand-in for the shrunk MaterialThemeKt: MaterialTheme with the stand-in scheme and typography. The
// shrunk code has no default mask here: shapes is always passed as null, its default.
@file:JvmName("o0")

package E

import a0.content

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.Composable

@Composable
fun a(colorScheme: U_2, shapes: Shapes?, typography: p1_2, content: Function2<*, *, *>) {
    MaterialTheme(colorScheme.real, shapes ?: MaterialTheme.shapes, typography.real, content.content())
}
