// Stand-in for the shrunk VelocityTracker: a and b the x and y trackers, c the time of the last move.
package m0;

public final class c_2 {
    public final b_2 a = new b_2();
    public final b_2 b = new b_2();
    public long c;
}
