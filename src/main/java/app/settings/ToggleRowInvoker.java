package app.settings;

import drarivo.ui.SinkUiKt;

import gr.peldero.drarivo.core.SinkPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Keeps settingsScreen's arguments so it can be called again with the same values. The composer
 * arrives as the first argument and the second argument is only unboxed.
 */
public final class ToggleRowInvoker implements Function2 {
    public final SinkPrefs prefs;
    public final Function0 onEnable;
    public final Function0 onDisable;
    public final String label;
    public final Function1 onChanged;
    public final int changedFlags;

    public ToggleRowInvoker(SinkPrefs prefs, Function0 onEnable, Function0 onDisable, String label, Function1 onChanged, int changedFlags) {
        this.prefs = prefs;
        this.onEnable = onEnable;
        this.onDisable = onDisable;
        this.label = label;
        this.onChanged = onChanged;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        H.p_2 composer = (H.p_2) obj;
        ((Integer) obj2).intValue();
        // Passes changedFlags with bit 0 set, like the other invokers in this package.
        SinkUiKt.settingsScreen(this.prefs, this.onEnable, this.onDisable, this.label, this.onChanged, composer, H.d_2.Q(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
