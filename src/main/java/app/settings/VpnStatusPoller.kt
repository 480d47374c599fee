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
    svcBusy: MutableState<Boolean>,
    svcError: MutableState<String?>,
    svcBandwidth: MutableState<Long>,
    svcRxRate: MutableState<Long>,
    lifecycleOwner: LifecycleOwner,
) {
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            while (true) {
                val running = DnsVpnService.isRunning; val e = DnsVpnService.serviceError
                // When the service is neither running nor reporting an error, busy and error keep
                // their previous values.
                if (running) {
                    svcBusy.value = true; svcError.value = null
                } else if (e != null) {
                    svcBusy.value = false; svcError.value = e
                }
                // Sums the received, sent and UDP-forwarded counters. svcRxRate gets the
                // cumulative forwarded counter as it is.
                val total = DnsVpnService.bytesReceived.get() + DnsVpnService.bytesSent.get() + DnsVpnService.udpForwardBytesSent.get()
                svcBandwidth.value = total
                svcRxRate.value = DnsVpnService.udpForwardBytesSent.get()
                // Polls every 1.5 s, and only while STARTED.
                delay(1500)
            }
        }
    }
}
