package app.settings

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay

@SuppressLint("MissingPermission")
@Composable
fun rememberDelayedServiceStart(key: String, context: Context) {
    LaunchedEffect(key) {
        // Waits 700 ms first. runCatching swallows any exception thrown while building the
        // notification.
        delay(700)
        runCatching {
            buildServiceInfoNotification(context)
        }
    }
}
