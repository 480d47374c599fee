// Stand-in for the shrunk VelocityTracker1D (velocity internals merged into SinkUiKt): d its sample
// ring (20 long), e the index of the last sample; a adds a data point.
package m0;

public final class b_2 {
    public final a_2[] d = new a_2[20];
    public int e;

    public void a(float value, long time) {
        e = (e + 1) % d.length;
        d[e] = new a_2(time, value);
    }
}
