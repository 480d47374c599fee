// Stand-in for the shrunk SaveableStateHolder: the real holder; a is SaveableStateProvider.
package Q;

import androidx.compose.runtime.saveable.SaveableStateHolder;

import kotlin.jvm.functions.Function2;

public final class c_2 {
    public final SaveableStateHolder real;

    public c_2(SaveableStateHolder real) {
        this.real = real;
    }

    @SuppressWarnings("unchecked")
    public void a(Object key, Function2<?, ?, ?> content, H.p_2 composer, int changed) {
        real.SaveableStateProvider(key, (Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) content,
                composer.real, changed);
    }
}
