// Stand-in for the shrunk HistoricalChange (velocity internals merged into SinkUiKt): a its uptime,
// c its position (a packed Offset).
package l0;

public final class d_2 {
    public final long a;
    public final long c;

    public d_2(long uptimeMillis, long position) {
        this.a = uptimeMillis;
        this.c = position;
    }
}
