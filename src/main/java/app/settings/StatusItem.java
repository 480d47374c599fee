/*
 * List item body that reads the loading flag and error text from their holders on each pass. It
 * passes them, with sinkState and active, to StatusContent together with a retry action. That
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
    public final H.c0_2 loadingState;
    public final H.c0_2 errorState;
    public final H.c0_2 lastFetchState;
    public final H.c0_2 sinkStateHolder;

    public StatusItem(SinkState sinkState, boolean active, CoroutineScope scope, SinkPrefs prefs, H.c0_2 loadingState,
            H.c0_2 errorState, H.c0_2 lastFetchState, H.c0_2 sinkStateHolder) {
        this.sinkState = sinkState;
        this.active = active;
        this.scope = scope;
        this.prefs = prefs;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.lastFetchState = lastFetchState;
        this.sinkStateHolder = sinkStateHolder;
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
            boolean loading = (Boolean) this.loadingState.getValue();
            String error = (String) this.errorState.getValue();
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
                remembered = new SettingsLaunchEffect(scope, prefs, this.lastFetchState, this.loadingState,
                        this.sinkStateHolder, this.errorState, 1);
                composer.a0(remembered);
            }
            Function0 onRetry = (Function0) remembered;
            composer.p(false);
            // StatusContent's changed flags come from SinkState.$stable rather than from this
            // item's changed.
            MainScreenKt.StatusContent(sinkState, active, loading, error, onRetry, composer, SinkState.$stable);
        }
        return Unit.INSTANCE;
    }
}
