package z1;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in: kotlin.internal.PlatformImplementations.ReflectThrowable under its shrunk name; `a` is
 * its addSuppressed method, read from the real class.
 */
public final class a_2 {
    private a_2() {
    }

    public static final Method a = read();

    private static Method read() {
        try {
            Field field = Class.forName("kotlin.internal.PlatformImplementations$ReflectThrowable").getDeclaredField("addSuppressed");
            field.setAccessible(true);
            return (Method) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
