package app.settings;

import drarivo.ui.SinkUiKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * Restart lambda of the two choosers: kind 0 calls appSelector again, kind 1 radioGroup, each with
 * the arguments it was built from.
 */
public final class ChoiceRecomposer implements E1.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object callback;
    public final int changed;

    public ChoiceRecomposer(Set set, E1.a_2 onDismiss, E1.c_2 onConfirm, int changed) {
        this.kind = 0;
        this.first = set;
        this.second = onDismiss;
        this.callback = onConfirm;
        this.changed = changed;
    }

    public ChoiceRecomposer(List list, Object selectedValue, E1.c_2 onSelect, int changed, int kind) {
        this.kind = kind;
        this.first = list;
        this.second = selectedValue;
        this.callback = onSelect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        H.p_2 composer = (H.p_2) obj;
        ((Integer) obj2).intValue();
        int flags = H.d_2.Q(this.changed | 1);
        switch (this.kind) {
            case 0:
                SinkUiKt.appSelector((Set) this.first, (E1.a_2) this.second, (E1.c_2) this.callback, composer, flags);
                return Unit.INSTANCE;
            default:
                SinkUiKt.radioGroup((List) this.first, this.second, (E1.c_2) this.callback, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
