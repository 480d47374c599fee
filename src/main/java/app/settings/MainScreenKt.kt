package app.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.net.VpnService
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.sheet.SettingsSheet
import app.update.UpdateInfo
import gr.peldero.drarivo.core.PrivateDns
import gr.peldero.drarivo.core.SinkClient
import gr.peldero.drarivo.core.SinkPrefs
import gr.peldero.drarivo.core.SinkState
import gr.peldero.drarivo.vpn.DnsVpnService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun StatusHeader(state: SinkState?, message: String?, onOpen: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(top = 2.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // This reflects only whether any state has ever been received. After a later failure
            // it still shows connected, and the error appears in the message line below.
            StatusDot(if (state != null) StatusOk else StatusError, 8.dp)
            Spacer(Modifier.width(8.dp))
            Text(
                text = if (state != null) "Συνδεδεμένο με sink-api" else "Χωρίς σύνδεση",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(Modifier.weight(1f))
            TextButton(onClick = onOpen) {
                Icon(Icons.Filled.Refresh, contentDescription = null)
            }
        }
        if (message != null) {
            Text(message, color = StatusError, style = MaterialTheme.typography.labelSmall)
        }
        Spacer(Modifier.height(4.dp))
        Text(
            "DNS Sinkhole 1.9.2 · sink-api, pi-mode, ad-sink",
            color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
            style = MaterialTheme.typography.labelSmall
        )
    }
}

@Composable
fun TopBar(isDark: Boolean, onToggleTheme: () -> Unit, onOpenSettings: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(
                "DNS Sinkhole",
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
            )
            Text(
                "φιλτράρισμα DNS του σπιτιού",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        IconButton(onClick = onToggleTheme) {
            Icon(if (isDark) Icons.Filled.LightMode else Icons.Filled.DarkMode, contentDescription = null)
        }
        IconButton(onClick = onOpenSettings) {
            Icon(Icons.Filled.Settings, contentDescription = null)
        }
    }
}

@Composable
fun StatusContent(state: SinkState?, active: Boolean, loading: Boolean, error: String?, onRetry: () -> Unit) {
    // An error only counts as offline while no state has been received yet
    val color = if (error != null && state == null) StatusError else if (active) StatusOk else StatusIdle
    SectionCard {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                StatusDot(color, 12.dp)
                Spacer(Modifier.width(10.dp))
                Text(
                    when {
                        // Same condition as the colour above, so text and dot always agree.
                        error != null && state == null -> "Χωρίς σύνδεση"
                        active -> "Ενεργό φιλτράρισμα"
                        else -> "Ανενεργό φιλτράρισμα"
                    },
                    color = color,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            if (error != null) {
                Text(error, color = StatusError, style = MaterialTheme.typography.labelSmall)
            }
            if (loading) {
                LinearProgressIndicator(Modifier.fillMaxWidth())
            }
            // Disabled while loading, so repeated taps cannot start overlapping fetches.
            TextButton(onClick = onRetry, enabled = !loading) {
                Text("Ανανέωση")
            }
        }
    }
}

@Composable
fun SinkCard(state: SinkState?) {
    // A null state is shown as off.
    val on = state?.sink == true
    SectionCard {
        Column {
            Text("DNS Sinkhole", color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.titleMedium)
            InfoRow("Κατάσταση", if (on) "Ενεργό" else "Ανενεργό", if (on) StatusOk else StatusIdle)
        }
    }
}

@Composable
fun ListsCard(state: SinkState?) {
    val on = state?.lists == true
    SectionCard {
        Column {
            Text("Λίστες Adblock", color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.titleMedium)
            InfoRow("Κατάσταση", if (on) "Ενεργό" else "Ανενεργό", if (on) StatusOk else StatusIdle)
        }
    }
}

@Composable
fun StateDetails(state: SinkState?) {
    SectionCard {
        Column {
            InfoRow(
                "sink-api",
                if (state != null) "Online" else "Offline",
                if (state != null) StatusOk else StatusError
            )
        }
    }
}

@Composable
fun StateSection(state: SinkState?) {
    val context = LocalContext.current
    // Remembered, so it is read once while this item stays composed. Later changes in system
    // settings are not picked up here.
    val privateDns = remember { PrivateDns.read(context) }
    // A missing state or missing outside data counts as zero zones, and zero or fewer zones is
    // shown as a dash.
    val outsideZones = state?.outside?.zones ?: 0
    val hasOutsideList = outsideZones > 0

    SectionCard {
        Column {
            Text("Εκτός δικτύου", color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.titleMedium)
            InfoRow(
                "Ζώνες",
                if (hasOutsideList) outsideZones.toString() else "—",
                if (hasOutsideList) StatusOk else StatusIdle
            )
            InfoRow(
                "Private DNS",
                if (privateDns.enabled) "Ενεργό" else "Ανενεργό",
                if (privateDns.enabled) StatusOk else StatusIdle
            )
            TextButton(onClick = {
                context.startActivity(Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS))
            }) {
                Text("Ρυθμίσεις δικτύου")
            }
        }
    }
}

@Composable
fun InfoRow(label: String, value: String, color: Color) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        StatusDot(color, 8.dp)
        Spacer(Modifier.width(10.dp))
        Text(
            label,
            Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
        // Label and value share the remaining width 1 : 1.4, so the value gets about 58% of it.
        Text(
            value,
            Modifier.weight(1.4f),
            color = color,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

@Composable
fun SettingSwitchRow(
    title: String,
    description: String,
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(Modifier.fillMaxWidth().padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyLarge)
            Text(
                description,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Switch(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
    }
}

@Composable
fun ControlCard(
    state: SinkState?,
    running: Boolean,
    onToggle: (Boolean) -> Unit,
    queries: Long,
    blocked: Long,
    lastDomain: String?,
    busy: Boolean,
    onFeature: (String, Boolean) -> Unit
) {
    SectionCard {
        Column {
            // The VPN switch is always enabled because it does not depend on sink-api being
            // reachable.
            SettingSwitchRow("VPN φίλτρο", "Τοπικό φιλτράρισμα DNS μέσω VPN", running, true, onToggle)
            if (running) {
                InfoRow("Ερωτήματα", queries.toString(), StatusIdle)
                InfoRow("Μπλοκαρισμένα", blocked.toString(), StatusError)
                if (lastDomain != null) {
                    InfoRow("Τελευταίο", lastDomain, StatusError)
                }
            }
            SettingSwitchRow(
                "DNS Sinkhole",
                "Φιλτράρισμα στον sink-api",
                state?.sink == true,
                state != null && !busy
            ) { onFeature("sink", it) }
            SettingSwitchRow(
                "Λίστες Adblock",
                "Λίστες αποκλεισμού διαφημίσεων",
                state?.lists == true,
                state != null && !busy
            ) { onFeature("lists", it) }
        }
    }
}

@Composable
fun UpdateCard(
    info: UpdateInfo,
    downloading: Boolean,
    error: String?,
    onDownload: () -> Unit,
    onDismiss: () -> Unit
) {
    SectionCard {
        Column {
            Text(
                "Νέα έκδοση ${info.version}",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium
            )
            if (error != null) {
                Text(error, color = StatusError, style = MaterialTheme.typography.labelSmall)
            }
            Row {
                TextButton(onClick = onDownload, enabled = !downloading) {
                    Text("Λήψη")
                }
                TextButton(onClick = onDismiss) {
                    Text("Αργότερα")
                }
            }
        }
    }
}

@Composable
fun HomeScreen(
    prefs: SinkPrefs,
    isDark: Boolean,
    onToggleTheme: () -> Unit,
    info: String?,
    onPrefsChange: (SinkPrefs) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var sinkState by remember { mutableStateOf<SinkState?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    var loading by remember { mutableStateOf(true) }
    var pending by remember { mutableStateOf<Pair<String, Boolean>?>(null) }
    var showPrivateDnsDialog by remember { mutableStateOf(false) }
    // This value is not remembered, so it is re-read on every recomposition of HomeScreen. The
    // dialog check always uses the setting as of the last recomposition.
    val privateDns = PrivateDns.read(context)
    var showSettings by remember { mutableStateOf(false) }
    var update by remember { mutableStateOf<UpdateInfo?>(null) }
    var downloading by remember { mutableStateOf(false) }
    var downloadError by remember { mutableStateOf<String?>(null) }
    var lastFetch by remember { mutableStateOf(0L) }
    // This is only the initial value. The stats flow replaces it once collection starts.
    var vpnRunning by remember { mutableStateOf(DnsVpnService.running) }
    var lastDomain by remember { mutableStateOf<String?>(null) }
    var queries by remember { mutableStateOf(0L) }
    var blocked by remember { mutableStateOf(0L) }

    // The service starts only on RESULT_OK. A cancelled consent leaves vpnRunning false, so the
    // switch stays off.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            DnsVpnService.start(context)
            vpnRunning = true
        }
    }

    // On failure the previous sinkState is kept and only error changes. The UI can therefore show
    // stale state next to an error message.
    suspend fun refresh() {
        lastFetch = System.currentTimeMillis()
        loading = true
        val result = SinkClient.fetch(prefs)
        loading = false
        if (result.state != null) {
            sinkState = result.state
            error = null
        } else {
            error = result.error
        }
    }

    // Starting the VPN needs user consent first when the system asks for it
    fun toggleVpn(enable: Boolean) {
        if (!enable) {
            DnsVpnService.stop(context)
            vpnRunning = false
        } else {
            // A null intent means consent is already held, so the service starts directly.
            // Otherwise the system consent screen is launched first.
            val intent = VpnService.prepare(context)
            if (intent != null) {
                launcher.launch(intent)
            } else {
                DnsVpnService.start(context)
                vpnRunning = true
            }
        }
    }

    LaunchedEffect(Unit) { refresh() }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on refreshSeconds, so changing the interval cancels the old loop and starts a new one.
    // A value of zero or less disables periodic refresh entirely.
    LaunchedEffect(lifecycleOwner, prefs.refreshSeconds) {
        val seconds = prefs.refreshSeconds
        if (seconds > 0) {
            // The loop runs only while RESUMED. It is cancelled on pause and restarted from
            // scratch on the next resume.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (true) {
                    // Waiting before the first fetch avoids doubling the refresh that the
                    // ON_RESUME observer already triggers. For example, 30 seconds means a 30000
                    // ms wait.
                    delay(seconds * 1000L)
                    refresh()
                }
            }
        }
    }
    // Stats are collected only while STARTED. Every emission overwrites vpnRunning, so the flow
    // wins over the values set by toggleVpn and the launcher.
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            DnsVpnService.stats.collect { stats ->
                vpnRunning = stats.running
                lastDomain = stats.lastDomain
                queries = stats.queries
                blocked = stats.blocked
            }
        }
    }
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // The running flag is re-read on resume because the service may have started or
                // stopped while this screen was not in front.
                vpnRunning = DnsVpnService.running
                scope.launch { refresh() }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Runs again only when checkUpdates changes. Turning the option off leaves an already found
    // update visible.
    LaunchedEffect(prefs.checkUpdates) {
        if (prefs.checkUpdates) {
            update = SinkClient.checkUpdate(prefs)
        }
    }

    val current = sinkState
    // True when either feature is on. With no state received yet it is false.
    val blocking = current?.sink == true || current?.lists == true

    Box(Modifier.fillMaxSize()) {
        ThemedPanel()
        val density = LocalDensity.current
        // The navigation bar inset arrives in pixels and is converted to dp before the fixed 28dp
        // is added. For example, 48px at density 2.0 becomes 24dp, so the bottom padding is 52dp.
        val bottomPadding = with(density) { WindowInsets.navigationBars.getBottom(density).toDp() } + 28.dp
        LazyColumn(
            modifier = Modifier.fillMaxSize().statusBarsPadding(),
            contentPadding = PaddingValues(
                start = if (prefs.compactUi) 12.dp else 18.dp,
                top = 6.dp,
                end = if (prefs.compactUi) 12.dp else 18.dp,
                bottom = bottomPadding
            ),
            verticalArrangement = Arrangement.spacedBy(if (prefs.compactUi) 8.dp else 14.dp)
        ) {
            item { TopBar(isDark, onToggleTheme) { showSettings = true } }
            item { StatusContent(current, blocking, loading, error) { scope.launch { refresh() } } }
            val available = update
            if (available != null) {
                item {
                    UpdateCard(
                        available,
                        downloading,
                        downloadError,
                        {
                            downloading = true
                            downloadError = null
                            try {
                                // ActivityNotFoundException means no app can open the URL. Its
                                // message is shown in the card, and a null message shows nothing.
                                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(available.url)))
                            } catch (e: ActivityNotFoundException) {
                                downloadError = e.message
                            }
                            // Reset right after the synchronous launch, so the button is disabled
                            // only during this handler.
                            downloading = false
                        },
                        { update = null }
                    )
                }
            }
            item {
                ControlCard(
                    current,
                    vpnRunning,
                    { enable ->
                        if (enable && privateDns.enabled) showPrivateDnsDialog = true else toggleVpn(enable)
                    },
                    queries,
                    blocked,
                    lastDomain,
                    loading
                ) { key, enable -> pending = key to enable }
            }
            item { SinkCard(current) }
            item { ListsCard(current) }
            item { StateSection(current) }
            item { StateDetails(current) }
            item { StatusHeader(current, error) { scope.launch { refresh() } } }
        }
    }

    if (showPrivateDnsDialog) {
        AlertDialog(
            onDismissRequest = { showPrivateDnsDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    showPrivateDnsDialog = false
                    toggleVpn(true)
                }) {
                    Text("Συνέχεια")
                }
            },
            dismissButton = {
                TextButton(onClick = { showPrivateDnsDialog = false }) {
                    Text("Άκυρο")
                }
            },
            title = { Text("Private DNS") },
            text = {
                Text(
                    if (privateDns.enabled) "Το Private DNS είναι ενεργό και μπορεί να παρακάμψει το φιλτράρισμα."
                    else "Το Private DNS είναι ανενεργό."
                )
            }
        )
    }

    val confirm = pending
    if (confirm != null) {
        val key = confirm.first
        val enable = confirm.second
        // Any key other than "sink" is labelled as the adblock lists. ControlCard only ever sends
        // "sink" or "lists".
        val label = if (key == "sink") "DNS Sinkhole" else "Λίστες Adblock"
        AlertDialog(
            onDismissRequest = { pending = null },
            confirmButton = {
                TextButton(onClick = {
                    pending = null
                    scope.launch {
                        loading = true
                        val result = SinkClient.toggle(prefs, key, enable)
                        loading = false
                        if (result.state != null) {
                            sinkState = result.state
                            error = null
                        } else {
                            error = result.error
                        }
                    }
                }) {
                    Text(if (enable) "Ενεργοποίηση" else "Απενεργοποίηση")
                }
            },
            dismissButton = {
                TextButton(onClick = { pending = null }) {
                    Text("Άκυρο")
                }
            },
            title = { Text(if (enable) "Ενεργοποίηση: $label" else "Απενεργοποίηση: $label") },
            text = {
                Text(if (enable) "$label θα ενεργοποιηθεί." else "$label θα απενεργοποιηθεί.")
            }
        )
    }

    if (showSettings) {
        SettingsSheet(prefs, { showSettings = false }, { scope.launch { refresh() } }, info, onPrefsChange)
    }
}

@Composable
fun ThemedPanel() {
    // Perceived luminance of the background decides how strong the accent glow is
    val background = MaterialTheme.colorScheme.background
    // Rec. 601 luma weights on 0..1 channels, with exactly 0.5 counting as light. Pure blue gives
    // 0.114 and is dark; white gives 1.0 and is light.
    val isDark = background.red * 0.299f + background.green * 0.587f + background.blue * 0.114f < 0.5f
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background, RectangleShape)) {
        // The glow covers only the top 460dp. The gradient radius of 820 is in pixels, not dp.
        Box(
            Modifier.fillMaxWidth().height(460.dp).background(
                Brush.radialGradient(
                    colors = listOf(StatusOk.copy(alpha = if (isDark) 0.18f else 0.12f), Color.Transparent),
                    radius = 820f
                )
            )
        )
    }
}
