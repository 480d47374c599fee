/*
 * Queries UpdateChecker each time checkUpdates changes while it is true, and publishes the result
 * only if it passes the version filter.
 */
package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.update.UpdateChecker
import app.update.UpdateInfo
import gr.peldero.drarivo.core.SinkPrefs

@Composable
fun rememberAutoUpdateCheck(prefs: SinkPrefs, updateInfo: MutableState<UpdateInfo?>) {
    LaunchedEffect(prefs.checkUpdates) {
        // Turning checks off returns at once without clearing an update already held in
        // updateInfo.
        if (!prefs.checkUpdates) return@LaunchedEffect
        val info = UpdateChecker.check()
        // Only offer versions newer than this build (41) that the user has not ignored.
        if (info != null && info.versionCode > 41 && info.versionCode > prefs.ignoredUpdateCode)
            // A null or filtered-out result leaves updateInfo unchanged.
            updateInfo.value = info
    }
}
