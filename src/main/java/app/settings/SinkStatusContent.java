/*
 * Draws the switches section inside a GlassCard: a header, the device-filtering switch followed by
 * status lines that depend on vpnRunning, privateDnsOn and errorMessage, then the sinkhole and
 * adblock-list switches and a closing note. Every input is fixed at construction except the last
 * domain, which is read from DnsVpnService.stats while drawing. Both feature switches report
 * through onFeatureToggle. Each does so through a SinkListsToggle that is kept in the composer and
 * rebuilt only when that handler changes.
 */
package app.settings;

import E.K0_2;
import E.h1_2;
import E.p1_2;
import E.q1_2;

import gr.peldero.drarivo.core.SinkState;
import gr.peldero.drarivo.vpn.DnsVpnService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SinkStatusContent implements Function3 {
    /**
     * privateDnsOn never changes the device switch's checked value; it picks the subtitle and,
     * with the VPN on, adds the danger warning.
     */
    public final boolean privateDnsOn;
    public final boolean vpnRunning;
    public final Function1 onToggle;
    /**
     * Only shown while the VPN is off, so a message is hidden as soon as vpnRunning turns true.
     */
    public final String errorMessage;
    public final long queryCount;
    public final long blockedCount;
    /**
     * Null is allowed; both feature switches are then passed false for the checked value and for
     * the argument after it.
     */
    public final SinkState sinkState;
    public final Function2 onFeatureToggle;

    public SinkStatusContent(boolean privateDnsOn, boolean vpnRunning, Function1 onToggle, String errorMessage, long queryCount, long blockedCount, SinkState sinkState, Function2 onFeatureToggle) {
        this.privateDnsOn = privateDnsOn;
        this.vpnRunning = vpnRunning;
        this.onToggle = onToggle;
        this.errorMessage = errorMessage;
        this.queryCount = queryCount;
        this.blockedCount = blockedCount;
        this.sinkState = sinkState;
        this.onFeatureToggle = onFeatureToggle;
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
            long accentColor = ThemeColors.primary;
            SinkTheme.sectionHeader("Διακόπτες", accentColor, SinkSettingsComposables.switchesHeaderIcon, composer, 390);
            composer.Q(-1367360775);
            // The checked state follows vpnRunning and the toggle goes to onToggle. privateDnsOn
            // only changes the subtitle text.
            MainScreenKt.SettingSwitchRow("Φιλτράρισμα στη συσκευή", this.privateDnsOn ? "προαιρετικό — έχεις «Ιδιωτικό DNS» (φθηνότερο σε μπαταρία)" : "VPN μόνο για DNS — δουλεύει παντού, χωρίς «Ιδιωτικό DNS»", this.vpnRunning, true, this.onToggle, composer, 3078);
            composer.Q(-1367347896);
            if (!this.vpnRunning && this.errorMessage != null) {
                // For example, errorMessage "timeout" yields the prefix with timeout appended; the
                // null check above makes the concat argument non-null.
                String message = "✖ Το VPN δεν ξεκίνησε: ".concat(this.errorMessage);
                p1_2 typographyScheme = (p1_2) composer.k(q1_2.a);
                h1_2.b(message, null, ThemeColors.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typographyScheme.o, composer, 0, 0, 65530);
            }
            composer.p(false);
            composer.Q(-1367339286);
            if (this.vpnRunning) {
                // The last domain comes from the same stats as the counts, which change with it.
                String lastDomain = DnsVpnService.stats.getValue().getLastDomain();
                // For example, 120 queries, 7 blocked and a null lastDomain give the counts only;
                // a non-null domain adds a third part.
                h1_2.b("Ερωτήσεις DNS: " + this.queryCount + " · μπλοκαρισμένες: " + this.blockedCount + (lastDomain != null ? " · τελευταίο: " + lastDomain : ""), null, accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((p1_2) composer.k(q1_2.a)).o, composer, 0, 0, 65530);
            }
            composer.p(false);
            composer.Q(-1367330505);
            // With the VPN on and privateDnsOn true, this warning and the full-tunnel notice below
            // are both drawn.
            if (this.vpnRunning && this.privateDnsOn) {
                h1_2.b("⚠ Για να φιλτράρει το VPN, το «Ιδιωτικό DNS» πρέπει να είναι Απενεργοποιημένο — αλλιώς το Android χρησιμοποιεί εκείνο.", null, ThemeColors.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((p1_2) composer.k(q1_2.a)).o, composer, 6, 0, 65530);
            }
            composer.p(false);
            // This notice shows whenever the VPN runs, whatever privateDnsOn is.
            if (this.vpnRunning) {
                h1_2.b("Full tunnel: όλη η κίνηση περνά από τη συσκευή (μεγαλύτερη κατανάλωση).", null, ThemeColors.warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((p1_2) composer.k(q1_2.a)).o, composer, 6, 0, 65530);
            }
            composer.p(false);
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(T.l_2.a, 8));
            K0_2.c(null, 0.0f, a0.v_2.b(0.5f, ((E.U_2) composer.k(E.W_2.a)).B_3), composer, 0);
            SinkState sinkState = this.sinkState;
            // The checked values come straight from SinkState, and nothing here turns one off when
            // the other is on.
            boolean sinkOn = sinkState != null && sinkState.getSink();
            boolean sinkAvailable = sinkState != null;
            composer.Q(-1367297440);
            // Reuse the remembered callback unless the handler changed
            boolean sinkToggleChanged = composer.f(this.onFeatureToggle);
            Object cached = composer.G();
            // Otherwise the stored SinkListsToggle is reused, so the switch gets the same callback
            // object on redraws that keep onFeatureToggle.
            if (sinkToggleChanged || cached == H.l_2.a) {
                // Both switches share onFeatureToggle. The second argument, 0 here and 1 below, is
                // the only thing that tells the two apart, so keep them distinct.
                cached = new SinkListsToggle(this.onFeatureToggle, 0);
                composer.a0(cached);
            }
            composer.p(false);
            // Because sinkAvailable is passed rather than true, a null sinkState also sets the
            // switch's fourth argument to false.
            MainScreenKt.SettingSwitchRow("DNS Sinkhole", "κενές απαντήσεις αντί για διαφημίσεις (μόνο στο σπίτι)", sinkOn, sinkAvailable, (Function1) cached, composer, 54);
            K0_2.c(null, 0.0f, a0.v_2.b(0.5f, ((E.U_2) composer.k(E.W_2.a)).B_3), composer, 0);
            boolean listsOn = sinkState != null && sinkState.getLists();
            boolean listsAvailable = sinkState != null;
            composer.Q(-1367285599);
            // Checked against its own stored slot, separate from the sinkhole callback, so each
            // switch keeps its own SinkListsToggle.
            boolean listsToggleChanged = composer.f(this.onFeatureToggle);
            Object cached2 = composer.G();
            if (listsToggleChanged || cached2 == H.l_2.a) {
                cached2 = new SinkListsToggle(this.onFeatureToggle, 1);
                composer.a0(cached2);
            }
            composer.p(false);
            MainScreenKt.SettingSwitchRow("Λίστες Adblock", "NXDOMAIN για 78.000+ ζώνες — δουλεύει παντού", listsOn, listsAvailable, (Function1) cached2, composer, 54);
            r.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(T.l_2.a, 8));
            // Drawn unconditionally at the end, in the scheme's s colour, whatever the state.
            h1_2.b("Είναι αμοιβαία αποκλειστικά: όταν ανάβει το ένα, σβήνει το άλλο. Και τα δύο κλειστά = καθαρό DNS.", null, ((E.U_2) composer.k(E.W_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((p1_2) composer.k(q1_2.a)).o, composer, 6, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
