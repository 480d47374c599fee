package N1;

import kotlin.text.StringsKt;

/** Stand-in: kotlin.text.StringsKt under its shrunk name, handing on to the real functions. */
public final class c_2 {
    private c_2() {
    }

    /** CharSequence.contains(other, ignoreCase) */
    public static boolean l0(CharSequence receiver, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(receiver, other, ignoreCase);
    }

    /** CharSequence.indexOf(char, startIndex, ignoreCase) with its default mask. */
    public static int p0(CharSequence receiver, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(receiver, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** CharSequence.isBlank() */
    public static boolean q0(CharSequence receiver) {
        return StringsKt.isBlank(receiver);
    }

    /** CharSequence.trim() */
    public static CharSequence u0(CharSequence receiver) {
        return StringsKt.trim(receiver);
    }

    /** String.trimEnd(vararg chars) with one char. */
    public static String v0(String receiver, char c) {
        return StringsKt.trimEnd(receiver, new char[]{c});
    }
}
