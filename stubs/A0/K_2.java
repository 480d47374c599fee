// Stand-in for the shrunk TextRange helpers: a range packed as start (high 32 bits) and end (low 32 bits).
package A0;

public final class K_2 {
    private K_2() {
    }

    /** TextRange.min */
    public static int e(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    /** TextRange.max */
    public static int d(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }
}
