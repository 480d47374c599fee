package app.update

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The update check and download, as the screens call them. */
object UpdateChecker {

    suspend fun check(): UpdateInfo? = withContext(Dispatchers.IO) { fetchUpdateManifest() }

    suspend fun downloadApk(context: Context, info: UpdateInfo): File? =
        withContext(Dispatchers.IO) { downloadVerifiedApk(context, info) }
}
