// Stand-in for the shrunk TypographyKt: the typography local, read as an E.p1_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package E

import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography

object q1_2 {
    @JvmField val a = H.R0(LocalTypography) { p1_2(it as Typography) }
}
