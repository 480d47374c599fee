// Stand-in for the shrunk ScrollAxisRange: b its maxValue (a function of no argument).
package y0;

public final class g_2 {
    public final Object b;

    public g_2(Object maxValue) {
        this.b = maxValue;
    }
}
