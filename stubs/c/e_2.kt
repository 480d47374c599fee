// Stand-in for the shrunk ManagedActivityResultLauncher: the real launcher, by delegation.
package c

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

class e_2<I>(@JvmField val real: ActivityResultLauncher<I>) : ActivityResultLauncher<I>() {
    override fun launch(input: I, options: ActivityOptionsCompat?) = real.launch(input, options)

    /**
     * Unregisters the wrapped launcher, where Compose's managed launcher throws.
     */
    override fun unregister() = real.unregister()

    override val contract: ActivityResultContract<I, *>
        get() = real.contract
}
