// Stand-in for the shrunk Orientation enum.
package p;

public enum P_2 {
    Vertical,
    Horizontal
}
