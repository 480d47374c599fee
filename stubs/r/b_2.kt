// Stand-in for the shrunk Arrangement.Horizontal / Arrangement.Vertical: holds the real arrangement.
package r

open class b_2(@JvmField val real: Any)
