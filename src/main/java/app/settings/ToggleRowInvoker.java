package app.settings;

import drarivo.ui.SinkUiKt;

import gr.peldero.drarivo.core.SinkPrefs;

import kotlin.Unit;

/**
 * Keeps settingsScreen's arguments so it can be called again with the same values. The composer
 * arrives as the first argument and the second argument is only unboxed.
 */
public final class ToggleRowInvoker implements E1.e_2 {
    public final SinkPrefs prefs;
    public final E1.a_2 onEnable;
    public final E1.a_2 onDisable;
    public final String label;
    public final E1.c_2 onChanged;
    public final int changedFlags;

    public ToggleRowInvoker(SinkPrefs prefs, E1.a_2 onEnable, E1.a_2 onDisable, String label, E1.c_2 onChanged, int changedFlags) {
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
