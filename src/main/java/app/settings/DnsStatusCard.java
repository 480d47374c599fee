/*
 * Fills a card with the DNS filtering status in three rows: at home, away from home, and Private
 * DNS. The home row follows sinkState, the away row follows mirrorConfigured and zoneCount, and
 * the Private DNS row follows privateDnsStatus. Only when Private DNS is off does it add a hint
 * text, a row with two buttons whose handlers are PrivateDnsAction codes 0 and 1 bound to context,
 * and a caption listing the setup steps.
 */
package app.settings;

import E.K0_2;
import E.h1_2;
import E.p1_2;
import E.q1_2;

import H.R0;

import android.content.Context;

import gr.peldero.drarivo.core.PrivateDns;
import gr.peldero.drarivo.core.SinkState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DnsStatusCard implements Function3 {
    public final SinkState sinkState;
    public final boolean mirrorConfigured;
    /**
     * Appears in the away row's text only when mirrorConfigured is true; otherwise it is ignored.
     */
    public final int zoneCount;
    public final PrivateDns.Status privateDnsStatus;
    public final Context context;

    public DnsStatusCard(SinkState sinkState, boolean mirrorConfigured, int zoneCount, PrivateDns.Status privateDnsStatus, Context context) {
        this.sinkState = sinkState;
        this.mirrorConfigured = mirrorConfigured;
        this.zoneCount = zoneCount;
        this.privateDnsStatus = privateDnsStatus;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        r.u_2 scope = (r.u_2) scopeArg;
        H.p_2 composer = (H.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$GlassCard");
        // Only bits 1 and 16 of the flags are tested. With bit 16 set, bit 1 clear and
        // composer.x() true, composer.L() replaces the whole body.
        if ((changed & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            long successColor = ThemeColors.success;
            SinkTheme.sectionHeader("Παντού, όχι μόνο στο σπίτι", successColor, SinkSettingsComposables.everywhereHeaderIcon, composer, 390);
            String homeText = "κανονικό DNS";
            SinkState sinkState = this.sinkState;
            // A null sinkState is treated like one whose getSink() is false, so it keeps the plain
            // DNS text.
            if (sinkState != null && sinkState.getSink()) {
                homeText = "κενές απαντήσεις (192.168.2.15)";
            }
            composer.Q(-945483999);
            long homeColor = ThemeColors.success;
            // This uses the same test as the text so that text and color agree. A sinking state
            // keeps the success color; anything else takes field s of the colors read from
            // E.W_2.a.
            if (sinkState == null || !sinkState.getSink()) {
                homeColor = ((E.U_2) composer.k(E.W_2.a)).s;
            }
            composer.p(false);
            MainScreenKt.InfoRow("Στο σπίτι", homeText, homeColor, composer, 6);
            boolean mirrorConfigured = this.mirrorConfigured;
            // Example: mirrorConfigured true with zoneCount 12 gives the NXDOMAIN text with 12
            // zones in the success color, while false gives the not-set-up text in the warning
            // color.
            MainScreenKt.InfoRow("Εκτός σπιτιού", mirrorConfigured ? "NXDOMAIN · " + this.zoneCount + " ζώνες — μπλοκάρεται κανονικά" : "δεν έχει στηθεί ο καθρέφτης", mirrorConfigured ? successColor : ThemeColors.warning, composer, 6);
            PrivateDns.Status status = this.privateDnsStatus;
            // The label comes from the status itself; getEnabled() only chooses between success
            // and danger.
            MainScreenKt.InfoRow("Ιδιωτικό DNS", status.getLabel(), status.getEnabled() ? successColor : ThemeColors.danger, composer, 6);
            if (!status.getEnabled()) {
                // Everything up to the end of this block is shown only while Private DNS is off.
                // CollectionsKt.first in the hint throws NoSuchElementException if KNOWN is empty.
                T.l_2 modifier = T.l_2.a;
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 10));
                // The hint includes the first of the KNOWN server names from PrivateDns.
                String hintText = "Χωρίς «Ιδιωτικό DNS» στο dns.example, εκτός σπιτιού οι ερωτήσεις πάνε στον πάροχο και το φίλτραρισμα δεν ισχύει. Ενεργοποίησέ το (όνομα διακομιστή: " + CollectionsKt.first(PrivateDns.INSTANCE.getKNOWN()) + ") για να δουλεύει παντού.";
                R0 typographyLocal = q1_2.a;
                A0.L_2 bodyStyle = ((p1_2) composer.k(typographyLocal)).l;
                R0 colorsLocal = E.W_2.a;
                h1_2.b(hintText, null, ((E.U_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 6));
                // Starts a row node. Its measure policy, composition locals and modifier are set
                // on the node, and the composite key is set only on insertion or when the stored
                // value differs from it.
                r.M_2 rowMeasurePolicy = r.L_2.a(new r.h_2(8), T.b_2.m, composer, 6);
                int compositeKey = composer.P_3;
                H.n0_2 localMap = composer.m();
                T.o_2 materialized = T.a_2.d(composer, modifier);
                r0.j_2.c.getClass();
                r0.n_2 nodeFactory = r0.i_2.b;
                composer.U();
                // composer.O chooses between creating the node with nodeFactory and calling
                // composer.d0(); the property-setting calls come after this step.
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                H.d_2.N(r0.i_2.e, composer, rowMeasurePolicy);
                H.d_2.N(r0.i_2.d, composer, localMap);
                r0.h_2 setCompositeKey = r0.i_2.f;
                if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(compositeKey))) {
                    B.m_2.l(compositeKey, composer, compositeKey, setCompositeKey);
                }
                H.d_2.N(r0.i_2.c, composer, materialized);
                composer.Q(1682427505);
                Context context = this.context;
                boolean openChanged = composer.h(context);
                Object cachedOpen = composer.G();
                // H.l_2.a is held once in empty and reused for the copy button's check below.
                H.W_2 empty = H.l_2.a;
                if (openChanged || cachedOpen == empty) {
                    cachedOpen = new PrivateDnsAction(0, context);
                    composer.a0(cachedOpen);
                }
                Function0 onOpenSettings = (Function0) cachedOpen;
                composer.p(false);
                // The first button uses PrivateDnsAction code 0 and the second uses code 1. Each
                // is cached and rebuilt only when context changes.
                K0_2.b(onOpenSettings, null, false, null, null, null, null, null, null, SinkSettingsComposables.openDnsSettingsLabel, composer, 805306368, 510);
                composer.Q(1682432421);
                boolean copyChanged = composer.h(context);
                Object cachedCopy = composer.G();
                if (copyChanged || cachedCopy == empty) {
                    cachedCopy = new PrivateDnsAction(1, context);
                    composer.a0(cachedCopy);
                }
                Function0 onCopy = (Function0) cachedCopy;
                composer.p(false);
                K0_2.e(onCopy, null, false, null, null, null, null, null, null, SinkSettingsComposables.copyLabel, composer, 805306368, 510);
                // Pairs with composer.U() above, so the spacer and caption that follow are emitted
                // after the row.
                composer.p(true);
                r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 4));
                A0.L_2 captionStyle = ((p1_2) composer.k(typographyLocal)).o;
                h1_2.b("1) Άνοιγμα ρυθμίσεων  2) «Όνομα παρόχου υπηρεσιών DNS»  3) επικόλληση του hostname και Αποθήκευση.", null, ((E.U_2) composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 6, 0, 65530);
            }
        }
        return Unit.INSTANCE;
    }
}
