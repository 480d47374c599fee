package app.settings;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Forwards a toggled flag to the callback under the "sink" or "lists" key. */
public final class SinkListsToggle implements Function1 {

    public final int kind;
    public final Function2 callback;

    public SinkListsToggle(Function2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object checked) {
        // The argument is unboxed first, so a null or non-Boolean throws before the callback runs.
        // Kind 0 sends "sink"; any other kind sends "lists".
        ((Boolean) checked).booleanValue();
        switch (this.kind) {
            case 0: {
                this.callback.invoke("sink", (Boolean) checked);
                return Unit.INSTANCE;
            }
            default: {
                this.callback.invoke("lists", (Boolean) checked);
                return Unit.INSTANCE;
            }
        }
    }
}
