/*
 * Downloads an update APK and hands it to the system installer. ApkInstallJob is a suspend
 * function object whose invoke ignores its scope and forwards its constructor values to
 * downloadAndInstallUpdate.
 */
package app.settings

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import app.update.UpdateChecker
import app.update.UpdateInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ApkInstallJob(
    private val context: Context,
    private val info: UpdateInfo,
    private val busy: MutableState<Boolean>,
    private val error: MutableState<String?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = downloadAndInstallUpdate(context, info, busy, error)
}

suspend fun downloadAndInstallUpdate(context: Context, info: UpdateInfo, busy: MutableState<Boolean>, error: MutableState<String?>) {
    val file = UpdateChecker.downloadApk(context, info)
    // The busy flag is cleared before the result is checked, so it resets on both success and
    // failure.
    busy.value = false
    // A null file means the download failed; the error message is set and no installer is
    // launched.
    if (file == null) { error.value = "Η λήψη απέτυχε — δοκίμασε ξανά"; return }
    // The authority must match a FileProvider declared as packageName plus ".updates" whose paths
    // cover the file, or getUriForFile throws IllegalArgumentException.
    val uri = FileProvider.getUriForFile(context, "${context.packageName}.updates", file)
    context.startActivity(Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(uri, "application/vnd.android.package-archive")
        // NEW_TASK is needed when context is not an Activity, and the read grant lets the
        // installer open the content URI.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    })
}
