// Stand-in for the shrunk LayoutDirection, in the real order.
package M0;

public enum k_2 {
    Ltr,
    Rtl
}
