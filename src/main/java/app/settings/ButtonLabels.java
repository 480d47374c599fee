/*
 * Supplies sixteen shared Function3 instances. Each one's invoke switches on the stored caseIndex
 * to choose one fixed text string, and two cases put an icon call and a spacer call before it. A
 * caller passes an instance wherever three-argument content is expected. invoke receives a scope,
 * a composer and a changed-flags number, null-checks the scope, and then either calls composer.L()
 * or runs the content calls against that composer. Nothing is stored besides the immutable
 * caseIndex, so repeated calls on one instance behave the same for the same arguments.
 */
package app.settings;

import E.h1_2;
import E.m0_2;

import H.p_2;

import H1.a_2;

import androidx.compose.foundation.layout.c_2;

import g0.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import r.N_2;

/** Label content for the settings buttons; the constant used picks which label is drawn. */
public final class ButtonLabels implements Function3 {

    /**
     * Label0 through Label15 each wrap the index equal to their suffix. No case lists 15, so
     * Label15 draws through the default branch.
     */
    public static final ButtonLabels Label0 = new ButtonLabels(0);
    public static final ButtonLabels Label1 = new ButtonLabels(1);
    public static final ButtonLabels Label2 = new ButtonLabels(2);
    public static final ButtonLabels Label3 = new ButtonLabels(3);
    public static final ButtonLabels Label4 = new ButtonLabels(4);
    public static final ButtonLabels Label5 = new ButtonLabels(5);
    public static final ButtonLabels Label6 = new ButtonLabels(6);
    public static final ButtonLabels Label7 = new ButtonLabels(7);
    public static final ButtonLabels Label8 = new ButtonLabels(8);
    public static final ButtonLabels Label9 = new ButtonLabels(9);
    public static final ButtonLabels Label10 = new ButtonLabels(10);
    public static final ButtonLabels Label11 = new ButtonLabels(11);
    public static final ButtonLabels Label12 = new ButtonLabels(12);
    public static final ButtonLabels Label13 = new ButtonLabels(13);
    public static final ButtonLabels Label14 = new ButtonLabels(14);
    public static final ButtonLabels Label15 = new ButtonLabels(15);

    /**
     * This field is fixed at construction and is the only thing the switch in invoke reads.
     */
    public final int caseIndex;

    /**
     * Any int is accepted without a check. Indexes other than 0 to 14, such as 15, -1 or 99, all
     * reach the default branch.
     */
    public ButtonLabels(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    // Each case skips its content when the composer reports nothing changed.
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Every branch casts scopeArg to N_2, composerArg to p_2 and changedArg to Number. Passing
        // other types throws ClassCastException before anything is drawn.
        switch (this.caseIndex) {
            case 0: {
                N_2 scope = (N_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                // The cast is to Number rather than Integer, so any boxed numeric type is
                // accepted, and intValue truncates a fractional value.
                int changed = ((Number) changedArg).intValue();
                // checkNotNullParameter throws if scope is null and puts the quoted receiver name
                // in its message. After this check the scope is not used again.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // The mask keeps the bits of value 16 and 1. With changed = 16, 16 & 17 gives 16,
                // so composer.x() is consulted, and if it returns true composer.L() runs instead
                // of the content. With changed = 17 the result is 17, and with changed = 0 it is
                // 0. Both run the content without calling composer.x(), because && short-circuits.
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Between text calls only the first argument changes; the trailing 6, 0,
                    // 131070 are the same in every case except case 10. A new label can copy this
                    // call and swap the string.
                    h1_2.b("Συνέχεια", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                // Both the skip path and the content path return Unit.INSTANCE, which satisfies
                // Function3's Object return type.
                return Unit.INSTANCE;
            }
            case 1: {
                N_2 scope = (N_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    h1_2.b("Αντιγραφή", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                N_2 scope = (N_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Three calls run in order on the same composer. First m0_2.a with a_2.P() and
                    // c_2.h(T.l_2.a, 14), then r.c_2.a with c_2.k(6), then the text. Reordering
                    // them changes the order in which they reach the composer.
                    m0_2.a(a_2.P(), null, c_2.h(T.l_2.a, 14), 0L, composer, 432, 8);
                    r.c_2.a(composer, c_2.k(6));
                    h1_2.b("Ανανέωση", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                N_2 scope = (N_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    h1_2.b("Ενημέρωση", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                N_2 scope = (N_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    h1_2.b("×", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                N_2 scope = (N_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Cases 5, 6 and 12 pass the same string. So do cases 8 and 11, and cases 3
                    // and 14, where case 14 also adds the icon calls. Editing one of these does
                    // not change its twins.
                    h1_2.b("Άκυρο", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                N_2 scope = (N_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    h1_2.b("Άκυρο", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                N_2 scope = (N_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Cases 7, 8 and 13 name "$this$Button" in the null check, while every other case
                // names "$this$TextButton". Only the exception message differs between the two.
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    h1_2.b("Άνοιγμα ρυθμίσεων DNS", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                N_2 scope = (N_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    h1_2.b("Αποθήκευση", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                N_2 scope = (N_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    h1_2.b("Επαναφορά", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                N_2 scope = (N_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // This call differs from the shared one in two places. ThemeColors.danger
                    // replaces the third argument 0L, and the last argument is 131066, which is
                    // 131070 minus 4. Both differences appear only in this case.
                    h1_2.b("Επαναφορά προεπιλογών φιλτραρίσματος", null, ThemeColors.danger, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                N_2 scope = (N_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    h1_2.b("Αποθήκευση", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                N_2 scope = (N_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    h1_2.b("Άκυρο", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                N_2 scope = (N_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    h1_2.b("Αποθήκευση DNS", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                N_2 scope = (N_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // This case mirrors case 2 with different numbers. The icon uses
                    // c_2.h(modifier, 16) instead of 14, and the spacer uses c_2.h(modifier, 6)
                    // where case 2 calls c_2.k(6). The local modifier holds T.l_2.a so that both
                    // calls share it.
                    e_2 icon = a_2.P();
                    T.l_2 modifier = T.l_2.a;
                    m0_2.a(icon, null, c_2.h(modifier, 16), 0L, composer, 432, 8);
                    r.c_2.a(composer, c_2.h(modifier, 6));
                    h1_2.b("Ενημέρωση", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // The default branch is reached by caseIndex 15 and by any index outside 0 to 14. An
            // unlisted value draws this text rather than failing.
            default: {
                N_2 scope = (N_2) scopeArg;
                p_2 composer = (p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.x()) {
                    composer.L();
                } else {
                    h1_2.b("Επιλογή", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
