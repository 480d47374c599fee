// Stand-in for the shrunk grab bag of Compose runtime functions the compiled code calls: Updater.set,
// mutableStateOf, updateChangedFlags, DisposableEffect, CompositionLocalProvider and the composition
// coroutine scope.
package H;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class d_2 {
    private d_2() {
    }

    /** Updater.set: value goes to the node through setter when new or changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void N(Function2 setter, p_2 composer, Object value) {
        if (value instanceof n0_2) {
            value = ((n0_2) value).real;
        } else if (value instanceof T.o_2) {
            value = T.o_2.unwrap((T.o_2) value);
        } else if (value instanceof p0.G_2) {
            value = ((p0.G_2) value).real;
        }
        Composer real = composer.real;
        if (real.getInserting() || !Intrinsics.areEqual(real.rememberedValue(), value)) {
            real.updateRememberedValue(value);
            real.apply(value, setter);
        }
    }

    /** mutableStateOf(value, policy) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static c0_2 G(Object value, W_2 policy) {
        return new c0_2(SnapshotStateKt.mutableStateOf(value, (SnapshotMutationPolicy) policy.real));
    }

    /** updateChangedFlags */
    public static int Q(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** DisposableEffect(key, effect) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(Object key, Function1 effect, p_2 composer) {
        // The changed flags are always 0 in this stub, where a compiled DisposableEffect call
        // passes its caller's.
        EffectsKt.DisposableEffect(key, effect, composer.real, 0);
    }

    /** createCompositionCoroutineScope, as rememberCoroutineScope() makes it */
    public static CoroutineScope w(p_2 composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real);
    }

    /** CompositionLocalProvider(value, content) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(ProvidedValue value, Function2 content, p_2 composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer.real, changed);
    }
}
