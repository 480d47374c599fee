package text;

/**
 * A text and a number joined into one message.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String text, int number) {
        return text + number;
    }
}
