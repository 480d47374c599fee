/*
 * Draws the body of an update card: a row holding a column with a title made from
 * versionInfo.versionName and a subtitle, then two buttons, one calling onClick and one calling
 * onSecondaryClick. The row and the column are set up in the same sequence. A measure policy, key
 * hash, local map and modifier are read, a node is emitted, and the setters apply them in a fixed
 * order. The subtitle's text and colour depend on errorText and downloading.
 */
package app.settings;

import E.K0_2;
import E.h1_2;
import E.p1_2;
import E.q1_2;

import app.update.UpdateInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateCardContent implements Function3 {
    public final Function0 onClick;
    public final boolean downloading;
    public final Function0 onSecondaryClick;
    /**
     * Read with no null check, so a null versionInfo or versionName fails while the title is
     * drawn.
     */
    public final UpdateInfo versionInfo;
    public final String errorText;

    public UpdateCardContent(Function0 onClick, boolean downloading, Function0 onSecondaryClick, UpdateInfo versionInfo, String errorText) {
        this.onClick = onClick;
        this.downloading = downloading;
        this.onSecondaryClick = onSecondaryClick;
        this.versionInfo = versionInfo;
        this.errorText = errorText;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        r.u_2 glassCardScope = (r.u_2) scopeArg;
        H.p_2 composer = (H.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(glassCardScope, "$this$GlassCard");
        // Skip recomposition when the inputs are unchanged
        if ((changed & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            T.f alignment = T.b_2.n;
            T.l_2 modifier = T.l_2.a;
            r.M_2 rowPolicy = r.L_2.a(r.k_2.a, alignment, composer, 48);
            int rowKeyHash = composer.P_3;
            H.n0_2 rowLocalMap = composer.m();
            T.o_2 rowModifier = T.a_2.d(composer, modifier);
            r0.j_2.c.getClass();
            r0.n_2 constructor = r0.i_2.b;
            // Emit the row's layout node and set its properties
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            r0.h_2 setMeasurePolicy = r0.i_2.e;
            H.d_2.N(setMeasurePolicy, composer, rowPolicy);
            r0.h_2 setLocalMap = r0.i_2.d;
            H.d_2.N(setLocalMap, composer, rowLocalMap);
            r0.h_2 setKeyHash = r0.i_2.f;
            // The key-hash setter runs only when composer.O is true or the stored value differs
            // from rowKeyHash, so an unchanged hash is not written again.
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(rowKeyHash))) {
                B.m_2.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            r0.h_2 setModifier = r0.i_2.c;
            H.d_2.N(setModifier, composer, rowModifier);
            // The column repeats the row's sequence with its own policy, key hash and local map,
            // but reuses constructor and the same four setters.
            r.t_2 columnPolicy = r.r_2.a(r.k_2.c, composer, 0);
            int columnKeyHash = composer.P_3;
            H.n0_2 columnLocalMap = composer.m();
            // Unlike the row, whose modifier is plain T.l_2.a, the column takes its modifier from
            // r.N_2.a(1.0f).
            T.o_2 columnModifier = T.a_2.d(composer, r.N_2.a(1.0f));
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            H.d_2.N(setMeasurePolicy, composer, columnPolicy);
            H.d_2.N(setLocalMap, composer, columnLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(columnKeyHash))) {
                B.m_2.l(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            H.d_2.N(setModifier, composer, columnModifier);
            String title = "Νέα έκδοση ".concat(this.versionInfo.versionName);
            p1_2 titleTypography = (p1_2) composer.k(q1_2.a);
            E.U_2 colorScheme = (E.U_2) composer.k(E.W_2.a);
            h1_2.b(title, null, colorScheme.q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleTypography.i, composer, 0, 0, 65530);
            // Copied once and used both for the subtitle choice and for the third argument of the
            // first button.
            boolean downloading = this.downloading;
            String subtitle = this.errorText;
            // errorText wins over the status text. With no error, downloading picks between the
            // download text and the install hint.
            if (subtitle == null) {
                // An empty errorText is still non-null, so it replaces the status text and turns
                // the colour to danger.
                subtitle = downloading ? "Λήψη…" : "Μπορείς να την εγκαταστήσεις από εδώ.";
            }
            p1_2 subtitleTypography = (p1_2) composer.k(q1_2.a);
            composer.Q(148964902);
            // The colour follows errorText alone, so an error shows in the alert colour whether or
            // not downloading is set.
            long color = this.errorText != null ? ThemeColors.danger : ((E.U_2) composer.k(E.W_2.a)).s;
            composer.p(false);
            h1_2.b(subtitle, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleTypography.l, composer, 0, 0, 65530);
            // The two composer.U() calls above are matched by two composer.p(true) calls, this one
            // before the buttons and one after them; keep that count when adding content.
            composer.p(true);
            // Receives !downloading in the third position. The secondary button below passes a
            // constant false there.
            K0_2.e(this.onClick, null, !downloading, null, null, null, null, null, null, SinkSettingsComposables.updateLabel, composer, 805306368, 506);
            // Both buttons take their content from SinkSettingsComposables, updateLabel and
            // dismissLabel, so a change there alters these buttons too.
            K0_2.e(this.onSecondaryClick, null, false, null, null, null, null, null, null, SinkSettingsComposables.dismissLabel, composer, 805306368, 510);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
