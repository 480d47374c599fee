package A1;

import java.lang.reflect.Field;

/**
 * Stand-in: kotlin.internal.jdk7.JDK7PlatformImplementations.ReflectSdkVersion under its shrunk
 * name; `a` is its sdkVersion, read from the real class.
 */
public final class a_2 {
    private a_2() {
    }

    public static final Integer a = read();

    private static Integer read() {
        try {
            Field field = Class.forName("kotlin.internal.jdk7.JDK7PlatformImplementations$ReflectSdkVersion").getDeclaredField("sdkVersion");
            field.setAccessible(true);
            return (Integer) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
