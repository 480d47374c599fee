// Stand-in for the shrunk MutableVector: the real one; f is its size, refreshed after each change.
package J;

import androidx.compose.runtime.collection.MutableVector;

import java.util.List;

public final class d_2 {
    public int f;
    private final MutableVector<Object> real;

    public d_2(Object[] content) {
        this.real = new MutableVector<>(content, 0);
    }

    /** add */
    public boolean b(Object element) {
        boolean added = real.add(element);
        f = real.getSize();
        return added;
    }

    /** addAll(index, list) */
    public boolean d(int index, List<?> elements) {
        boolean added = real.addAll(index, elements);
        f = real.getSize();
        return added;
    }

    /** isNotEmpty */
    public boolean l() {
        return real.isNotEmpty();
    }

    /** removeAt */
    public Object n(int index) {
        Object removed = real.removeAt(index);
        f = real.getSize();
        return removed;
    }
}
