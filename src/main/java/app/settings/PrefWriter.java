/*
 * Two constructors pick the mode. The SinkPrefs constructor takes any variant, and variants 0 to 6
 * map to SinkPrefs setters. The Context constructor fixes variant 7, which falls to the default
 * branch and refreshes the blocklist age text.
 */
package app.settings;

import android.content.Context;

import drarivo.ui.SinkUiKt;

import gr.peldero.drarivo.core.SinkPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Writes one user choice to a state holder, persists it when needed, then calls onChanged. variant
 * picks the setting, and invoke always returns Unit.INSTANCE.
 */
public final class PrefWriter implements Function1 {
    public final Function0 onChanged;
    public final H.c0_2 state;
    public final int variant;
    /**
     * Holds a SinkPrefs for variants 0 to 6 and a Context for the default branch, and invoke casts
     * it to match.
     */
    public final Object target;

    public PrefWriter(H.c0_2 state, SinkPrefs sinkPrefs, Function0 onChanged, int variant) {
        this.variant = variant;
        this.state = state;
        this.target = sinkPrefs;
        this.onChanged = onChanged;
    }

    public PrefWriter(Context context, Function0 onChanged, H.c0_2 state) {
        // 7 is outside cases 0 to 6, so invoke takes the default branch and casts target to
        // Context.
        this.variant = 7;
        this.target = context;
        this.onChanged = onChanged;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            // Cases 0 to 2 need an Integer and cases 3 to 6 need a Boolean. Another type throws
            // ClassCastException, and null throws NullPointerException on unboxing.
            case 0:
                int refreshHours = ((Integer) value).intValue();
                // The holder is set before the SinkPrefs setter and before onChanged, and every
                // case keeps this order. If the setter throws, the holder keeps the new value and
                // onChanged is skipped.
                this.state.setValue(Integer.valueOf(refreshHours));
                ((SinkPrefs) this.target).setBlocklistRefreshHours(refreshHours);
                this.onChanged.invoke();
                return Unit.INSTANCE;
            case 1:
                int refreshSeconds = ((Integer) value).intValue();
                this.state.setValue(Integer.valueOf(refreshSeconds));
                ((SinkPrefs) this.target).setRefreshSeconds(refreshSeconds);
                this.onChanged.invoke();
                return Unit.INSTANCE;
            case 2:
                int timeoutSeconds = ((Integer) value).intValue();
                this.state.setValue(Integer.valueOf(timeoutSeconds));
                ((SinkPrefs) this.target).setApiTimeoutSeconds(timeoutSeconds);
                this.onChanged.invoke();
                return Unit.INSTANCE;
            case 3:
                boolean compactUi = ((Boolean) value).booleanValue();
                this.state.setValue(Boolean.valueOf(compactUi));
                ((SinkPrefs) this.target).setCompactUi(compactUi);
                this.onChanged.invoke();
                return Unit.INSTANCE;
            case 4:
                boolean showAdvanced = ((Boolean) value).booleanValue();
                this.state.setValue(Boolean.valueOf(showAdvanced));
                ((SinkPrefs) this.target).setShowAdvanced(showAdvanced);
                this.onChanged.invoke();
                return Unit.INSTANCE;
            case 5:
                boolean startOnBoot = ((Boolean) value).booleanValue();
                this.state.setValue(Boolean.valueOf(startOnBoot));
                ((SinkPrefs) this.target).setStartOnBoot(startOnBoot);
                this.onChanged.invoke();
                return Unit.INSTANCE;
            case 6:
                boolean checkUpdates = ((Boolean) value).booleanValue();
                this.state.setValue(Boolean.valueOf(checkUpdates));
                ((SinkPrefs) this.target).setCheckUpdates(checkUpdates);
                this.onChanged.invoke();
                return Unit.INSTANCE;
            default:
                // value must be a non-null Integer here as well.
                int fetched = ((Integer) value).intValue();
                // The holder gets a freshly computed age text for target, not the received number.
                // fetched only decides the callback, so a value of 0 or -1 updates the text alone.
                this.state.setValue(SinkUiKt.blocklistAgeText((Context) this.target));
                // the callback only fires for a positive result
                if (fetched > 0) {
                    this.onChanged.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
