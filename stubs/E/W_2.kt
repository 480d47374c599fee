// Stand-in for the shrunk ColorSchemeKt: the colour-scheme local (read as an E.U_2), fromToken with
// the token as the shrunk code passes it (ColorSchemeKeyTokens ordinal + 1), and lightColorScheme
// with the sixteen colours the shrunk code kept (the others always take their defaults; mask holds
// the default bits of the first 32 parameters, as lightColorScheme's own).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package E

import a0.bits
import a0.color
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.fromToken
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.ui.graphics.Color

object W_2 {
    @JvmField val a = H.R0(LocalColorScheme) { U_2(it as ColorScheme) }

    @JvmStatic fun b(colorScheme: U_2, token: Int): Long =
        colorScheme.real.fromToken(ColorSchemeKeyTokens.entries[token - 1]).bits()

    @JvmStatic
    fun d(
        primary: Long,
        onPrimary: Long,
        primaryContainer: Long,
        onPrimaryContainer: Long,
        secondary: Long,
        onSecondary: Long,
        tertiary: Long,
        background: Long,
        onBackground: Long,
        surface: Long,
        onSurface: Long,
        surfaceVariant: Long,
        onSurfaceVariant: Long,
        error: Long,
        outline: Long,
        outlineVariant: Long,
        mask: Int,
    ): U_2 {
        val base = lightColorScheme()
        fun pick(bit: Int, given: Long, default: Color): Color =
            if ((mask and (1 shl bit)) == 0) given.color() else default
        return U_2(
            lightColorScheme(
            primary = pick(0, primary, base.primary),
            onPrimary = pick(1, onPrimary, base.onPrimary),
            primaryContainer = pick(2, primaryContainer, base.primaryContainer),
            onPrimaryContainer = pick(3, onPrimaryContainer, base.onPrimaryContainer),
            secondary = pick(5, secondary, base.secondary),
            onSecondary = pick(6, onSecondary, base.onSecondary),
            tertiary = pick(9, tertiary, base.tertiary),
            background = pick(13, background, base.background),
            onBackground = pick(14, onBackground, base.onBackground),
            surface = pick(15, surface, base.surface),
            onSurface = pick(16, onSurface, base.onSurface),
            surfaceVariant = pick(17, surfaceVariant, base.surfaceVariant),
            onSurfaceVariant = pick(18, onSurfaceVariant, base.onSurfaceVariant),
            error = pick(22, error, base.error),
            outline = pick(26, outline, base.outline),
            outlineVariant = pick(27, outlineVariant, base.outlineVariant),
            ),
        )
    }
}
