/*
 * Drives a signage screen from startup to playback: it signs in to the backend, registers the
 * device or shows a pairing code, fetches the playlist and publishes it as the screen state the UI
 * observes. Once a device id is stored, syncContent starts one parent job of background loops, and
 * those loops call back into the refresh methods, which all pass through refreshMutex so that only
 * one registration or sync runs at a time. Backend calls go through callRpc, which retries up to
 * three times and renews the session after auth errors, or through runGuarded, which turns any
 * failure except cancellation into a Result. ensureEngine builds the playback engine and playlist
 * cache, and releasePlayback drops them. The updater downloads an APK, checks its hash and
 * installs it through a PackageInstaller session.
 */
package app.signage

import android.app.Application
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInstaller
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.codec.SwitchingDecoder
import app.iteration.SwitchLambda
import app.remote.RemoteClient
import client.HttpClientConfig as KtorConfig
import dev.signage.tv.MainActivity
import dev.signage.tv.RegisterOrRestoreDeviceResult
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.gotrue.Auth
import io.github.jan.supabase.gotrue.auth
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.rpc
import io.github.jan.supabase.realtime.PostgresAction
import io.github.jan.supabase.realtime.PostgresChangeFilter
import io.github.jan.supabase.realtime.Realtime
import io.github.jan.supabase.realtime.channel
import io.github.jan.supabase.serializer.KotlinXSerializer
import java.io.File
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

private const val TAG = "SignageTV"
private val Context.deviceStore: DataStore<Preferences> by NetworkErrors.dataStoreDelegate

/**
 * The app's one view model (also the device repository): backend session, registration and pairing, the playlist,
 * the background loops, the realtime channel, screenshots and the app updater. It owns the PlaybackEngine and PlaylistCache.
 */
class MainViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Shared by the Supabase serializer, rpc, decode and loadDevice, so every request body and
     * decoded answer uses the same Json configuration.
     */
    private val rpcJson = Json { SwitchingDecoder(24)(this) }
    /**
     * Built on the first client() call, so BackendSettings is read at that moment, and system
     * properties set earlier still take effect.
     */
    private val supabase by lazy {
        createSupabaseClient(BackendSettings.supabaseUrl, BackendSettings.supabaseAnonKey) {
            install(Auth)
            install(Postgrest)
            install(Realtime)
            defaultSerializer = KotlinXSerializer(rpcJson)
            httpConfig { SwitchingDecoder(20)(KtorConfig(this)) }
        }
    }
    val store: DataStore<Preferences> = app.deviceStore
    val appContext: Context get() = getApplication()

    /**
     * Null between releasePlayback and the next ensureEngine; callers use ?. so calls made in that
     * gap do nothing.
     */
    @JvmField var playbackEngine: PlaybackEngine? = null
    @JvmField var playlistCache: PlaylistCache? = null
    /**
     * Weak so the view model, which outlives its activity, does not keep a destroyed MainActivity
     * alive; requestScreenshot returns and the install receiver falls back to the application
     * context when it is cleared.
     */
    var screenRef: WeakReference<MainActivity>? = null

    /**
     * The one source of the screen the UI shows: Unpaired until loadState sets Pairing, then
     * AwaitingLink, Active, a PlaylistState or Failed.
     */
    private val screen = MutableStateFlow<ScreenState>(Unpaired)
    @JvmField val deviceState: StateFlow<ScreenState> = screen.asStateFlow()
    private val update = MutableStateFlow<UpdateState?>(null)
    /**
     * The same flow object as update, typed more widely; writes through it change what
     * Updater.state reports.
     */
    @Suppress("UNCHECKED_CAST") @JvmField val installState = update as MutableStateFlow<Any?>
    /** Whether this app may install packages (shell flag); the footer shows when the settings screen could not open. */
    @JvmField val readyFlow = MutableStateFlow(false)
    /**
     * The same flow object as readyFlow, typed read-only.
     */
    @JvmField val playbackState: StateFlow<Boolean> = readyFlow
    private val settingsFailed = MutableStateFlow(false)
    /**
     * unknownSourcesState and playlistState are both the settingsFailed flow under other types.
     */
    @Suppress("UNCHECKED_CAST") @JvmField val unknownSourcesState = settingsFailed as MutableStateFlow<Any?>
    @JvmField val playlistState: StateFlow<Boolean> = settingsFailed
    @JvmField val mediaCacheProgress = MutableStateFlow<MediaCacheProgressState?>(null)

    /**
     * Cleared by beginLoad and set again by finishLoad; lastProgressAt holds the elapsedRealtime
     * of the latest markPlaybackProgress, and telemetrySnapshot reports the gap as
     * msSinceProgress.
     */
    val playbackWatchEnabled = AtomicBoolean(true)
    val lastProgressAt = AtomicLong(SystemClock.elapsedRealtime())
    val deviceIdRef = AtomicReference<String?>(null)
    /**
     * Compared with the heartbeat's contentRevision; forgetDevice resets it to null.
     */
    val lastRevision = AtomicReference<String?>(null)
    /**
     * The stopEvents collector in init consumes these flags with getAndSet(false), so several
     * emissions for one request act only once.
     */
    @JvmField val stopRequested = AtomicBoolean(false)
    @JvmField val releaseRequested = AtomicBoolean(false)
    /**
     * extraBufferCapacity = 1 lets a tryEmit hand over one value without suspending while the
     * collector is busy.
     */
    @JvmField val stopEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    @JvmField val showRationale = AtomicBoolean(false)
    @JvmField val requestPending = AtomicBoolean(false)
    @JvmField val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    val uploadMutex = Mutex()
    var uploadDeviceId: String? = null
    /**
     * Holds the marker of the screenshot being uploaded; clearChannel clears it only while it
     * still matches, so an older upload cannot clear a newer request's marker.
     */
    var resumeLabel: String? = null
    /**
     * Written by applyAccountState and read by telemetrySnapshot, which may run on another thread.
     */
    @Volatile private var accountState: String? = null
    /**
     * Serializes refreshLocked and the link step in poll, so that two registrations or syncs never
     * overlap.
     */
    private val refreshMutex = Mutex()
    /**
     * Parent job of every background loop; cancelling it stops all of its children.
     */
    private var loops: Job? = null
    /**
     * register cancels the previous poll before launching a new one, so at most one poll runs.
     */
    private var pairingJob: Job? = null
    private var updateFile: File? = null
    private var installReceiver: BroadcastReceiver? = null

    val codec = SessionGate()
    @JvmField val updater = Updater()

    /**
     * ensureEngine runs first, so the stopEvents collector and loadState both find an engine and a
     * cache.
     */
    init {
        ensureEngine()
        stopEvents.onEach {
            // Stop is handled before release, so a release requested together with a stop follows
            // it.
            if (stopRequested.getAndSet(false)) playbackEngine?.stop()
            if (releaseRequested.getAndSet(false)) releasePlayback()
        }.launchIn(viewModelScope)
        // false keeps a playlist that is already on screen while startup runs.
        viewModelScope.launch { loadState(false) }
    }

    fun client(): SupabaseClient = supabase

    /** The backend session: T waits for it (signing in anonymously when there is none), U runs a block once it stands. */
    inner class SessionGate {
        /**
         * awaitInitialization lets a stored session load before the check, so a saved session is
         * reused instead of being replaced by a new anonymous sign-in.
         */
        suspend fun T(client: SupabaseClient) {
            client.auth.awaitInitialization()
            if (client.auth.currentSessionOrNull() != null) return
            client.auth.signInAnonymously()
            // The new user id is passed to an edit block only after a fresh anonymous sign-in.
            client.auth.currentUserOrNull()?.id?.let { edit(SlideUrlEmitter(it, null)) }
        }

        /**
         * block runs only after T returns; a failing sign-in throws before block starts.
         */
        suspend fun U(client: SupabaseClient, block: suspend () -> Any?): Any? {
            T(client)
            return block()
        }
    }

    /** The update install: [state] is what the update deck shows; [install] checks the install permission first (missing: the permission screen). */
    inner class Updater {
        val state: StateFlow<UpdateState?> get() = update

        @Suppress("UNCHECKED_CAST")
        fun install(activity: MainActivity) {
            screenRef = WeakReference(activity)
            // InstallPermissionCheck is the coroutine body; however it ends, an
            // InstallPermissionNeeded state at that point switches the screen to Active.
            viewModelScope.launch(block = InstallPermissionCheck(this@MainViewModel, null) as suspend CoroutineScope.() -> Unit)
                .invokeOnCompletion { if (update.value === InstallPermissionNeeded) screen.value = Active }
        }
    }

    // ---- lifecycle and screen callbacks ----

    fun refresh() {
        // Rebuilds the engine and cache if releasePlayback dropped them, before the refresh runs.
        ensureEngine()
        viewModelScope.launch { refreshState("refresh") }
    }

    fun refreshPlayback() {
        // The shown playlist restarts at once, before the foreground check runs in the view model
        // scope.
        retryPlayback()
        viewModelScope.launch { runForegroundCheck(this@MainViewModel) }
    }

    suspend fun refreshPlaylist() {
        refreshState("periodic")
    }

    fun reloadPlaylist(reason: String, severe: Boolean) {
        Log.i(TAG, "Reloading playlist ($reason)")
        // A severe reload clears the engine's playback before the replay; the refresh then runs
        // asynchronously under the refresh lock.
        if (severe) playbackEngine?.clearPlayback()
        retryPlayback()
        viewModelScope.launch { refreshState(reason) }
    }

    /** Plays the current playlist again from a fresh composition (the revision keys it). */
    fun retryPlayback() {
        (screen.value as? PlaylistState)?.let { screen.value = it.copy(revision = it.revision + 1) }
        // Restarts the msSinceProgress count; this runs even when the screen is not a
        // PlaylistState and the copy above was skipped.
        markPlaybackProgress()
    }

    fun restartPlayer(reason: String, hard: Boolean) {
        Log.w(TAG, "Restarting player ($reason)")
        // A hard restart drops the engine and cache and builds new ones; a soft one only clears
        // the current engine's playback.
        if (hard) releasePlayback().also { ensureEngine() } else playbackEngine?.clearPlayback()
        retryPlayback()
        // The report is guarded, so a failed report is only logged.
        viewModelScope.launch { runGuarded(null) { app.signage.reportError(this@MainViewModel, "player restarted: $reason") } }
    }

    fun markPlaybackProgress() = lastProgressAt.set(SystemClock.elapsedRealtime())

    /**
     * Paired with finishLoad, which marks progress before re-enabling the watch, so time spent
     * loading is not counted as lost progress.
     */
    fun beginLoad() = playbackWatchEnabled.set(false)

    fun finishLoad() {
        markPlaybackProgress()
        playbackWatchEnabled.set(true)
    }

    /**
     * Below API 26 there is no per-app install permission to check, so the app counts as ready.
     */
    fun isReady(): Boolean = Build.VERSION.SDK_INT < 26 || appContext.packageManager.canRequestPackageInstalls()

    fun dispose() {
        releasePlayback()
        // runCatching because unregisterReceiver throws when the receiver is not registered.
        installReceiver?.let { runCatching { appContext.unregisterReceiver(it) } }
        installReceiver = null
    }

    override fun onCleared() {
        dispose()
        super.onCleared()
    }

    /**
     * The cache is reset before the engine is released, and both are nulled so that ensureEngine
     * builds fresh ones.
     */
    private fun releasePlayback() {
        playlistCache?.reset()
        playlistCache = null
        playbackEngine?.apply { clearPlayback(); release() }
        playbackEngine = null
    }

    private fun ensureEngine() {
        // Builds each object only when it is null; the engine's prepare and error listeners call
        // back into this view model.
        if (playbackEngine == null) playbackEngine = PlaybackEngine(getApplication()).apply {
            prepareListener = PlayerActionLambda(this@MainViewModel, 0)
            errorListener = PlayerActionLambda(this@MainViewModel, 1)
        }
        if (playlistCache == null) playlistCache = PlaylistCache(getApplication(), viewModelScope, this, SwitchLambda(7, this))
    }

    // ---- device, pairing and content ----

    /** Startup: session, then the stored device or a registration; three tries before the Failed screen. */
    suspend fun loadState(force: Boolean) {
        // A playlist already on screen stays visible while startup reruns, unless force is set.
        if (force || screen.value !is PlaylistState) screen.value = Pairing
        var attempt = 0
        while (true) {
            // Success returns at once; any non-cancellation failure becomes the error that is
            // retried here.
            val error = runGuarded(null) { refreshLocked("startup", true) }.exceptionOrNull() ?: return
            Log.w(TAG, "startup failed (attempt ${attempt + 1})", error)
            // Waits 5 s after the first failure and 10 s after the second; the third failure ends
            // the loop and shows Failed only if no playlist is on screen.
            if (++attempt >= 3) {
                if (screen.value !is PlaylistState) screen.value = Failed(error.message)
                return
            }
            delay(attempt * 5_000L)
        }
    }

    suspend fun refreshState(reason: String?) {
        // Failures are logged and never thrown to the caller.
        runGuarded(null) { refreshLocked(reason, screen.value is Failed) }.exceptionOrNull()?.let { Log.w(TAG, "refresh ($reason) failed", it) }
    }

    suspend fun refreshLocked(reason: Any?, force: Boolean): Any? = refreshMutex.withLock {
        Log.d(TAG, "refresh: $reason")
        // startupSequence runs first on every refresh, inside the lock.
        startupSequence(this)
        when {
            // With a stored device id the content syncs; without one, registration runs unless a
            // pairing code is showing, in which case the running poll handles linking, but force
            // registers anyway.
            loadKey() != null -> syncContent()
            force || screen.value !is AwaitingLink -> resolve(this)
            else -> null
        }
    }

    /**
     * first() takes a single snapshot of the stored preferences without keeping the flow open.
     */
    suspend fun read(): Preferences = store.data.first()

    suspend fun loadKey(): String? = read()[StoredKeys.deviceIdKey]

    private fun androidId(): String = Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /** Registers (or restores) this screen: a pairing code to show, or, once owned, the stored device. */
    private suspend fun register(): Any? {
        val token = androidId()
        // getOrThrow turns a call that failed after callRpc's retries into an exception for
        // refreshLocked's caller.
        val answer = callRpc("register_or_restore_device", DeviceRpcCall(3, this, token)).getOrThrow() as RegisterOrRestoreDeviceResult
        // A device that already has an owner is linked right away, with no pairing code shown.
        if (answer.ownerId != null) return link(answer.deviceId, null, token)
        // The pairing code is stored before it is shown.
        store.edit { it[StoredKeys.pairingCodeKey] = answer.pairingCode }
        screen.value = AwaitingLink(answer.pairingCode, answer.deviceId)
        pairingJob?.cancel()
        pairingJob = viewModelScope.launch { runGuarded(null) { poll() } }
        return answer
    }

    /** Pairing poll: re-reads the device row every 5 s until an owner has linked it. */
    suspend fun poll() {
        while (true) {
            // The poll ends as soon as the screen leaves AwaitingLink, for example after a refresh
            // linked the device.
            val waiting = screen.value as? AwaitingLink ?: return
            delay(5_000L)
            // A failed call or a missing row just waits another 5 s.
            val row = callRpc("devices.select.pairing", DeviceRpcCall(0, this, waiting.deviceId)).getOrNull() as DeviceRow? ?: continue
            // link runs under refreshMutex, so it cannot interleave with refreshLocked.
            if (row.ownerId != null) return refreshMutex.withLock { link(row.id, row.name, androidId()) }
        }
    }

    private suspend fun link(deviceId: String, name: String?, token: String): Any? {
        // The registration is persisted through an edit block before the screen shows Active and
        // the content syncs.
        edit(AnalyticsEventWriter(DeviceRegistration(deviceId, token), name.orEmpty(), BackendSettings.supabaseUrl, null))
        screen.value = Active
        return syncContent()
    }

    suspend fun loadDevice(id: String): DeviceRow? {
        // The select returns a JSON array; firstOrNull gives null when no row has this id.
        val rows = client().postgrest.from("devices").select { filter { eq("id", id) } }.data
        return rpcJson.decodeFromString(ListSerializer(DeviceRow.Companion.serializer()), rows).firstOrNull()
    }

    /** Restores the saved playlist when nothing plays yet, then loads the current one (keeping what plays if that fails). */
    suspend fun syncContent(): Any? {
        // Without a stored device id there is nothing to sync.
        val id = loadKey() ?: return null
        // Only when nothing plays yet, the saved configuration is published first, so content
        // shows before the network answers.
        if (screen.value !is PlaylistState) runLoadConfig(this, id)?.let(::publish)
        val result = runGuarded(null) { fetch(this, id) }
        // A failed fetch keeps the playlist already on screen; with nothing shown, getOrThrow
        // below rethrows to the caller.
        if (result.isFailure && screen.value is PlaylistState) return null.also { Log.w(TAG, "playlist fetch failed; keeping the current one", result.exceptionOrNull()) }
        when (val loaded = result.getOrThrow()) {
            is PlaybackLoaded -> {
                publish(loaded.state)
                startLoops(id)
                // The snapshot is sent only for a non-empty playlist, and a failed send is
                // ignored.
                if (loaded.state.slides.isNotEmpty()) runGuarded(null) { send(this, id) }
            }
            PlaybackRejected -> forgetDevice()
        }
        // The result is a success at this point, so this returns the loaded value.
        return result.getOrNull()
    }

    private fun publish(state: PlaylistState) {
        // While the install permission screen is up and the permission is still missing, a new
        // playlist is dropped so that screen stays.
        if (screen.value === Active && update.value === InstallPermissionNeeded && !isReady()) return
        deviceIdRef.set(state.deviceId)
        screen.value = state
        markPlaybackProgress()
    }

    /** The backend no longer knows this screen: drop every stored credential and register again. */
    private suspend fun forgetDevice() {
        // Stored data is cleared through the three edit blocks before the in-memory ids are reset;
        // the loops are cancelled only after resolve has registered again.
        edit(ConfigRegistrar(2, null))
        edit(SlideFlowEmitAll(2, null))
        edit(SlideBatchEmitter(2, null))
        lastRevision.set(null)
        deviceIdRef.set(null)
        publishEmpty()
        screen.value = Unpaired
        resolve(this)
        loops?.cancel()
    }

    fun publishEmpty() {
        playbackEngine?.clearPlayback()
        playlistCache?.reset()
    }

    fun applyAccountState(state: String?) {
        accountState = state
    }

    /**
     * Example: " Portrait " becomes "portrait"; null, "landscape" or any other value gives
     * "landscape".
     */
    fun orientationToRequest(raw: String?): String =
        raw?.trim()?.lowercase()?.takeIf { it in setOf("portrait", "reverse_landscape", "reverse_portrait") } ?: "landscape"

    /**
     * !! throws when the call succeeded but returned null.
     */
    suspend fun callRpcSlides(name: String, call: DeviceRpcCall2): Any = callRpc(name, call).getOrThrow()!!

    suspend fun saveSecret(secret: String) {
        // Writes only when the value changed, so a heartbeat that repeats the same secret does not
        // write to the store.
        if (read()[StoredKeys.deviceSecretKey] != secret) store.edit { it[StoredKeys.deviceSecretKey] = secret }
    }

    suspend fun fetchPlayerToken(): String? = read()[StoredKeys.deviceSecretKey]

    /** Calls the backend, renewing the session after an auth failure; up to three tries. */
    @JvmName("callRpc")
    suspend fun <T> callRpc(name: String, block: suspend () -> T): Result<T> {
        // Cancellation is rethrown so loops stop at once. A certificate-path error fails at once
        // as TlsValidationException; an auth error renews the session and retries with no delay;
        // other errors wait 1 s, then 2 s. Three plain failures take about 3 s and return the last
        // error.
        var error: Throwable? = null
        for (attempt in 1..3) {
            try {
                return Result.success(block())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error = e
                Log.w(TAG, "$name failed (attempt $attempt)", e)
                when {
                    NetworkErrors.isCertPathError(e) -> return Result.failure(TlsValidationException(e))
                    NetworkErrors.isAuthError(e) -> runGuarded(null) { renewSession() }
                    attempt < 3 -> delay(attempt * 1_000L)
                }
            }
        }
        // error is non-null here because every one of the three attempts set it.
        return Result.failure(error!!)
    }

    @JvmName("callRpcDevice")
    suspend fun callRpc(name: String, call: DeviceRpcCall): Result<Any?> = callRpc(name, call::run)

    @JvmName("runGuarded")
    suspend fun <T> runGuarded(label: Any?, block: suspend () -> T): Result<T> = try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Log.d(TAG, "guarded ${label ?: "call"} failed", e)
        Result.failure(e)
    }

    private suspend fun renewSession() {
        val auth = client().auth
        // A session refresh is tried first. If it fails, the client signs out, stored data is
        // cleared through an edit block, and codec.T signs in anonymously because no session is
        // left.
        if (runCatching { auth.refreshCurrentSession() }.isSuccess) return
        runCatching { auth.signOut() }
        edit(SlideFlowEmitOne(1, null))
        codec.T(client())
    }

    /** One backend call with a JSON body; the answer's raw JSON. */
    suspend fun <P> rpc(function: String, serializer: SerializationStrategy<P>, params: P): String =
        client().postgrest.rpc(function, rpcJson.encodeToJsonElement(serializer, params)).data

    fun <T> decode(serializer: kotlinx.serialization.DeserializationStrategy<T>, json: String): T = rpcJson.decodeFromString(serializer, json)

    /** Runs one of the project's DataStore edit blocks (they take the wrapped MutablePreferences). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun edit(block: Any) {
        // The unchecked cast fails with ClassCastException inside the edit when block is not a
        // suspend (Any?) -> Any?.
        store.edit { (block as suspend (Any?) -> Any?).invoke(it) }
    }

    // ---- background loops: heartbeat with the revision check, telemetry, stale watch, periodic refresh, realtime, updates ----

    private fun startLoops(id: String) {
        // Loops already running for the same id are kept; a different id cancels the old loops
        // before new ones start.
        if (loops?.isActive == true && deviceIdRef.get() == id) return
        loops?.cancel()
        deviceIdRef.set(id)
        loops = viewModelScope.launch {
            launch { heartbeatLoop(this, this@MainViewModel, id) }
            launch { reportTelemetry(this, this@MainViewModel, id) }
            launch { playbackStaleWatchdog(this, this@MainViewModel) }
            // Refreshes every 15 minutes, after an initial wait.
            launch { while (isActive) { delay(15 * 60_000L); periodicRefreshStep(this@MainViewModel) } }
            // A realtime failure ends only this child, because runGuarded returns it as a result.
            launch { runGuarded("realtime") { watchRealtime(id) } }
            // Checks at once, then every 6 hours.
            launch { while (isActive) { runGuarded("update") { checkForUpdate() }; delay(6 * 3_600_000L) } }
        }
    }

    /** Heartbeat: the cheap revision query; a new revision refetches the playlist, a screenshot request uploads one. */
    suspend fun sendHeartbeat(token: String) {
        // A heartbeat that fails after retries is skipped until the next one.
        val answer = callRpc("tv_get_playback_revision") {
            decode(TvGetPlaybackRevisionResult.Companion.serializer(),
                rpc("tv_get_playback_revision", PlaybackParams.Companion.serializer(), PlaybackParams(token, fetchPlayerToken())))
        }.getOrNull() ?: return
        answer.playbackSecret?.let { saveSecret(it) }
        answer.screenshotRequestedAt?.let { requestScreenshot(token, it) }
        // Refetches when the answer is not ok or the revision differs; while lastRevision is null,
        // any non-null revision triggers a refetch.
        if (!answer.ok || answer.contentRevision != lastRevision.get()) refreshPlaylist()
    }

    suspend fun refreshStatus() {
        // With no known device id, no heartbeat is sent.
        sendHeartbeat(deviceIdRef.get() ?: return)
    }

    suspend fun sync() = refreshStatus()

    suspend fun checkState(state: String) = refreshState(state)

    suspend fun reportError(code: String, message: String) {
        val id = deviceIdRef.get() ?: return
        // The result is ignored, and a failure is only logged by callRpc.
        callRpc("tv_device_report_telemetry", PlaybackRpcCall(this, id, buildJsonObject { put("errorCode", code); put("errorMessage", message) }, fetchPlayerToken()))
    }

    private suspend fun requestScreenshot(deviceId: String, marker: String) {
        val activity = screenRef?.get() ?: return
        // The marker is set before the upload so that clearChannel can match it afterwards.
        resumeLabel = marker
        LiveScreenshotUploader(this, marker, deviceId, activity).upload()
    }

    suspend fun clearChannel(label: String) {
        if (resumeLabel == label) resumeLabel = null
    }

    /**
     * coroutineScope owns the collectors launched below, so cancelling this call stops them and
     * then runs finally.
     */
    private suspend fun watchRealtime(id: String): Unit = coroutineScope {
        val channel = client().channel("device-$id")
        val onChange = object : () -> Any? { override fun invoke(): Any? = refresh() }
        try {
            // Two subscriptions: device_playlists rows for this device only, and every
            // playlist_items row.
            listOf("device_playlists" to "device_id=eq.$id", "playlist_items" to null).forEach { (table, rows) ->
                @Suppress("DEPRECATION") val config = PostgresChangeFilter("*", "public").apply { this.table = table; filter = rows }.buildConfig()
                // Each change is added to the channel before subscribe below, while the channel is
                // not yet joined.
                with(channel) { addPostgresChange(config) }
                val refresher = if (table == "playlist_items") PlaylistItemsRefresher(onChange, null) else DevicePlaylistsRefresher(onChange, null)
                @Suppress("UNCHECKED_CAST")
                callbackFlow<PostgresAction> { runChannelSync(this, channel, config) }
                    .onEach(refresher as suspend (PostgresAction) -> Unit).launchIn(this)
            }
            channel.subscribe()
            awaitCancellation()
        } finally {
            // NonCancellable lets the channel removal finish even though the surrounding scope is
            // being cancelled.
            withContext(NonCancellable) { runRemoveChannel(RemoteClient(client()), channel) }
        }
    }

    // ---- updater ----

    private suspend fun checkForUpdate() {
        // Only a null or an error update state allows a new check, so a download or install in
        // progress is left alone.
        if (update.value.let { it != null && it !is PlaybackErrorState }) return
        val info = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        val installed = PackageInfoCompat.getLongVersionCode(info).toInt()
        val answer = callRpc("tv_check_app_update") {
            decode(TvCheckAppUpdateResult.Companion.serializer(),
                rpc("tv_check_app_update", TvCheckAppUpdateParams.Companion.serializer(), TvCheckAppUpdateParams(installed, appContext.packageName)))
        }.getOrNull() ?: return
        val path = answer.storagePath
        // Example: installed 41 and offered 42 with a path continues; offered 41, or no version
        // code (taken as 0), stops here.
        if (!answer.updateAvailable || (answer.versionCode ?: 0) <= installed || path.isNullOrBlank()) return
        update.value = LoadingState(0)
        // A path starting with http is used as it is; otherwise each segment is mapped through
        // SwitchingDecoder(23) and the result is joined under mediaBaseUrl.
        val url = if (path.startsWith("http")) path
            else BackendSettings.mediaBaseUrl.trimEnd('/') + "/" + path.split("/").joinToString("/") { SwitchingDecoder(23)(it) as String }
        val file = transfer(this, url)
        // With no sha256 in the answer the file is accepted; otherwise the hex digest must match,
        // ignoring case, or the file is deleted.
        if (file != null && (answer.sha256 == null || sha256(file).equals(answer.sha256, ignoreCase = true))) {
            updateFile = file
            update.value = ReadyToInstallState(answer.versionName ?: answer.versionCode.toString())
        } else {
            file?.delete()
            update.value = PlaybackErrorState("update download failed")
        }
    }

    /**
     * Reads the whole file into memory before hashing it.
     */
    private fun sha256(file: File): String =
        MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { SwitchingDecoder(17)(it) as String }

    /** Installs the downloaded APK through a PackageInstaller session; the system asks the user to confirm. */
    fun installUpdate() {
        // Without a verified download, nothing happens.
        val apk = updateFile ?: return
        runCatching {
            val context = appContext
            val action = context.packageName + ".UPDATE_STATUS"
            // Registered once and kept until dispose, not exported to other apps.
            if (installReceiver == null) installReceiver = object : BroadcastReceiver() {
                override fun onReceive(c: Context, intent: Intent) {
                    when (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
                        // PENDING_USER_ACTION carries the system's confirmation intent; it is
                        // started from the live activity when there is one, else from the
                        // application context with NEW_TASK.
                        PackageInstaller.STATUS_PENDING_USER_ACTION -> @Suppress("DEPRECATION") intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
                            ?.let { (screenRef?.get() ?: context).startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
                        PackageInstaller.STATUS_SUCCESS -> Unit
                        else -> update.value = PlaybackErrorState(intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE) ?: "install failed")
                    }
                }
            }.also { ContextCompat.registerReceiver(context, it, IntentFilter(action), ContextCompat.RECEIVER_NOT_EXPORTED) }
            val installer = context.packageManager.packageInstaller
            val session = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
            // use closes the session after the commit.
            installer.openSession(session).use { s ->
                apk.inputStream().use { input -> s.openWrite("update.apk", 0, apk.length()).use { input.copyTo(it); s.fsync(it) } }
                // FLAG_MUTABLE on API 31 and above lets the installer add its status extras to the
                // broadcast.
                val flags = PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0)
                // The session id doubles as the request code, so each session gets its own
                // PendingIntent.
                s.commit(PendingIntent.getBroadcast(context, session, Intent(action).setPackage(context.packageName), flags).intentSender)
            }
        }.onFailure { update.value = PlaybackErrorState(it.message ?: "install failed") }
    }

    companion object {
        /** What the telemetry payload says about the screen's state. */
        @JvmStatic
        fun telemetrySnapshot(vm: MainViewModel): JsonObject = buildJsonObject {
            val state = vm.screen.value
            // States other than a playlist give null ids, 0 slides and playbackBlocked false.
            val playlist = state as? PlaylistState
            put("screenState", state::class.java.simpleName)
            put("playlistId", playlist?.playlistId)
            put("contentRevision", playlist?.contentRevision)
            put("slideCount", playlist?.slides?.size ?: 0)
            put("playbackBlocked", playlist?.let(PlaylistChecks::isPlaybackBlocked) ?: false)
            put("playbackActive", vm.playbackEngine?.isPlaybackActive() == true)
            // Milliseconds since the last markPlaybackProgress, on the elapsedRealtime clock.
            put("msSinceProgress", SystemClock.elapsedRealtime() - vm.lastProgressAt.get())
            put("accountState", vm.accountState)
            put("updateState", vm.update.value?.toString())
        }

        @JvmStatic
        suspend fun resolve(vm: MainViewModel): Any? = vm.register()

        @JvmStatic
        suspend fun checkForUpdate(vm: MainViewModel) = vm.checkForUpdate()

        /**
         * force = false: a showing pairing code is left to the poll.
         */
        @JvmStatic
        suspend fun refresh(vm: MainViewModel): Any? = vm.refreshLocked("repository", false)

        @JvmStatic
        suspend fun checkCache(vm: MainViewModel, url: String): Boolean =
            withContext(Dispatchers.IO) { PlaylistChecks.isCached(vm.getApplication(), url) }

        /** The current playlist of device [key]: PlaybackLoaded or PlaybackRejected. */
        @JvmStatic
        suspend fun fetch(vm: MainViewModel, key: String): Any =
            PlaybackSlidesFetcher(vm, key, vm.read()[StoredKeys.deviceNameKey].orEmpty()).fetch()

        /** Sends device [key]'s saved playback snapshot to the backend. */
        @JvmStatic
        suspend fun send(vm: MainViewModel, key: String): Any? {
            // With no saved snapshot, nothing is sent.
            val snapshot = vm.read()[StoredKeys.cachedPlaylistKey] ?: return null
            return vm.rpc("tv_merge_playback_snapshot", MergeSnapshotParams.Companion.serializer(),
                MergeSnapshotParams(key, vm.decode(JsonObject.serializer(), snapshot)))
        }

        /** Downloads [url] (the update APK) with percent progress into the update state; null when it failed. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun transfer(vm: MainViewModel, url: String): File? {
            // The same target path every time, so each download overwrites the previous file.
            val target = File(vm.appContext.cacheDir, "updates/update.apk").apply { parentFile?.mkdirs() }
            val progress: (Any?) -> Any? = { vm.update.value = LoadingState(it as Int?) }
            // The download runs on the IO dispatcher and writes percent progress into the update
            // state through the progress callback.
            val ok = withContext(Dispatchers.IO, FileDownloadCoroutine(target, url, progress, null) as suspend CoroutineScope.() -> Boolean)
            return target.takeIf { ok }
        }
    }
}

/** The Failed screen's retry: the whole startup again. */
class ViewModelTask(private val viewModel: MainViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * force = true shows Pairing even over a playlist already on screen.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadState(true)
}
