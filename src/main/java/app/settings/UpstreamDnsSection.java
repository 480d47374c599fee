/*
 * Renders the upstream choice: a Greek heading, three options each pairing a key with a Greek
 * label, the current value read from upstreamState, and a Greek note below. Selection goes through
 * a PrefChangeHandler stored in composer, and the same handler object is reused across runs until
 * one of its keys changes. When changed & 3 is 2 and composer.x() returns true, only composer.L()
 * runs.
 */
package app.settings;

import android.content.Context;

import drarivo.ui.SinkUiKt;

import gr.peldero.drarivo.core.SinkPrefs;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Upstream choice: a radio group over AUTO, DOT and PLAIN bound to upstreamState. Its change
 * handler is PrefChangeHandler id 0.
 */
public final class UpstreamDnsSection implements Function2 {
    public final Context context;
    public final CoroutineScope scope;
    public final Function0 onChange;
    public final SinkPrefs prefs;
    public final H.c0_2 upstreamState;

    public UpstreamDnsSection(Function0 onChange, Context context, CoroutineScope scope, SinkPrefs prefs, H.c0_2 upstreamState) {
        this.onChange = onChange;
        this.context = context;
        this.scope = scope;
        this.prefs = prefs;
        this.upstreamState = upstreamState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) != 2 || !composer.x()) {
            SinkUiKt.bodyText("Πηγή DNS (upstream)", composer, 6);
            // A new list is built on every run. The first value of each Pair is the key and the
            // second the label.
            List options = CollectionsKt.listOf(new Pair[]{new Pair("AUTO", "Αυτόματο"), new Pair("DOT", "Μόνο DoT"), new Pair("PLAIN", "Απλό DNS")});
            // Read on each run, so a value written by the handler appears on the next run.
            String upstream = (String) this.upstreamState.getValue();
            composer.Q(139136391);
            // A single | makes all four checks run on every pass, whatever the earlier results.
            // upstreamState is not among them, so a new state object alone does not rebuild the
            // handler.
            boolean changedContext = composer.f(this.onChange) | composer.h(this.context);
            CoroutineScope scope = this.scope;
            boolean changedScope = changedContext | composer.h(scope);
            SinkPrefs prefs = this.prefs;
            boolean changedPrefs = changedScope | composer.h(prefs);
            Object remembered = composer.G();
            // Example: the first run finds H.l_2.a, builds the handler and stores it. A later run
            // with the same onChange, context, scope and prefs reuses it. A new prefs instance
            // makes changedPrefs true, so a fresh handler replaces the stored one.
            if (changedPrefs || remembered == H.l_2.a) {
                remembered = new PrefChangeHandler(this.upstreamState, prefs, this.onChange, this.context, scope, 0);
                composer.a0(remembered);
            }
            Function1 onSelect = (Function1) remembered;
            composer.p(false);
            SinkUiKt.radioGroup(options, upstream, onSelect, composer, 6);
            SinkUiKt.headlineText("Αυτόματο: DoT αν απαντά, αλλιώς απλό DNS. Το φίλτρο είναι πάντα τοπικό.", composer, 6);
        } else {
            composer.L();
        }
        return Unit.INSTANCE;
    }
}
