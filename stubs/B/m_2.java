// Stand-in for a shrunk class of outlined compiler helpers: group and remembered-value sequences,
// the node key-hash update, and string concatenation.
package B;

import kotlin.jvm.functions.Function2;

public final class m_2 {
    private m_2() {
    }

    /** Ends the current group (a node when isNode), starts a replace group with key and returns its
     * remembered value. */
    public static Object d(H.p_2 composer, boolean isNode, int key) {
        composer.p(isNode);
        composer.Q(key);
        return composer.G();
    }

    /** Remembers value and applies valueForNode to the current node through setter. */
    public static void l(int value, H.p_2 composer, int valueForNode, Function2<?, ?, ?> setter) {
        composer.a0(Integer.valueOf(value));
        @SuppressWarnings("unchecked")
        Function2<Object, Integer, kotlin.Unit> block = (Function2<Object, Integer, kotlin.Unit>) setter;
        composer.real.apply(Integer.valueOf(valueForNode), block);
    }

    public static String e(String text, int number) {
        return text + number;
    }

    public static String f(String text, int number, String text2, int number2) {
        return text + number + text2 + number2;
    }
}
