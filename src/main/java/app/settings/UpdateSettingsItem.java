/*
 * List item body that shows UpdateCard for the update in updateState, with the busy flag and
 * message plus two remembered callbacks. One is an InstallUpdateAction for installing, the other a
 * kind-0 PrefsAction for ignoring. messageState is handed to the install action as its error
 * holder, so the install action clears the same text that the card shows as message.
 */
package app.settings;

import H.Q0_2;

import android.content.Context;

import app.update.UpdateInfo;

import gr.peldero.drarivo.core.SinkPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateSettingsItem implements Function3 {
    public final CoroutineScope scope;
    public final Context context;
    public final SinkPrefs prefs;
    public final H.c0_2 updateState;
    public final H.c0_2 busyState;
    public final H.c0_2 messageState;

    public UpdateSettingsItem(CoroutineScope scope, Context context, SinkPrefs prefs, H.c0_2 updateState, H.c0_2 busyState,
            H.c0_2 messageState) {
        this.scope = scope;
        this.context = context;
        this.prefs = prefs;
        this.updateState = updateState;
        this.busyState = busyState;
        this.messageState = messageState;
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
            Q0_2 updateState = this.updateState;
            UpdateInfo updateInfo = (UpdateInfo) updateState.getValue();
            Intrinsics.checkNotNull(updateInfo);
            boolean busy = (Boolean) this.busyState.getValue();
            String message = (String) messageState.getValue();
            composer.Q(1313663578);
            CoroutineScope scope = this.scope;
            // The install action is rebuilt when composer.h reports scope or context changed, or
            // on first use; the update, busy and message holders are not compared.
            boolean inputsChanged = composer.h(scope) | composer.h(context);
            Object remembered = composer.G();
            H.W_2 empty = H.l_2.a;
            if (inputsChanged || remembered == empty) {
                remembered = new InstallUpdateAction(scope, this.updateState, this.busyState, messageState, context);
                composer.a0(remembered);
            }
            Function0 onInstall = (Function0) remembered;
            composer.p(false);
            // The ignore action has its own group and depends only on prefs. It receives
            // updateState, so ignoring clears the very update this item reads.
            composer.Q(1313682217);
            SinkPrefs prefs = this.prefs;
            boolean prefsChanged = composer.h(prefs);
            Object rememberedIgnore = composer.G();
            if (prefsChanged || rememberedIgnore == empty) {
                rememberedIgnore = new PrefsAction(prefs, 0, updateState);
                composer.a0(rememberedIgnore);
            }
            Function0 onIgnore = (Function0) rememberedIgnore;
            composer.p(false);
            // updateInfo, busy and message are read fresh on each pass, and UpdateCard gets 0 as
            // its changed flags.
            MainScreenKt.UpdateCard(updateInfo, busy, message, onInstall, onIgnore, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
