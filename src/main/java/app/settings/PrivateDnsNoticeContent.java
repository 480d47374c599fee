/*
 * Shows one of two fixed Greek notices about Private DNS and the VPN as a single text call, chosen
 * by status.getEnabled().
 */
package app.settings;

import E.h1_2;

import gr.peldero.drarivo.core.PrivateDns;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrivateDnsNoticeContent implements Function2 {
    public final PrivateDns.Status status;

    public PrivateDnsNoticeContent(PrivateDns.Status status) {
        this.status = status;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        // Uses the same guard as the other content classes: when the low two bits of changedArg
        // are 2 and composer.x() is true, only composer.L() runs.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
            // Only the enabled message changes with status: it embeds status.getLabel() in
            // parentheses. The other message is a constant.
            String notice = this.status.getEnabled() ? "Έχεις ήδη «Ιδιωτικό DNS» (" + this.status.getLabel() + "). Αυτό είναι το φθηνότερο σε μπαταρία: το φιλτράρισμα το κάνει το σύστημα, χωρίς διεργασία. Το VPN χρειάζεται μόνο σε συσκευές χωρίς DoT — αν το ανάψεις, όσο είναι ενεργό το Ιδιωτικό DNS δεν χρησιμοποιείται." : "Χωρίς «Ιδιωτικό DNS», το VPN είναι ο τρόπος να φιλτράρεται η συσκευή παντού. Περνά μόνο DNS (όχι την κίνηση), κρατά cache και σβήνει μόνο του αν ο resolver δεν απαντά.";
            h1_2.b(notice, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
