package app.settings;

import kotlin.jvm.functions.Function0;

/** The settings cards' button actions: kind 0 saves the server card, any other kind resets. */
public final class SettingsActions implements Function0 {
    public final int kind;
    public final Object owner;

    public SettingsActions(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((SettingsSections) this.owner).save();
            default:
                return ((ResetDefaultsSection) this.owner).reset();
        }
    }
}
