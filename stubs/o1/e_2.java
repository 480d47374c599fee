// Stand-in for a shrunk lambda class merged under a library name: kind 1 is the label of
// SinkUiKt.radioGroup's chips, the text drawn with the default Text.
package o1;

import kotlin.jvm.functions.Function2;

public final class e_2 implements Function2 {
    private final int kind;
    private final String label;

    public e_2(int kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        H.p_2 composer = (H.p_2) obj;
        if (kind != 1) {
            throw new UnsupportedOperationException("stand-in lambda " + kind);
        }
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            E.h1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
