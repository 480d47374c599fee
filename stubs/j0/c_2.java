package j0;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.text.CharsKt;

/** Stand-in: kotlin-stdlib functions merged under this shrunk name (kotlin.io, kotlin.text), handing on to the real ones. */
public final class c_2 {
    private c_2() {
    }

    /** InputStream.copyTo(out, bufferSize) */
    public static long p(InputStream in, OutputStream out, int bufferSize) throws IOException {
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }

    /** checkRadix(radix) */
    public static int i(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
