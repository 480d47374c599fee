// Stand-in for the shrunk DataPointAtTime of a velocity tracker: a time and a value.
package m0;

public final class a_2 {
    public final long time;
    public final float value;

    public a_2(long time, float value) {
        this.time = time;
        this.value = value;
    }
}
