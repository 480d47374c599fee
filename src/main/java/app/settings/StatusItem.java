/*
 * List item body that reads the enabled flag and status text from their holders on each pass. It
 * passes them, with sinkState and active, to StatusContent together with a toggle action. That
 * action is a SettingsLaunchEffect over scope, prefs and the four state holders, and it is
 * remembered across passes.
 */
package app.settings;

import gr.peldero.drarivo.core.SinkPrefs;
import gr.peldero.drarivo.core.SinkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class StatusItem implements Function3 {
    public final SinkState sinkState;
    public final boolean active;
    public final CoroutineScope scope;
    public final SinkPrefs prefs;
    public final H.c0_2 enabledState;
    public final H.c0_2 statusState;
    public final H.c0_2 messageState;
    public final H.c0_2 loadingState;

    public StatusItem(SinkState sinkState, boolean active, CoroutineScope scope, SinkPrefs prefs, H.c0_2 enabledState,
            H.c0_2 statusState, H.c0_2 messageState, H.c0_2 loadingState) {
        this.sinkState = sinkState;
        this.active = active;
        this.scope = scope;
        this.prefs = prefs;
        this.enabledState = enabledState;
        this.statusState = statusState;
        this.messageState = messageState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        s.c_2 itemScope = (s.c_2) scopeArg;
        H.p_2 composer = (H.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            boolean enabled = (Boolean) this.enabledState.getValue();
            String status = (String) this.statusState.getValue();
            composer.Q(1313652555);
            CoroutineScope scope = this.scope;
            boolean scopeChanged = composer.h(scope);
            SinkPrefs prefs = this.prefs;
            boolean inputsChanged = scopeChanged | composer.h(prefs);
            Object remembered = composer.G();
            // The action is rebuilt when composer.h reports scope or prefs changed, or while the
            // slot still holds H.l_2.a. The non-short-circuit | makes composer.h run for both
            // inputs on every pass.
            if (inputsChanged || remembered == H.l_2.a) {
                remembered = new SettingsLaunchEffect(scope, prefs, this.messageState, this.enabledState,
                        this.loadingState, this.statusState, 1);
                composer.a0(remembered);
            }
            Function0 onToggle = (Function0) remembered;
            composer.p(false);
            // StatusContent's changed flags come from SinkState.$stable rather than from this
            // item's changed.
            int stable = SinkState.$stable;
            MainScreenKt.StatusContent(sinkState, active, enabled, status, (kotlin.jvm.functions.Function0) onToggle, composer, stable);
        }
        return Unit.INSTANCE;
    }
}
