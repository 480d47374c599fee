/*
 * Builds the home screen of a DNS sinkhole app in Jetpack Compose: a lazy list of cards for the
 * sink-api state, the VPN filter and its counters, the outside-network zones and Private DNS, plus
 * confirm dialogs and a settings sheet. HomeScreen owns the mutable holders that the cards,
 * dialogs and launched jobs share. It fetches the state once on entry, then on a timer while
 * resumed and again through a resume observer. It also collects the VPN service's stats while
 * started. fetchStatus sets the busy flag, error, state and fetch time in a fixed order, and
 * toggleVpn sends a VPN start through the system consent launcher when one is needed.
 */
@file:JvmName("MainScreenKt")

package app.settings

import android.app.Activity
import android.content.Context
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
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import H.c0_2
import app.sheet.SettingsSheet
import app.update.UpdateInfo
import gr.peldero.drarivo.core.PrivateDns
import gr.peldero.drarivo.core.SinkClient
import gr.peldero.drarivo.core.SinkPrefs
import gr.peldero.drarivo.core.SinkState
import gr.peldero.drarivo.vpn.DnsVpnService
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A null state is read as no connection, so the dot and the label switch to the error colour and
 * the offline text. A non-null message is shown under the row in the error colour, whether or not
 * a state exists.
 */
@Composable
fun StatusHeader(state: SinkState?, message: String?, onRefresh: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(top = 2.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            StatusDot(if (state != null) StatusOk else StatusError, 8.dp)
            Spacer(Modifier.width(8.dp))
            Text(
                text = if (state != null) "Συνδεδεμένο με sink-api" else "Χωρίς σύνδεση",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            // The weighted spacer takes all free width, so the refresh button always sits at the
            // row's end.
            Spacer(Modifier.weight(1f))
            TextButton(onClick = onRefresh) {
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

/**
 * The title column is weighted, so the two icon buttons keep their size and the text takes what is
 * left. The theme icon is built from isDark, so it follows the current mode.
 */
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
            Draw(ThemeToggleIcon(isDark))
        }
        IconButton(onClick = onOpenSettings) {
            Icon(Icons.Filled.Settings, contentDescription = "Ρυθμίσεις")
        }
    }
}

/**
 * Example: with error "timeout" and no state the colour is StatusError, but with the same error
 * and a state present plus active true it is StatusOk. The colour is handed on as its packed
 * value, converted to a Long.
 */
@Composable
fun StatusContent(state: SinkState?, active: Boolean, loading: Boolean, error: String?, onRetry: () -> Unit) {
    // An error only counts as offline while no state has been received yet
    val color = if (error != null && state == null) StatusError else if (active) StatusOk else StatusIdle
    // The retry button gives way to a spinner while loading, so repeated taps cannot start
    // overlapping fetches.
    GlassCard(SinkStatusCard(error, state, color.value.toLong(), loading, onRetry, active))
}

/**
 * state?.sink == true treats a null state the same as a false flag, so an offline screen shows
 * "Ανενεργό" in the idle colour, not an error.
 */
@Composable
fun SinkCard(state: SinkState?) {
    val on = state?.sink == true
    SectionCard {
        Column {
            Text("DNS Sinkhole", color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.titleMedium)
            InfoRow("Κατάσταση", if (on) "Ενεργό" else "Ανενεργό", if (on) StatusOk else StatusIdle)
        }
    }
}

/**
 * Works like SinkCard but reads the lists flag, with the same null-as-off rule.
 */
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

/**
 * Online or Offline depends only on whether a state exists, not on any field inside it.
 */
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
    // Remembered with no key, so Private DNS is read once while this composable stays in the
    // composition. A change made in system settings shows only after it leaves and re-enters.
    val privateDns = remember { PrivateDns.read(context) }
    // A null state, null outside data or zero zones all end up as 0, which shows "—" in the idle
    // colour.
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
            // Opens the system wireless settings screen as a new activity from the composition's
            // context.
            TextButton(onClick = {
                context.startActivity(Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS))
            }) {
                Text("Ρυθμίσεις δικτύου")
            }
        }
    }
}

/**
 * Dot, label and value share the row. The label has weight 1 and the value weight 1.4, so the
 * value gets 1.4/2.4, about 58%, of the width left after the dot and spacer. It is right-aligned
 * in the status colour.
 */
@Composable
@JvmName("InfoRow")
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
        Text(
            value,
            Modifier.weight(1.4f),
            color = color,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/**
 * The switch only reports the requested value through onCheckedChange. It moves only when the
 * caller changes checked, and it ignores taps while enabled is false.
 */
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

/**
 * The counter rows appear only while running is true. The sink and lists switches are disabled
 * with no state or while busy, so no feature change can be sent without a known state or during
 * another one. onFeature gets "sink" or "lists" and the requested value.
 */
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

/**
 * Every argument goes unchanged into the update card's content inside the shared card frame.
 */
@Composable
fun UpdateCard(
    info: UpdateInfo,
    downloading: Boolean,
    error: String?,
    onDownload: () -> Unit,
    onDismiss: () -> Unit
) {
    GlassCard(UpdateCardContent(onDownload, downloading, onDismiss, info, error))
}

@Composable
fun HomeScreen(
    prefs: SinkPrefs,
    isDark: Boolean,
    onToggleTheme: () -> Unit,
    themeMode: String?,
    onPrefsChange: (SinkPrefs) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The holders are shared with the list's item contents and the jobs they launch.
    val sinkState = remember { c0_2(mutableStateOf<SinkState?>(null)) }
    val error = remember { c0_2(mutableStateOf<String?>(null)) }
    val loading = remember { c0_2(mutableStateOf(true)) }
    // Holds a (key, enable) pair for a feature switch waiting for confirmation. A non-null value
    // opens the confirm dialog further down.
    val pending = remember { c0_2(mutableStateOf<Pair<*, *>?>(null)) }
    val showPrivateDnsDialog = remember { c0_2(mutableStateOf(false)) }
    // Read on every recomposition here, unlike the remembered read in StateSection.
    val privateDns = PrivateDns.read(context)
    val showSettings = remember { c0_2(mutableStateOf(false)) }
    val update = remember { c0_2(mutableStateOf<UpdateInfo?>(null)) }
    val downloading = remember { c0_2(mutableStateOf(false)) }
    val downloadError = remember { c0_2(mutableStateOf<String?>(null)) }
    // Starts at 0L. fetchStatus overwrites it with the clock time at the start of each fetch.
    val lastFetch = remember { c0_2(mutableStateOf<Long?>(0L)) }
    // Seeded from the service flag so the first frame matches the service before any stats arrive.
    val vpnRunning = remember { c0_2(mutableStateOf(DnsVpnService.isRunning)) }
    val vpnError = remember { c0_2(mutableStateOf<String?>(null)) }
    val vpnBytes = remember { c0_2(mutableStateOf(0L)) }
    val vpnForwarded = remember { c0_2(mutableStateOf(0L)) }
    val queries = remember { c0_2(mutableStateOf(0L)) }
    val blocked = remember { c0_2(mutableStateOf(0L)) }

    // Only RESULT_OK starts the service and sets the flag. A cancelled consent leaves both
    // untouched.
    val consent = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            DnsVpnService.start(context)
            vpnRunning.value = true
        }
    }
    // Keyed on consent, so the wrapper is rebuilt only when the launcher object changes.
    val launcher = remember(consent) { c.e_2(consent) }

    // The local function captures the prefs of the composition that created it, so callers refetch
    // with those prefs.
    suspend fun refresh() = fetchStatus(prefs, loading, error, sinkState, lastFetch)

    // Keyed on Unit, this fetch runs once when HomeScreen enters the composition, not again when
    // prefs change.
    LaunchedEffect(Unit) { refresh() }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on refreshSeconds, so a new interval cancels the old loop and starts a fresh one. A
    // value of 0 or below turns periodic refresh off. repeatOnLifecycle cancels the loop on pause
    // and starts it again on resume, so each resume waits a full interval before fetching.
    LaunchedEffect(lifecycleOwner, prefs.refreshSeconds) {
        val seconds = prefs.refreshSeconds
        if (seconds > 0) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (true) {
                    // Example: refreshSeconds 30 waits 30000 ms and then fetches, over and over.
                    // Multiplying by 1000L makes the product a Long.
                    delay(seconds * 1000L)
                    refresh()
                }
            }
        }
    }
    // Stats are collected only while STARTED. Each emission overwrites the running flag and the
    // counters, so the service's report replaces any flag toggleVpn or the consent callback set.
    LaunchedEffect(lifecycleOwner) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            DnsVpnService.stats.collect { stats ->
                vpnRunning.value = stats.running
                queries.value = stats.queries
                blocked.value = stats.blocked
            }
        }
    }
    // The service's start error, shown in the switches card while the VPN is down.
    rememberVpnStatusSnapshot(vpnRunning, vpnError, vpnBytes, vpnForwarded, lifecycleOwner)
    // The observer is removed when the effect leaves or lifecycleOwner changes, so it cannot
    // outlive this screen's holders.
    DisposableEffect(lifecycleOwner) {
        // On resume the running flag is re-read, because the service may have started or stopped
        // while this screen was not in front, and the state is fetched again.
        val observer = ResumeObserver(scope, vpnRunning, lastFetch, prefs, loading, sinkState, error)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Keyed on checkUpdates, so turning it on runs one check. Turning it off keeps any update
    // already found.
    LaunchedEffect(prefs.checkUpdates) {
        if (prefs.checkUpdates) {
            update.value = SinkClient.checkUpdate(prefs)
        }
    }

    val current = sinkState.value
    // True when either feature is on. A null state gives false.
    val blocking = current?.sink == true || current?.lists == true

    Box(Modifier.fillMaxSize()) {
        ThemedPanel()
        val density = LocalDensity.current
        // Example: a 48 px navigation bar at density 2.0 is 24 dp, plus 28 dp gives 52 dp of
        // bottom padding.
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
            item { DrawItem(EnableItem(isDark, onToggleTheme, showSettings)) }
            item { DrawItem(StatusItem(current, blocking, scope, prefs, loading, error, lastFetch, sinkState)) }
            // Reading update.value here makes the list recompose when a check result arrives,
            // adding the update item.
            if (update.value != null) {
                item { DrawItem(UpdateSettingsItem(scope, context, prefs, update, downloading, downloadError)) }
            }
            item {
                DrawItem(HomeItemContent(privateDns, current, context, launcher, vpnRunning, queries, blocked, vpnError, showPrivateDnsDialog, pending))
            }
            item { DrawItem(DashboardContent(1, current)) }
            item { DrawItem(DashboardContent(3, current)) }
            item { DrawItem(DashboardContent(4, current)) }
            item { DrawItem(DashboardContent(2, current)) }
            item { ZoneSummary(current) }
            item { StateBanner(current) }
            item { StateDetails(current) }
            item { DrawItem(SinkPrefsItemContent(current, scope, prefs, error, lastFetch, loading, sinkState)) }
        }
    }

    // Dismissing by tapping outside or pressing back only clears the flag. The buttons are drawn
    // from the shared holders.
    if (showPrivateDnsDialog.value) {
        AlertDialog(
            onDismissRequest = { showPrivateDnsDialog.value = false },
            confirmButton = { Draw(ActionButtons(context, launcher, showPrivateDnsDialog, vpnRunning, 0)) },
            dismissButton = { Draw(ActionButtonContent(showPrivateDnsDialog, 0)) },
            title = { Text("Private DNS") },
            text = { Draw(PrivateDnsNoticeContent(privateDns)) }
        )
    }

    // pending is typed Pair<*, *>, so key and enable are cast back here. Whatever sets it must
    // store a String and a Boolean.
    val confirm = pending.value
    if (confirm != null) {
        val key = confirm.first as String
        val enable = confirm.second as Boolean
        // Any key other than "sink" is labelled as the adblock lists. The switches card only ever
        // sends "sink" or "lists".
        val label = if (key == "sink") "DNS Sinkhole" else "Λίστες Adblock"
        // Dismissing clears pending and leaves the feature unchanged. Confirm builds the blocklist
        // action with the key and value and runs it at once in the click handler.
        AlertDialog(
            onDismissRequest = { pending.value = null },
            confirmButton = {
                TextButton(onClick = { RefreshBlocklistAction(pending, loading, sinkState, error, scope, prefs, key, enable).invoke() }) {
                    Text(if (enable) "Ενεργοποίηση" else "Απενεργοποίηση")
                }
            },
            dismissButton = { Draw(ActionButtonContent(pending, 1)) },
            title = { Text(if (enable) "Ενεργοποίηση: $label" else "Απενεργοποίηση: $label") },
            text = {
                Text(if (enable) "$label θα ενεργοποιηθεί." else "$label θα απενεργοποιηθεί.")
            }
        )
    }

    // The sheet's refresh callback launches the same fetch in this screen's coroutine scope, so it
    // is cancelled when the screen leaves.
    if (showSettings.value) {
        SettingsSheet(prefs, { showSettings.value = false }, { scope.launch { refresh() } }, themeMode, onPrefsChange)
    }
}

// Starting the VPN needs user consent first when the system asks for it
fun toggleVpn(context: Context, launcher: c.e_2<Intent>, vpnRunning: MutableState<Boolean>, enable: Boolean) {
    // Stopping needs no consent. The flag is set right away and the stats collector later replaces
    // it with the service's own report.
    if (!enable) {
        DnsVpnService.stop(context)
        vpnRunning.value = false
    } else {
        // VpnService.prepare returns null once the app already holds VPN consent. Otherwise its
        // intent opens the system dialog, and only the consent callback starts the service.
        val intent = VpnService.prepare(context)
        if (intent != null) {
            launcher.launch(intent)
        } else {
            DnsVpnService.start(context)
            vpnRunning.value = true
        }
    }
}

/**
 * Writes the value straight into the holder, with no check against the current value.
 */
fun updateFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

// The state is fetched once: busy while the call runs, then the state or the error. On failure
// the previous state is kept and only error changes.
suspend fun fetchStatus(
    prefs: SinkPrefs,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    status: MutableState<SinkState?>,
    lastUpdatedAt: MutableState<Long?>,
) {
    // The timestamp is taken before the network call, so it marks when the fetch began, not when
    // it ended.
    lastUpdatedAt.value = System.currentTimeMillis()
    busy.value = true
    val result = SinkClient.fetch(prefs)
    busy.value = false
    // Example: with a state already shown and a fetch failing with "timeout", the cards keep the
    // old state. Because a state exists, StatusContent does not switch to the offline colour.
    if (result.state != null) {
        status.value = result.state
        error.value = null
    } else {
        error.value = result.error
    }
}

// What the screens launch for a refetch (ConfigReloadJob, PrefsVerifyJob, PrefsApplyJob,
// PrefsRefreshJob and PrefsSyncJob all run this same fetch): the coroutine fetches the state once.
class FetchStatusJob(
    private val prefs: SinkPrefs,
    private val lastUpdatedAt: MutableState<Long?>,
    private val busy: MutableState<Boolean>,
    private val status: MutableState<SinkState?>,
    private val error: MutableState<String?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The given scope is not used. The held holders go to fetchStatus in the order that function
     * expects, which differs from the constructor order.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fetchStatus(prefs, busy, error, status, lastUpdatedAt)
    }
}

// The card shape every home card uses, with its content in a column.
@Composable
fun SectionCard(content: @Composable () -> Unit) {
    // Wrapping content in its own lambda lets the card body call it in its own composition.
    val body: @Composable () -> Unit = { content() }
    GlassCard(DashboardContent(7, P.a_2(-1257435471, true, body)))
}

@Composable
fun StatusDot(color: Color, size: Dp) {
    // The colour goes in as its packed value and the size is cut to whole dp by toInt, so 8.5.dp
    // would draw as 8.
    SinkTheme.divider(color.value.toLong(), size.value.toInt(), H.p_2.of(currentComposer), 0)
}

/**
 * Each status colour is built from the raw ThemeColors value read as a packed ULong colour.
 */
val StatusOk = Color(ThemeColors.success.toULong())
val StatusError = Color(ThemeColors.danger.toULong())
/**
 * The idle colour always comes from the dark palette's variant, in light mode too.
 */
val StatusIdle = Color(ThemeColors.darkOnSurfaceVariant.toULong())

// The sink and the lists, each with its own card.
@Composable
fun StatusCard(state: SinkState?) {
    // The 14 dp gap is fixed here and does not follow the compact setting.
    Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
        SinkCard(state)
        ListsCard(state)
    }
}

@Composable
fun ServicesCard(state: SinkState?) {
    GlassCard(DashboardContent(5, state))
}

@Composable
fun ZonesCard(state: SinkState?) {
    GlassCard(DashboardContent(6, state))
}

@Composable
fun HitsCard(state: SinkState?) {
    GlassCard(DashboardContent(0, state))
}

// The switches card: the VPN filter, its counters and start error, then the sink and lists
// switches.
@Composable
fun SinkDetailsCard(
    state: SinkState?,
    running: Boolean,
    onToggle: (Any?) -> Any?,
    queries: Long,
    blocked: Long,
    error: String?,
    privateDnsOn: Boolean,
    onFeature: (Any?, Any?) -> Any?
) {
    // Each argument goes unchanged to the switches card content. The untyped callbacks must accept
    // the values that content passes.
    GlassCard(SinkStatusContent(privateDnsOn, running, onToggle, error, queries, blocked, state, onFeature))
}

// The error the sink-api itself reports in its state, when there is one.
@Composable
fun StateBanner(state: SinkState?) {
    // The elvis return leaves the composable early, so no card is drawn when there is no state or
    // no error in it.
    val message = state?.error ?: return
    SectionCard {
        Text(message, color = StatusError, style = MaterialTheme.typography.bodySmall)
    }
}

// Filtering at home and away, with the Private DNS setting it needs away from home.
@Composable
fun ZoneSummary(state: SinkState?) {
    val context = LocalContext.current
    // A missing state or missing outside data counts as zero zones.
    val outsideZones = state?.outside?.zones ?: 0
    // Private DNS is read again on every recomposition, and the zone count is passed both as a
    // flag and as a number.
    GlassCard(DnsStatusCard(state, outsideZones > 0, outsideZones, PrivateDns.read(context), context))
}

// Runs one of the app's content lambdas in the current composition.
@Composable
private fun Draw(content: (Any?, Any?) -> Any?) {
    content(H.p_2.of(currentComposer), 0)
}

@Composable
private fun LazyItemScope.DrawItem(content: (Any?, Any?, Any?) -> Any?) {
    content(s.c_2(this), H.p_2.of(currentComposer), 0)
}

@Composable
private fun GlassCard(body: (Any?, Any?, Any?) -> Any?) {
    SinkTheme.card(null, P.a_2(1449296170, true, body), H.p_2.of(currentComposer), 0)
}

@Composable
fun ThemedPanel() {
    // Perceived luminance of the background decides how strong the accent glow is
    val background = MaterialTheme.colorScheme.background
    // Example: a #121212 background has channels near 0.071, giving luminance 0.071 < 0.5, so it
    // counts as dark and gets 0.18 glow alpha. White gives 1.0, so it counts as light and gets
    // 0.12.
    val isDark = background.red * 0.299f + background.green * 0.587f + background.blue * 0.114f < 0.5f
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background, RectangleShape)) {
        // The glow is a 460 dp band across the top with a radial gradient of radius 820 px, fading
        // to transparent.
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
