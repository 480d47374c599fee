/*
 * Posts a low-importance notification shortly after the service has been restarted with new
 * settings. DelayedServiceStart is a suspend function object whose invoke waits, then calls
 * buildServiceInfoNotification and swallows anything it throws.
 */
package app.settings

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

// Launched after a settings change restarted the running VPN service.
class DelayedServiceStart(private val context: Context, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @SuppressLint("MissingPermission")
    override suspend fun invoke(scope: CoroutineScope) {
        // The wait is 700 ms; if the scope is cancelled during it, no notification is posted.
        delay(700)
        // runCatching discards any exception, such as a SecurityException when notification
        // permission is missing, so the job never fails.
        runCatching {
            buildServiceInfoNotification(context)
        }
    }
}

// Tells the user that the filter now runs with the new settings.
@SuppressLint("MissingPermission")
fun buildServiceInfoNotification(context: Context) {
    // Channels exist only on API 26 and later; creating a channel with an existing id does not
    // duplicate it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
            NotificationChannel("service", "VPN φίλτρο", NotificationManager.IMPORTANCE_LOW)
        )
    }
    // The channel id "service" must match the channel created above.
    val notification = NotificationCompat.Builder(context, "service")
        .setSmallIcon(android.R.drawable.ic_dialog_info)
        .setContentTitle("VPN φίλτρο")
        .setContentText("Οι νέες ρυθμίσεις ισχύουν.")
        .build()
    // The fixed id 2 makes each call replace the previous notification instead of adding another.
    NotificationManagerCompat.from(context).notify(2, notification)
}
