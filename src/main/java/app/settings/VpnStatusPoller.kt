package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import gr.peldero.drarivo.vpn.DnsVpnService
import kotlinx.coroutines.delay

@Composable
fun rememberVpnStatusSnapshot(
    vpnRunning: MutableState<Boolean>,
    vpnError: MutableState<String?>,
    vpnBytes: MutableState<Long>,
    vpnForwarded: MutableState<Long>,
    lifecycleOwner: LifecycleOwner,
) {
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            while (true) {
                val running = DnsVpnService.isRunning; val serviceError = DnsVpnService.serviceError
                // When the service is neither running nor reporting an error, the running flag and
                // error keep their previous values.
                if (running) {
                    vpnRunning.value = true; vpnError.value = null
                } else if (serviceError != null) {
                    vpnRunning.value = false; vpnError.value = serviceError
                }
                // Sums the received, sent and UDP-forwarded counters. vpnForwarded gets the
                // cumulative forwarded counter as it is.
                val total = DnsVpnService.bytesReceived.get() + DnsVpnService.bytesSent.get() + DnsVpnService.udpForwardBytesSent.get()
                vpnBytes.value = total
                vpnForwarded.value = DnsVpnService.udpForwardBytesSent.get()
                // Polls every 1.5 s, and only while STARTED.
                delay(1500)
            }
        }
    }
}
