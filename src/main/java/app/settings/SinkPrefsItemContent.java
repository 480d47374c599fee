package app.settings;

import gr.peldero.drarivo.core.SinkPrefs;
import gr.peldero.drarivo.core.SinkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Content of the status header item. The header's action is a SettingsLaunchEffect of kind 2.
 */
public final class SinkPrefsItemContent implements Function3 {
    public final SinkState sinkState;
    public final CoroutineScope scope;
    public final SinkPrefs sinkPrefs;
    public final H.c0_2 textState;
    public final H.c0_2 firstState;
    public final H.c0_2 secondState;
    public final H.c0_2 thirdState;

    public SinkPrefsItemContent(SinkState sinkState, CoroutineScope scope, SinkPrefs sinkPrefs, H.c0_2 textState, H.c0_2 firstState, H.c0_2 secondState, H.c0_2 thirdState) {
        this.sinkState = sinkState;
        this.scope = scope;
        this.sinkPrefs = sinkPrefs;
        this.textState = textState;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        s.c_2 item = (s.c_2) obj;
        H.p_2 composer = (H.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((intValue & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            // The text is read here and is also handed to the action as a holder.
            String str = (String) this.textState.getValue();
            composer.Q(1313727659);
            CoroutineScope scope = this.scope;
            boolean changed = composer.h(scope);
            SinkPrefs sinkPrefs = this.sinkPrefs;
            boolean changed2 = changed | composer.h(sinkPrefs);
            Object cached = composer.G();
            // The action is replaced only when the scope or sinkPrefs check is true or nothing is
            // cached. The four state holders are not checked, so the cached action keeps the ones
            // it first captured.
            if (changed2 || cached == H.l_2.a) {
                cached = new SettingsLaunchEffect(scope, sinkPrefs, this.firstState, this.secondState, this.thirdState, this.textState, 2);
                composer.a0(cached);
            }
            Function0 action = (Function0) cached;
            composer.p(false);
            int changedFlags = SinkState.$stable | 384;
            MainScreenKt.StatusHeader(this.sinkState, str, (kotlin.jvm.functions.Function0) action, composer, changedFlags);
        }
        return Unit.INSTANCE;
    }
}
