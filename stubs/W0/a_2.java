// Stand-in for the shrunk EditorInfoCompat API 30 helper: f sets the initial surrounding text.
package W0;

import android.view.inputmethod.EditorInfo;

public final class a_2 {
    private a_2() {
    }

    public static void f(EditorInfo editorInfo, CharSequence text) {
        editorInfo.setInitialSurroundingText(text);
    }
}
