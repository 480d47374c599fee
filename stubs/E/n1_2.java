// Stand-in for the shrunk TopAppBarColors: its five colours as longs (container, scrolled container,
// navigation icon, title, action icon), in the real constructor's order. E.u_2 builds the real one.
package E;

public final class n1_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;

    public n1_2(long a, long b, long c, long d, long e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
