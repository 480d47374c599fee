// Stand-in for the shrunk holder of a material icon's cached vector (Filled.LightMode), which the Java
// builds and stores itself.
package a;

public final class a_2 {
    public static g0.e_2 d;

    private a_2() {
    }
}
