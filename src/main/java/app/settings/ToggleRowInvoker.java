/*
 * Redraws SinkUiKt.settingsScreen with prefs, the two callbacks, themeMode and onThemeChange
 * captured at construction, plus changedFlags with its lowest bit set; invoke ignores its own
 * changed argument.
 */
package app.settings;

import drarivo.ui.SinkUiKt;

import gr.peldero.drarivo.core.SinkPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleRowInvoker implements Function2 {
    public final SinkPrefs prefs;
    /**
     * onClose and onChanged share the Function0 type, so only their position in the constructor
     * tells them apart; keep that position aligned with settingsScreen's order.
     */
    public final Function0 onClose;
    public final Function0 onChanged;
    /**
     * Passed through as given, with no check on its value here.
     */
    public final String themeMode;
    public final Function1 onThemeChange;
    public final int changedFlags;

    public ToggleRowInvoker(SinkPrefs prefs, Function0 onClose, Function0 onChanged, String themeMode, Function1 onThemeChange, int changedFlags) {
        this.prefs = prefs;
        this.onClose = onClose;
        this.onChanged = onChanged;
        this.themeMode = themeMode;
        this.onThemeChange = onThemeChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        ((Integer) changedArg).intValue();
        SinkUiKt.settingsScreen(this.prefs, this.onClose, this.onChanged, this.themeMode, this.onThemeChange, composer, H.d_2.Q(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
