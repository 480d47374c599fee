package N1;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Stand-in: kotlin.text.Charsets under its shrunk name (the two fields the code reads). */
public final class a_2 {
    private a_2() {
    }

    public static final Charset a = Charsets.UTF_8;
    public static final Charset b = Charsets.US_ASCII;
}
