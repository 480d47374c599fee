// Stand-in for the shrunk node factory type (ComposeUiNode.Constructor): the real Function0 it holds,
// handed to Composer.createNode.
package r0;

import kotlin.jvm.functions.Function0;

public final class n_2 implements Function0<Object> {
    private final Function0<?> real;

    n_2(Function0<?> real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
