/*
 * Re-invokes one of two SinkUiKt choosers with the arguments captured at construction. The
 * four-argument constructor always yields kind 0 and stores a selected-apps set, a dismiss
 * callback and a confirm callback. The five-argument one stores a list of options, the current
 * value and a select callback under the kind it is given. Both paths pass the stored changed
 * flags, with the lowest bit set, through H.d_2.Q.
 */
package app.settings;

import drarivo.ui.SinkUiKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the two choosers: kind 0 calls appSelector again, kind 1 radioGroup, each with
 * the arguments it was built from.
 */
public final class ChoiceRecomposer implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object callback;
    public final int changed;

    public ChoiceRecomposer(Set set, Function0 onDismiss, Function1 onConfirm, int changed) {
        this.kind = 0;
        this.first = set;
        this.second = onDismiss;
        this.callback = onConfirm;
        this.changed = changed;
    }

    public ChoiceRecomposer(List list, Object selectedValue, Function1 onSelect, int changed, int kind) {
        this.kind = kind;
        this.first = list;
        this.second = selectedValue;
        this.callback = onSelect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is unboxed above and ignored; the flags come only from the value saved when
        // this restart lambda was built.
        int flags = H.d_2.Q(this.changed | 1);
        switch (this.kind) {
            case 0:
                SinkUiKt.appSelector((Set) this.first, (Function0) this.second, (Function1) this.callback, composer, flags);
                return Unit.INSTANCE;
            default:
                SinkUiKt.radioGroup((List) this.first, this.second, (Function1) this.callback, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
