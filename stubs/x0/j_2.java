// Stand-in for the shrunk mutable vector of scroll-capture candidates (semantics walks merged into
// SinkUiKt): h adds one. No app job reaches it.
package x0;

import java.util.ArrayList;

public final class j_2 {
    private final ArrayList<l_2> items = new ArrayList<>();

    public void h(l_2 candidate) {
        items.add(candidate);
    }
}
