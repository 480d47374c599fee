/*
 * Supplies one of two button contents, picked by variant. A variant of 0 gives a button labelled
 * cancelLabel whose click runs ResetFlagAction with flag 3 on state. Any other value gives a
 * button labelled cancelToggleLabel with flag 4. The click action comes from composer.G(), and a
 * new one is created and passed to a0 only when G() returns H.l_2.a.
 */
package app.settings;

import E.K0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    /**
     * Handed to the ResetFlagAction that each branch creates and never read here.
     */
    public final H.c0_2 state;
    public final int variant;

    public ActionButtonContent(H.c0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                H.p_2 composer = (H.p_2) composerArg;
                // changedArg must be a Number. The body runs unless its low two bits equal 2 and
                // composer.x() returns true; in that case only composer.L() is called.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    composer.Q(-967337946);
                    Object action = composer.G();
                    if (action == H.l_2.a) {
                        action = new ResetFlagAction(this.state, 3);
                        composer.a0(action);
                    }
                    Function0 onClick = (Function0) action;
                    composer.p(false);
                    K0_2.e(onClick, null, false, null, null, null, null, null, null, SinkSettingsComposables.cancelLabel, composer, 805306374, 510);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
            // Every variant other than 0 lands here, not only 1, so it gets flag 4 and
            // cancelToggleLabel.
            default:
                H.p_2 composer2 = (H.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.x()) {
                    composer2.Q(705352039);
                    Object secondAction = composer2.G();
                    if (secondAction == H.l_2.a) {
                        secondAction = new ResetFlagAction(this.state, 4);
                        composer2.a0(secondAction);
                    }
                    Function0 actionCallback = (Function0) secondAction;
                    composer2.p(false);
                    K0_2.e(actionCallback, null, false, null, null, null, null, null, null, SinkSettingsComposables.cancelToggleLabel, composer2, 805306374, 510);
                } else {
                    composer2.L();
                }
                return Unit.INSTANCE;
        }
    }
}
