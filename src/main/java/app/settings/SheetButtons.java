/*
 * Draws a small piece of the settings sheet chosen by kind, after the shared skip test. Kinds 0
 * and 1 use action as a plain Function0 click handler. Kind 2 is made only by the two-argument
 * constructor and treats action as a confirm callback. It wraps that callback together with the
 * selection holder in a PrefsAction of kind 2, which is cached across passes.
 */
package app.settings;

import E.K0_2;
import E.h1_2;
import E.p1_2;
import E.q1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small composable contents of the settings sheet, picked by kind. 0 is the app picker's cancel
 * button, 1 the sheet's top bar (a back button that runs action, then the title) and 2 the app
 * picker's confirm button, which hands the selected set to onConfirm.
 */
public final class SheetButtons implements Function2 {
    public final int kind;
    public final Object action;
    public final H.c0_2 selected;

    public SheetButtons(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
        // Left null for kinds 0 and 1, whose branches never read it.
        this.selected = null;
    }

    public SheetButtons(Function1 onConfirm, H.c0_2 selected) {
        this.kind = 2;
        this.action = onConfirm;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        // When the low two bits of changedArg are 2 and composer.x() is true, only composer.L()
        // runs; for instance, changedArg 6 gives 6 & 3 = 2, while changedArg 4 gives 0 and draws.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                K0_2.e((Function0) this.action, null, false, null, null, null, null, null, null, SinkDetailComposables.cancelLabel, composer, 805306368, 510);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 builds its row inline: composer.O decides between composer.l(nodeFactory)
                // and composer.d0(). Then rowPolicy, localMap and materialized are each applied
                // through H.d_2.N before the two children are drawn.
                r.M_2 rowPolicy = r.L_2.a(r.k_2.a, T.b_2.n, composer, 48);
                int compositeKey = composer.P_3;
                H.n0_2 localMap = composer.m();
                T.o_2 materialized = T.a_2.d(composer, T.l_2.a);
                r0.j_2.c.getClass();
                r0.n_2 nodeFactory = r0.i_2.b;
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                H.d_2.N(r0.i_2.e, composer, rowPolicy);
                H.d_2.N(r0.i_2.d, composer, localMap);
                r0.h_2 setCompositeKey = r0.i_2.f;
                // The compositeKey step runs when composer.O is true or when composer.G() differs
                // from compositeKey, so it is skipped only on a pass where composer.O is false and
                // the values match.
                if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKey)) {
                    B.m_2.l(compositeKey, composer, compositeKey, setCompositeKey);
                }
                H.d_2.N(r0.i_2.c, composer, materialized);
                K0_2.d((Function0) this.action, null, false, null, null, SinkSettingsComposables.backIcon, composer, 196608);
                h1_2.b("Ρυθμίσεις", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((p1_2) composer.k(q1_2.a)).i, composer, 6, 0, 65534);
                // The back button and title are drawn between the composer.U() call above and this
                // composer.p(true), so they land inside the row built here.
                composer.p(true);
                return Unit.INSTANCE;
            default:
                composer.Q(-1120563418);
                // Rebuilt only when onConfirm changes; the selection holder is read when clicked.
                boolean changed = composer.h(this.action);
                Object remembered = composer.G();
                if (changed || remembered == H.l_2.a) {
                    remembered = new PrefsAction(this.action, 2, this.selected);
                    composer.a0(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.p(false);
                K0_2.e(onClick, null, false, null, null, null, null, null, null, SinkDetailComposables.confirmLabel, composer, 805306368, 510);
                return Unit.INSTANCE;
        }
    }
}
