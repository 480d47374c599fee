package app.settings;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Forwards a toggled flag to the callback under the "sink" or "lists" key. */
public final class SinkListsToggle implements Function1 {

    public final int caseIndex;
    public final Function2 callback;

    public SinkListsToggle(Function2 function2, int i) {
        this.caseIndex = i;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object obj) {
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
