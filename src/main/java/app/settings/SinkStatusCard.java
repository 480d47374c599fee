/*
 * Draws a status card as a three-argument function that returns Unit on every path. A header row
 * holds a badge, a column with an active or inactive label and the mode label, and a trailing
 * slot. The slot shows E.I0_2.a while loading and a retry action bound to onRetry otherwise. Below
 * come a row of captions for zones, filter files and guard, an optional error line with a hint,
 * and a relative refresh time. sinkState and error may each be null, and every part that reads
 * them checks for null first.
 */
package app.settings;

import E.K0_2;
import E.h1_2;
import E.p1_2;
import E.q1_2;

import H.R0;

import gr.peldero.drarivo.core.GreekAgo;
import gr.peldero.drarivo.core.SinkParser;
import gr.peldero.drarivo.core.SinkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * All six fields are final and set once by the constructor, so invoke only reads them.
 */
public final class SinkStatusCard implements Function3 {
    /**
     * Null hides both the error line and the hint; any non-null text, even an empty one, shows the
     * prefixed line.
     */
    public final String error;
    /**
     * Null gives the mode placeholder and a zone count of 0. It also hides the filter, guard and
     * refresh-time texts and lets the hint appear below an error.
     */
    public final SinkState sinkState;
    /**
     * One colour value tints the badge background, the icon, the status label and the zone
     * caption.
     */
    public final long color;
    public final boolean loading;
    public final Function0 onRetry;
    public final boolean active;

    public SinkStatusCard(String error, SinkState sinkState, long color, boolean loading, Function0 onRetry, boolean active) {
        this.error = error;
        this.sinkState = sinkState;
        this.color = color;
        this.loading = loading;
        this.onRetry = onRetry;
        this.active = active;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((changed & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            T.f verticalCenter = T.b_2.n;
            T.l_2 modifier = T.l_2.a;
            r.M_2 rowPolicy = r.L_2.a(r.k_2.a, verticalCenter, composer, 48);
            // The key hash is read before the node starts. The same pattern repeats for each of
            // the four nodes.
            int hash = composer.P_3;
            H.n0_2 locals = composer.m();
            T.o_2 materialized = T.a_2.d(composer, modifier);
            r0.j_2.c.getClass();
            // The same constructor reference, and the setter values captured below, are reused to
            // start all four nodes.
            r0.n_2 constructor = r0.i_2.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            r0.h_2 setMeasurePolicy = r0.i_2.e;
            H.d_2.N(setMeasurePolicy, composer, rowPolicy);
            r0.h_2 setLocals = r0.i_2.d;
            H.d_2.N(setLocals, composer, locals);
            r0.h_2 setKeyHash = r0.i_2.f;
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(hash))) {
                B.m_2.l(hash, composer, hash, setKeyHash);
            }
            r0.h_2 setModifier = r0.i_2.c;
            H.d_2.N(setModifier, composer, materialized);
            // Icon badge with a translucent background in the status color
            T.o_2 clipped = j0.c_2.j(androidx.compose.foundation.layout.c_2.h(modifier, 46), w.e_2.a);
            long color = this.color;
            T.o_2 badge = androidx.compose.foundation.a_2.b(clipped, a0.v_2.b(0.16f, color), a0.M_2.a_3);
            p0.G_2 boxPolicy = r.o_2.e(T.b_2.h, false);
            int badgeHash = composer.P_3;
            H.n0_2 badgeLocals = composer.m();
            T.o_2 badgeMaterialized = T.a_2.d(composer, badge);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            H.d_2.N(setMeasurePolicy, composer, boxPolicy);
            H.d_2.N(setLocals, composer, badgeLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(badgeHash))) {
                B.m_2.l(badgeHash, composer, badgeHash, setKeyHash);
            }
            H.d_2.N(setModifier, composer, badgeMaterialized);
            E.m0_2.a(j0.c_2.E(), null, androidx.compose.foundation.layout.c_2.h(modifier, 24), color, composer, 432, 0);
            composer.p(true);
            // spacing12 is used twice: once for the gap after the badge and once for the gap
            // before the caption row.
            float spacing12 = 12;
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.k(spacing12));
            T.o_2 weighted = r.N_2.a(1.0f);
            r.t_2 columnPolicy = r.r_2.a(r.k_2.c, composer, 0);
            int columnHash = composer.P_3;
            H.n0_2 columnLocals = composer.m();
            T.o_2 columnMaterialized = T.a_2.d(composer, weighted);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            H.d_2.N(setMeasurePolicy, composer, columnPolicy);
            H.d_2.N(setLocals, composer, columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(columnHash))) {
                B.m_2.l(columnHash, composer, columnHash, setKeyHash);
            }
            H.d_2.N(setModifier, composer, columnMaterialized);
            // The Greek labels read active and inactive, in the status colour with a bolder
            // variant of the first typography style.
            String statusLabel = this.active ? "ΕΝΕΡΓΟ" : "ΑΝΕΝΕΡΓΟ";
            R0 typographyLocal = q1_2.a;
            h1_2.b(statusLabel, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    A0.L_2.a(((p1_2) composer.k(typographyLocal)).f, 0L, 0L, F0.l_2.i, null, j0.c_2.G(1), 0L, null, null, 16777083), composer, 0,
                    0, 65530);
            SinkState state = this.sinkState;
            String modeLabel;
            // The assignment inside the condition runs only when state is non-null, so both a null
            // state and a null label from modeLabel end in the ellipsis.
            if (state == null || (modeLabel = SinkParser.INSTANCE.modeLabel(state.getMode())) == null) {
                modeLabel = "…";
            }
            A0.L_2 bodyStyle = ((p1_2) composer.k(typographyLocal)).k;
            R0 colorsLocal = E.W_2.a;
            h1_2.b(modeLabel, null, ((E.U_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 0, 0, 65530);
            composer.p(true);
            // The two branches use different Q keys. While loading is true there is no retry
            // action, so onRetry can only be triggered once loading is false.
            if (this.loading) {
                composer.Q(-278175450);
                E.I0_2.a(androidx.compose.foundation.layout.c_2.h(modifier, 20), 0L, 2, 0L, 0, composer, 390);
                composer.p(false);
            } else {
                composer.Q(-278054209);
                K0_2.d(this.onRetry, null, false, null, null, SinkDetailComposables.retryIcon, composer, 196608);
                composer.p(false);
            }
            composer.p(true);
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing12));
            float spacing8 = 8;
            r.M_2 chipRowPolicy = r.L_2.a(new r.h_2(spacing8), T.b_2.m, composer, 6);
            int chipRowHash = composer.P_3;
            H.n0_2 chipRowLocals = composer.m();
            T.o_2 chipRowMaterialized = T.a_2.d(composer, modifier);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            H.d_2.N(setMeasurePolicy, composer, chipRowPolicy);
            H.d_2.N(setLocals, composer, chipRowLocals);
            if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(chipRowHash))) {
                B.m_2.l(chipRowHash, composer, chipRowHash, setKeyHash);
            }
            H.d_2.N(setModifier, composer, chipRowMaterialized);
            // A null state still shows a count: with state null the text is "0 ζώνες", and with
            // five active zones it is "5 ζώνες".
            SinkTheme.caption((state != null ? state.getActiveZones() : 0) + " ζώνες", this.color, false, composer, 0);
            // The Q here and the p(false) after the block stay paired whether or not the filter
            // and guard captions are drawn.
            composer.Q(1792163729);
            if (state != null) {
                SinkTheme.caption(B.m_2.e("φίλτρα: ", state.getZones().getFiles()),
                        ((E.U_2) composer.k(colorsLocal)).s, false, composer, 0);
                // The guard caption appears only when getGuard is true and uses the warning colour
                // instead of the status colour.
                if (state.getGuard()) {
                    SinkTheme.caption("guard ενεργό", ThemeColors.warning, false, composer, 6);
                }
            }
            composer.p(false);
            composer.p(true);
            composer.Q(-427697027);
            String error = this.error;
            if (error != null) {
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 10));
                // For error "timeout" the line reads "Σφάλμα: timeout", shown in the danger
                // colour.
                String errorText = "Σφάλμα: ".concat(error);
                A0.L_2 errorStyle = ((p1_2) composer.k(typographyLocal)).l;
                h1_2.b(errorText, null, ThemeColors.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, composer, 0, 0,
                        65530);
                // The hint asks the user to check the connection or the token in Settings and
                // refresh. It is shown only when an error exists and no state was loaded.
                if (state == null) {
                    r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing8));
                    A0.L_2 hintStyle = ((p1_2) composer.k(typographyLocal)).o;
                    h1_2.b("Έλεγξε ότι είσαι συνδεδεμένος (ή το token στις Ρυθμίσεις) και πάτησε ανανέωση.",
                            null, ((E.U_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            hintStyle, composer, 6, 0, 65530);
                }
            }
            composer.p(false);
            if (state != null) {
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, spacing8));
                // The age is the current time minus getFetchedAt(): with a current time of
                // 1,000,000 and fetchedAt 940,000, ago receives 60,000.
                String refreshedText = "Ενημερώθηκε "
                        + GreekAgo.INSTANCE.ago(System.currentTimeMillis() - state.getFetchedAt());
                A0.L_2 refreshedStyle = ((p1_2) composer.k(typographyLocal)).o;
                h1_2.b(refreshedText, null, ((E.U_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        refreshedStyle, composer, 0, 0, 65530);
            }
        }
        return Unit.INSTANCE;
    }
}
