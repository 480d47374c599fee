package O1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in: kotlinx.coroutines.Dispatchers under its shrunk name (the field the code reads). */
public final class D_2 {
    private D_2() {
    }

    /** Dispatchers.IO */
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
