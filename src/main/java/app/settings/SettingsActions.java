package app.settings;

/** The settings cards' button actions: kind 0 saves the server card, any other kind resets. */
public final class SettingsActions implements E1.a_2 {
    public final int kind;
    public final Object owner;

    public SettingsActions(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // E1.a_2
    public final Object c() {
        switch (this.kind) {
            case 0:
                return ((SettingsSections) this.owner).save();
            default:
                return ((ResetDefaultsSection) this.owner).reset();
        }
    }
}
