/*
 * List item body (receiver checked as $this$item) that shows TopBar with isDark and
 * onToggleTheme, plus an open-settings callback built from showSettings.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class EnableItem implements Function3 {
    public final boolean isDark;
    public final Function0 onToggleTheme;
    public final H.c0_2 showSettings;

    public EnableItem(boolean isDark, Function0 onToggleTheme, H.c0_2 showSettings) {
        this.isDark = isDark;
        this.onToggleTheme = onToggleTheme;
        this.showSettings = showSettings;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        s.c_2 itemScope = (s.c_2) scopeArg;
        H.p_2 composer = (H.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Only with bit 0 clear and bit 4 set, as with changed = 16, is composer.x() consulted for
        // skipping.
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            composer.Q(1313643492);
            Object remembered = composer.G();
            // ResetFlagAction(showSettings, 5) is created only while the slot still holds H.l_2.a,
            // then kept via a0. There is no input check, so a different showSettings later does not
            // replace it.
            if (remembered == H.l_2.a) {
                remembered = new ResetFlagAction(showSettings, 5);
                composer.a0(remembered);
            }
            Function0 onOpenSettings = (Function0) remembered;
            composer.p(false);
            MainScreenKt.TopBar(isDark, onToggleTheme, onOpenSettings, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
