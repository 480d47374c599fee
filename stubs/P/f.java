// Stand-in for the shrunk ComposableLambdaKt: b is rememberComposableLambda (tracked) for a Java block.
package P;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class f {
    private f() {
    }

    public static a_2 b(int key, Object block, H.p_2 composer) {
        return new a_2(ComposableLambdaKt.rememberComposableLambda(key, true, a_2.bridge(block), composer.real, 0));
    }
}
