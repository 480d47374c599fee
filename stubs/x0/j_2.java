// Stand-in for the shrunk MutableVector of scroll capture candidates: h adds one.
package x0;

import java.util.ArrayList;

public final class j_2 {
    public final ArrayList<Object> items = new ArrayList<>();

    public void h(Object element) {
        items.add(element);
    }
}
