package app.settings;

import E1.c_2;
import E1.e_2;

import kotlin.Unit;

/** Forwards a toggled flag to the callback under the "sink" or "lists" key. */
public final class SinkListsToggle implements c_2 {

    public final int caseIndex;
    public final e_2 callback;

    public SinkListsToggle(e_2 function2, int i) {
        this.caseIndex = i;
        this.callback = function2;
    }

    @Override
    public final Object h(Object obj) {
        // The argument is unboxed first, so a null or non-Boolean throws before the callback runs.
        // Index 0 sends "sink"; any other index sends "lists".
        int i = this.caseIndex;
        ((Boolean) obj).booleanValue();
        switch (i) {
            case 0: {
                this.callback.invoke("sink", (Boolean) obj);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke("lists", (Boolean) obj);
                return Unit.INSTANCE;
            }
        }
    }
}
