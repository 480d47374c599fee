/*
 * Shared visual pieces for the settings UI, built with Compose: two static palettes, a theme
 * wrapper that picks one from a dark flag, and composables for a divider, a gradient card, an
 * outlined caption, a section header with an optional icon, and a label/value block with an
 * optional note. Each composable first merges the caller's changed bits with per-argument
 * comparisons into a dirty mask, then runs a skip test on that mask. Otherwise it emits a node,
 * setting the measure policy, locals, composite key and modifier in that order before composing
 * its children. On both paths it finishes by storing a recomposer object, built from its
 * arguments, into the scope from composer.r().
 */
package app.settings;

import E.h1_2;
import E.p1_2;
import E.q1_2;

import H.R0;

import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class SinkTheme {
    /**
     * Palette handed to E.o0.a when theme gets dark = true; it is built through the E.U_2
     * constructor from ThemeColors entries, G.b_2 fields and a few literal colors.
     */
    public static final E.U_2 darkColors = new E.U_2(ThemeColors.success, a0.M_2.d(4278461210L), a0.M_2.d(4279200591L),
            ThemeColors.darkOnSurface, G.b_2.c, ThemeColors.warning, a0.M_2.d(4280949504L), G.b_2.k, G.b_2.g,
            ThemeColors.success, G.b_2.h, G.b_2.s, G.b_2.i, ThemeColors.darkBackground, ThemeColors.darkOnSurface,
            ThemeColors.darkSurface, ThemeColors.darkOnSurface, ThemeColors.darkSurfaceVariant, ThemeColors.darkOnSurfaceVariant,
            ThemeColors.success, G.b_2.d, G.b_2.b, ThemeColors.danger, G.b_2.e, G.b_2.a, G.b_2.f,
            a0.M_2.d(4282010731L), a0.M_2.d(4280430666L), G.b_2.j, G.b_2.l, G.b_2.r, G.b_2.m, G.b_2.n, G.b_2.o,
            G.b_2.p, G.b_2.q);
    public static final E.U_2 lightColors = E.W_2.d(a0.M_2.d(4278938447L), a0.v_2.c, a0.M_2.d(4291424995L),
            a0.M_2.d(4278395162L), a0.M_2.d(4279328911L), a0.v_2.c, a0.M_2.d(4279204444L), ThemeColors.lightBackground,
            ThemeColors.lightOnSurface, ThemeColors.white, ThemeColors.lightOnSurface, a0.M_2.d(4293390073L), ThemeColors.lightOnSurfaceVariant,
            a0.M_2.d(4289930782L), a0.M_2.d(4290365146L), a0.M_2.d(4292074988L), -206037616);

    /**
     * Wraps content in E.o0.a with the palette chosen by dark and the p1_2 value read through
     * q1_2.a.
     */
    public static final void theme(boolean dark, P.a_2 content, H.p_2 composer, int changed) {
        composer.S(-589331883);
        int dirty;
        // Each argument owns a 3-bit slot in changed: dark uses bits 1-3 (tested with 6) and
        // content uses bits 4-6 (tested with 0x30). A slot the caller left at 0 is filled with 4
        // when composer.g or composer.h returns true, and with 2 when it returns false.
        if ((changed & 6) == 0) {
            dirty = (composer.g(dark) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        // The skip test needs bit 0 clear and both slots reading 2 and 16. With dirty = 2 | 16 =
        // 18 it matches; a changed dark gives 4 | 16 = 20, and 20 & 0x13 = 16, so the body runs.
        // composer.x() must also return true.
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            // dirty << 6 & 0x1c00 moves content's bits 4-6 into bits 10-12, the slot of E.o0.a's
            // fourth argument, where content is passed. dark's bits are dropped because the
            // palette is passed instead of dark itself.
            E.o0.a(dark ? darkColors : lightColors, null, (p1_2) composer.k(q1_2.a), content, composer,
                    dirty << 6 & 0x1c00);
        }
        // Reached on both paths; the ThemeRecomposer keeps the caller's original changed, not
        // dirty.
        H.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ThemeRecomposer(dark, content, changed);
        }
    }

    public static final void divider(long color, int size, H.p_2 composer, int changed) {
        composer.S(621859284);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.e(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // color is a long compared with composer.e, and size is an int compared with composer.d.
        // Both are folded inline before the same 0x13 == 18 skip test as theme; for example, both
        // unchanged gives 2 | 16 = 18.
        if ((((changed & 0x30) == 0 ? dirty | (composer.d(size) ? 32 : 16) : dirty) & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            r.o_2.a(androidx.compose.foundation.a_2.b(j0.c_2.j(androidx.compose.foundation.layout.c_2.h(T.l_2.a, size),
                    w.e_2.a), color, a0.M_2.a_3), composer, 0);
        }
        H.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DividerRecomposer(size, changed, color);
        }
    }

    /**
     * Draws a container clipped to w.e_2.a(24) and filled with a two-color gradient from colors.p
     * to a 0.55 variant of colors.r. It adds a width-1 border from a 0.55 variant of colors.B_3,
     * applies b_2.f with 18, and then composes content with r.u_2.a as its receiver.
     */
    public static final void card(T.o_2 modifier, P.a_2 content, H.p_2 composer, int changed) {
        composer.S(834994844);
        // A null modifier stands for the empty Modifier.
        int dirty = (changed & 6) == 0 ? changed | (composer.f(modifier) ? 4 : 2) : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        T.o_2 usedModifier;
        if ((dirty & 0x13) == 18 && composer.x()) {
            composer.L();
            usedModifier = modifier;
        } else {
            usedModifier = modifier != null ? modifier : T.l_2.a;
            a0.v_2[] gradientColors = new a0.v_2[2];
            E.U_2 colors = (E.U_2) composer.k(E.W_2.a);
            // The same shape object goes to both the clip and the border element, so
            // both always use identical corners.
            w.d_2 shape = w.e_2.a(24);
            T.o_2 clipped = j0.c_2.j(usedModifier.d(androidx.compose.foundation.layout.c_2.a), shape);
            gradientColors[0] = new a0.v_2(colors.p);
            long bottomColor = a0.v_2.b(0.55F, colors.r);
            gradientColors[1] = new a0.v_2(bottomColor);
            List list = CollectionsKt.listOf(gradientColors);
            // The gradient ends are built from (0, 0) and (0, infinity): x is the same at both
            // ends, so only the vertical coordinate varies between the two colors.
            long gradientStart = H1.a_2.d(0.0F, 0.0F);
            long gradientEnd = H1.a_2.d(0.0F, Float.POSITIVE_INFINITY);
            T.o_2 withBackground = androidx.compose.foundation.a_2.a(clipped,
                    new a0.E_2(list, gradientStart, gradientEnd, 0));
            long borderColor = a0.v_2.b(0.55F, colors.B_3);
            a0.U_2 borderBrush = new a0.U_2(borderColor);
            T.o_2 padded = androidx.compose.foundation.layout.b_2.f(
                    withBackground.d(a0.U_2.a(1, borderBrush, shape)), 18);
            // Content's flags make a round trip: << 6 & 0x1c00 here, then >> 6 & 0x70 | 6 at the
            // call. An unchanged content (16) becomes 1024, then 16 again, and finally 22, with
            // the receiver's slot forced to 6.
            int contentChanged = dirty << 6 & 0x1c00;
            r.t_2 measurePolicy = r.r_2.a(r.k_2.c, composer, 0);
            int compositeKey = composer.P_3;
            H.n0_2 localMap = composer.m();
            T.o_2 materialized = T.a_2.d(composer, padded);
            r0.j_2.c.getClass();
            r0.n_2 nodeFactory = r0.i_2.b;
            // Emit the layout node, creating it on first composition
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            H.d_2.N(r0.i_2.e, composer, measurePolicy);
            H.d_2.N(r0.i_2.d, composer, localMap);
            r0.h_2 setCompositeKey = r0.i_2.f;
            // The key is written for a new node (composer.O) or when composer.G() no longer equals
            // compositeKey (Intrinsics.areEqual); a stored key that is still equal is left as is.
            if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKey)) {
                B.m_2.l(compositeKey, composer, compositeKey, setCompositeKey);
            }
            H.d_2.N(r0.i_2.c, composer, materialized);
            content.invoke(r.u_2.a, composer, contentChanged >> 6 & 0x70 | 6);
            composer.p(true);
        }
        H.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new InfoCardRecomposer(usedModifier, content, changed);
        }
    }

    /**
     * Renders text in an outlined box with fully rounded corners. When selected is true, the
     * background is a 0.18 variant of color and the border factor is 0; otherwise the background
     * is a0.v_2.f and the border factor is 0.45.
     */
    public static final void caption(String text, long color, boolean selected, H.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.S(491101440);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // selected's slot takes bits 7-9, and the skip mask widens to 0x93. With text, color and
        // selected unchanged, 2 | 16 | 128 = 146, which matches.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.e(color) ? 32 : 16) : dirty;
        if ((changed & 0x180) == 0) {
            dirtyAll |= composer.g(selected) ? 256 : 128;
        }
        if ((dirtyAll & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            composer.N();
            if ((changed & 1) != 0 && !composer.w()) {
                composer.L();
            }
            composer.q();
            long background = selected ? a0.v_2.b(0.18F, color) : a0.v_2.f;
            T.l_2 modifierCompanion = T.l_2.a;
            // cornerPercent is stored once and reused for a separate w.c_2 in the border shape, so
            // background and border corners get the same value.
            float cornerPercent = 50;
            w.c_2 corner = new w.c_2(cornerPercent);
            T.o_2 withBackground = androidx.compose.foundation.a_2.b(
                    j0.c_2.j(modifierCompanion, new w.d_2(corner, corner, corner, corner)), background, a0.M_2.a_3);
            float borderWidth = 1;
            long borderColor = a0.v_2.b(selected ? 0.0F : 0.45F, color);
            w.c_2 borderCorner = new w.c_2(cornerPercent);
            w.d_2 borderShape = new w.d_2(borderCorner, borderCorner, borderCorner, borderCorner);
            a0.U_2 borderBrush = new a0.U_2(borderColor);
            T.o_2 padded = androidx.compose.foundation.layout.b_2.g(
                    withBackground.d(a0.U_2.a(borderWidth, borderBrush, borderShape)), 10, 5);
            T.f alignment = T.b_2.n;
            r.M_2 measurePolicy = r.L_2.a(r.k_2.a, alignment, composer, 48);
            int compositeKey = composer.P_3;
            H.n0_2 localMap = composer.m();
            T.o_2 materialized = T.a_2.d(composer, padded);
            r0.j_2.c.getClass();
            r0.n_2 nodeFactory = r0.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            H.d_2.N(r0.i_2.e, composer, measurePolicy);
            H.d_2.N(r0.i_2.d, composer, localMap);
            r0.h_2 setCompositeKey = r0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKey)) {
                B.m_2.l(compositeKey, composer, compositeKey, setCompositeKey);
            }
            H.d_2.N(r0.i_2.c, composer, materialized);
            // dirtyAll & 0xe keeps text's slot at bits 1-3. dirtyAll << 3 & 0x380 moves color's
            // bits 4-6 to bits 7-9, the slot of h1_2.b's third argument, where color is passed.
            h1_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    ((p1_2) composer.k(q1_2.a)).n, composer, dirtyAll & 0xe | dirtyAll << 3 & 0x380, 3072, 57338);
            composer.p(true);
        }
        H.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CaptionRecomposer(text, color, selected, changed);
        }
    }

    /**
     * Places an optional icon circle and then the upper-cased title in one node, built from
     * r.L_2.a with spacing r.h_2(10) and T.b_2.n alignment.
     */
    public static final void sectionHeader(String title, long color, Function2 icon, H.p_2 composer, int changed) {
        composer.S(1926843334);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        // icon is an object, so composer.h fills its slot (bits 7-9) with 256 or 128. The 0x93
        // mask then needs all three slots unchanged, as in 2 | 16 | 128 = 146.
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(icon) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            T.f alignment = T.b_2.n;
            r.h_2 spacing = new r.h_2(10);
            T.l_2 modifierCompanion = T.l_2.a;
            T.o_2 padded = androidx.compose.foundation.layout.b_2.i(modifierCompanion, 0.0F, 0.0F, 0.0F, 12, 7);
            r.M_2 measurePolicy = r.L_2.a(spacing, alignment, composer, 54);
            int compositeKey = composer.P_3;
            H.n0_2 localMap = composer.m();
            T.o_2 materialized = T.a_2.d(composer, padded);
            r0.j_2.c.getClass();
            r0.n_2 nodeFactory = r0.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            r0.h_2 setMeasurePolicy = r0.i_2.e;
            H.d_2.N(setMeasurePolicy, composer, measurePolicy);
            r0.h_2 setLocalMap = r0.i_2.d;
            H.d_2.N(setLocalMap, composer, localMap);
            r0.h_2 setCompositeKey = r0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKey)) {
                B.m_2.l(compositeKey, composer, compositeKey, setCompositeKey);
            }
            r0.h_2 setModifier = r0.i_2.c;
            H.d_2.N(setModifier, composer, materialized);
            // Q opens a group that p(false) closes after the if, so the icon branch has its own
            // group whether icon is null or not.
            composer.Q(-9498804);
            // Optional icon inside a tinted circle
            if (icon != null) {
                T.o_2 iconBackground = androidx.compose.foundation.a_2.b(j0.c_2.j(
                        androidx.compose.foundation.layout.c_2.h(modifierCompanion, 30), w.e_2.a),
                        a0.v_2.b(0.16F, color), a0.M_2.a_3);
                p0.G_2 boxPolicy = r.o_2.e(T.b_2.h, false);
                int iconKey = composer.P_3;
                H.n0_2 iconLocalMap = composer.m();
                T.o_2 iconMaterialized = T.a_2.d(composer, iconBackground);
                // The nested node reuses nodeFactory and the setters taken for the outer node,
                // with its own key, locals and modifier.
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                H.d_2.N(setMeasurePolicy, composer, boxPolicy);
                H.d_2.N(setLocalMap, composer, iconLocalMap);
                if (composer.O || !Intrinsics.areEqual(composer.G(), iconKey)) {
                    B.m_2.l(iconKey, composer, iconKey, setCompositeKey);
                }
                H.d_2.N(setModifier, composer, iconMaterialized);
                // dirty >> 6 & 0xe moves icon's slot from bits 7-9 down to bits 1-3, the first
                // slot of invoke.
                icon.invoke(composer, dirty >> 6 & 0xe);
                composer.p(true);
            }
            composer.p(false);
            // Locale.ROOT makes the upper-casing independent of the device's default locale, so a
            // Turkish default cannot turn 'i' into a dotted capital.
            String upperCase = title.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            A0.L_2 baseStyle = ((p1_2) composer.k(q1_2.a)).n;
            long letterSpacing = j0.c_2.F(1.6);
            // Only color's flags are passed (bits 4-6 shifted to 7-9). The text slot stays 0
            // because the text argument is the new upperCase string, not title.
            h1_2.b(upperCase, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    A0.L_2.a(baseStyle, 0L, 0L, F0.l_2.h, null, letterSpacing, 0L, null, null, 16777083), composer,
                    dirty << 3 & 0x380, 0, 65530);
            composer.p(true);
        }
        H.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new SectionHeaderRecomposer(title, color, icon, changed);
        }
    }

    /**
     * Stacks an upper-cased label, the value and an optional note in one node built on the
     * caller's modifier. Label and note take colors.s from composer.k(E.W_2.a).
     */
    public static final void labeledValue(String label, String value, String note, long valueColor, T.o_2 modifier,
            H.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(value, "value");
        composer.S(-1533516002);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(note) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(valueColor) ? 0x800 : 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        // There are five slots: label, value and note via composer.f, valueColor via composer.e,
        // and modifier via composer.f. The skip test needs dirty & 0x2493 to equal 9362, as in 2 |
        // 16 | 128 | 0x400 | 8192 = 9362.
        if ((dirty & 0x2493) == 9362 && composer.x()) {
            composer.L();
        } else {
            composer.N();
            int dirtyResolved;
            if ((changed & 1) != 0 && !composer.w()) {
                composer.L();
                dirtyResolved = dirty & ~0x1c00;
            } else {
                dirtyResolved = dirty & ~0x1c00;
            }
            composer.q();
            // A valueColor of 0L, what the callers pass for none, takes the theme's onSurface.
            long shownColor = valueColor != 0L ? valueColor : ((E.U_2) composer.k(E.W_2.a)).q;
            r.t_2 measurePolicy = r.r_2.a(r.k_2.c, composer, 0);
            int compositeKey = composer.P_3;
            H.n0_2 localMap = composer.m();
            T.o_2 materialized = T.a_2.d(composer, modifier);
            r0.j_2.c.getClass();
            r0.n_2 nodeFactory = r0.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            H.d_2.N(r0.i_2.e, composer, measurePolicy);
            H.d_2.N(r0.i_2.d, composer, localMap);
            r0.h_2 setCompositeKey = r0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKey)) {
                B.m_2.l(compositeKey, composer, compositeKey, setCompositeKey);
            }
            H.d_2.N(r0.i_2.c, composer, materialized);
            String upperCase = label.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            R0 typographyLocal = q1_2.a;
            A0.L_2 labelStyle = A0.L_2.a(((p1_2) composer.k(typographyLocal)).o, 0L, 0L, null, null,
                    j0.c_2.F(1.1), 0L, null, null, 16777087);
            R0 colorsLocal = E.W_2.a;
            h1_2.b(upperCase, null, ((E.U_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
            A0.L_2 valueStyle = ((p1_2) composer.k(typographyLocal)).g;
            F0.n_2 valueFontFamily = F0.r_2.c;
            // dirtyResolved >> 3 & 0x38e moves value's bits 4-6 into bits 1-3. The bits 7-9 part
            // would come from bits 10-12, which were cleared above, so it is always 0.
            h1_2.b(value, null, shownColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    A0.L_2.a(valueStyle, 0L, 0L, F0.l_2.g, valueFontFamily, 0L, 0L, null, null, 16777179), composer,
                    dirtyResolved >> 3 & 0x38e, 0, 65530);
            composer.Q(-1321986175);
            if (note != null) {
                A0.L_2 noteStyle = ((p1_2) composer.k(typographyLocal)).l;
                // dirtyResolved >> 6 & 0xe moves note's bits 7-9 down to bits 1-3, the text slot
                // of this call.
                h1_2.b(note, null, ((E.U_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, noteStyle, composer, dirtyResolved >> 6 & 0xe, 0, 65530);
            }
            composer.p(false);
            composer.p(true);
        }
        H.r0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new LabeledValueRecomposer(label, value, note, valueColor, modifier, changed);
        }
    }
}
