/*
 * Starts a blocklist fetch through Blocklist.fetchNow and gives it, as the callback, a PrefWriter
 * in its variant 7 mode that holds the same context, onDone and state.
 */
package app.settings;

import android.content.Context;

import gr.peldero.drarivo.core.Blocklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FetchBlocklistAction implements Function0 {
    public final Context context;
    public final Function0 onDone;
    public final H.c0_2 state;

    public FetchBlocklistAction(Context context, Function0 onDone, H.c0_2 state) {
        this.context = context;
        this.onDone = onDone;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Blocklist.INSTANCE.fetchNow(this.context, new PrefWriter(this.context, this.onDone, this.state));
        return Unit.INSTANCE;
    }
}
