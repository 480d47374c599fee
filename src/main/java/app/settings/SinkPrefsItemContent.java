/*
 * Renders the status header as a list item. It passes sinkState, the error message from errorState
 * and a refresh handler to MainScreenKt.StatusHeader. The handler is a SettingsLaunchEffect with
 * code 2, built from scope, sinkPrefs and four state holders.
 */
package app.settings;

import gr.peldero.drarivo.core.SinkPrefs;
import gr.peldero.drarivo.core.SinkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class SinkPrefsItemContent implements Function3 {
    public final SinkState sinkState;
    public final CoroutineScope scope;
    public final SinkPrefs sinkPrefs;
    public final H.c0_2 errorState;
    public final H.c0_2 lastFetchState;
    public final H.c0_2 loadingState;
    public final H.c0_2 sinkStateHolder;

    public SinkPrefsItemContent(SinkState sinkState, CoroutineScope scope, SinkPrefs sinkPrefs, H.c0_2 errorState, H.c0_2 lastFetchState, H.c0_2 loadingState, H.c0_2 sinkStateHolder) {
        this.sinkState = sinkState;
        this.scope = scope;
        this.sinkPrefs = sinkPrefs;
        this.errorState = errorState;
        this.lastFetchState = lastFetchState;
        this.loadingState = loadingState;
        this.sinkStateHolder = sinkStateHolder;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        s.c_2 item = (s.c_2) scopeArg;
        H.p_2 composer = (H.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The body runs unless flag bit 16 is set, bit 1 is clear and composer.x() returns true.
        if ((changed & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            // The cast accepts null, so an errorState holding null passes null as the header
            // message.
            String message = (String) this.errorState.getValue();
            composer.Q(1313727659);
            CoroutineScope scope = this.scope;
            boolean scopeChanged = composer.h(scope);
            SinkPrefs sinkPrefs = this.sinkPrefs;
            boolean inputsChanged = scopeChanged | composer.h(sinkPrefs);
            Object cached = composer.G();
            // Only scope and sinkPrefs decide whether the handler is rebuilt. The four state
            // holders stay as first captured until one of those two changes.
            if (inputsChanged || cached == H.l_2.a) {
                cached = new SettingsLaunchEffect(scope, sinkPrefs, this.lastFetchState, this.loadingState, this.sinkStateHolder, this.errorState, 2);
                composer.a0(cached);
            }
            Function0 onRefresh = (Function0) cached;
            composer.p(false);
            int changedFlags = SinkState.$stable | 384;
            MainScreenKt.StatusHeader(this.sinkState, message, onRefresh, composer, changedFlags);
        }
        return Unit.INSTANCE;
    }
}
