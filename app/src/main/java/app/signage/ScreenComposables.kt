/*
 * Draws the signage screens as composables that Java callers reach by passing the composer as c,
 * with each body run through ui. The message, notice and panel variants all funnel into
 * StatusScreen on the branded layout. PlaybackScreen picks the gate screen, the empty-playlist
 * screen or Playback. Playback holds the current slide index and a play counter and gives both to
 * an IndexAdvancer, which each slide type invokes when it is done. Images are timed by a load
 * watcher, web pages count their own seconds, and videos run on the shared PlaybackEngine, with a
 * cache-progress ring until the shown flag turns true.
 */
@file:JvmName("ScreenComposables")
@file:Suppress("UNCHECKED_CAST")

package app.signage

import android.app.Application
import android.content.Context
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import app.iteration.SwitchLambda
import app.solnotec.BrandedLayout
import app.solnotec.BrandedScreenParts
import app.solnotec.ButtonStyles
import app.solnotec.LocalBrandedScreenMetrics
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import components.SignageShellBackground
import dev.signage.tv.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Top-level aliases of StoredKeys entries. They are the same key objects, so a value written under
 * one name is read under the other. URL_KEY is the device_location key.
 */
@JvmField val ID_KEY = StoredKeys.deviceIdKey
@JvmField val TOKEN_KEY = StoredKeys.deviceTokenKey
@JvmField val URL_KEY = StoredKeys.screenIdKey
@JvmField val NAME_KEY = StoredKeys.deviceNameKey
@JvmField val CODE_KEY = StoredKeys.pairingCodeKey

/** Spinner and message on the branded screen. */
fun MessageScreen(text: String, c: Any, changed: Int) = c.ui { BrandedLayout(content = jl(-1517254405, ScreenStateLambda(0, text))) }

/** Branded card with title, optional subtitle and optional extra content. */
fun StatusScreen(title: String, subtitle: String?, extra: Any?, c: Any, changed: Int, defaults: Int) =
    c.ui { BrandedLayout(content = jl(-1113011563, BrandedScreenContent(title, subtitle, extra.asN2()))) }

/**
 * These wrappers all reach StatusScreen with defaults 0. Only TitledPanel passes extra content,
 * the others pass null, and NoticeScreen also leaves the subtitle null.
 */
fun StatusScreen(title: String, subtitle: String?, c: Any, changed: Int) = StatusScreen(title, subtitle, null, c, changed, 0)
fun NoticeScreen(text: String, c: Any, changed: Int) = StatusScreen(text, null, null, c, changed, 0)
fun LabelledMessage(title: String, subtitle: String, c: Any, changed: Int) = StatusScreen(title, subtitle, null, c, changed, 0)
fun PlaceholderMessage(title: String, subtitle: String, c: Any, changed: Int) = StatusScreen(title, subtitle, null, c, changed, 0)
fun TitledPanel(title: String, subtitle: String?, content: Any?, c: Any, changed: Int, defaults: Int) = StatusScreen(title, subtitle, content, c, changed, 0)

/** The action button of a status card (e.g. retry). */
fun showMessage(text: String, action: Any, modifier: Any?, c: Any, changed: Int) = c.ui {
    // The button is sized by the scale that the enclosing BrandedLayout provides. Outside one, the
    // default metrics give scale 1.
    BrandedScreenParts.ActionButton(text, action.asA2(), LocalBrandedScreenMetrics.current.scale, currentComposer, 0)
}

/** An image slide filling the screen; loading, failure and success drawn by ScreenStateLambda 1. */
fun SlideImage(url: String, imageFit: Any?, c: Any, changed: Int) = c.ui {
    val content = jl(-1201870283, ScreenStateLambda(1, url))
    // An imageFit that is not a ContentScale, null included, falls back to Fit.
    SubcomposeAsyncImage(url, null, Modifier.fillMaxSize(), contentScale = imageFit as? ContentScale ?: ContentScale.Fit) { content.draw(this) }
}

/**
 * True only when the state holds exactly Boolean true, so a null value counts as not shown.
 */
fun isShown(state: Any): Boolean = (state as State<*>).value == true

/** The gate screens: the account block reason, or outside operating hours a blank screen or a notice. */
fun ContentScreen(state: ContentState, c: Any, changed: Int) {
    val block = state.blockReason
    // A block reason wins over operating hours. When one is set, only its notice is drawn and the
    // function returns.
    if (block != null) return c.ui {
        // The when is exhaustive over PlaybackBlockReason, so a new enum value will not compile
        // until it is given a message here.
        val text = when (block) {
            PlaybackBlockReason.PausedByQuota -> R.string.playback_blocked_quota
            PlaybackBlockReason.AccountSuspended -> R.string.playback_blocked_suspended
            PlaybackBlockReason.AdminDisabled -> R.string.playback_blocked_admin
        }
        NoticeScreen(stringResource(text), currentComposer, 0)
    }
    // outsideOperatingHours is not checked here, so callers must only reach this point when a gate
    // applies. With blankWhenOffHours nothing is drawn, which leaves the screen blank; otherwise
    // the off-hours notice is shown.
    if (!state.blankWhenOffHours) c.ui { NoticeScreen(stringResource(R.string.playback_off_hours), currentComposer, 0) }
}

/** The playing screen: playback on the black background with the trial banner over it. */
fun playlistScreen(state: PlaylistState, vm: MainViewModel, c: Any, changed: Int) = c.ui {
    // The full PlaylistState is passed as the PlaybackConfig, so the revision key in
    // PlaybackScreen applies on this path.
    val player = jl(-913301539, { cc: Any?, _: Any? -> PlaybackScreen(state, vm, cc!!, 0) })
    SignageShellBackground(null, jl(1120563590, ShellBackgroundLayer(player, state.showTrialWatermark)), currentComposer, 0)
}

/** Plays the slides in turn (images with crossfade, videos on the engine's player, web pages); else the gate or status screen. */
fun PlaybackScreen(config: PlaybackConfig, vm: MainViewModel, c: Any, changed: Int) = c.ui {
    val gate = config.contentState
    when {
        // This is the same test as PlaylistChecks.isPlaybackBlocked, read from contentState. A
        // gate wins even over a non-empty slide list.
        gate.blockReason != null || gate.outsideOperatingHours -> jl(-1806443405, StatusContentLambda(0, config)).draw()
        // Playback needs at least one slide, because with none coerceIn(0, -1) would throw.
        // Otherwise Playback is keyed on the PlaylistState revision. A new revision discards its
        // remembered index and effects and restarts from the first slide. A config that is not a
        // PlaylistState keys on null.
        config.slides.isEmpty() -> jl(290403000, StatusContentLambda(1, config)).draw()
        else -> key((config as? PlaylistState)?.revision) { Playback(config, vm) }
    }
}

/**
 * Casts the effect objects to the suspend block type that LaunchedEffect takes. The cast is
 * unchecked, so a wrong type fails only when the effect runs.
 */
private fun Any.job() = this as suspend CoroutineScope.() -> Unit

@Composable
private fun Playback(config: PlaybackConfig, vm: MainViewModel) {
    val context = LocalContext.current
    LaunchedEffect(config.orientation, block = ScreenOrientationEffect(context, config, null).job())
    // The Unit key starts this job once per Playback. It is cancelled when Playback leaves
    // composition.
    LaunchedEffect(Unit, block = KeepScreenOnJob(context, null).job())
    val slides = config.slides
    // Remembered on slides, so a new slide list restarts at index 0. plays has no key and survives
    // list changes.
    val index = remember(slides) { mutableIntStateOf(0) }
    val plays = remember { mutableIntStateOf(0) }
    // Rebuilt whenever slides changes, so the advancer always carries the current list size.
    val advance = remember(slides) { IndexAdvancer(slides.size, 0, index, plays) }
    // Restarted on every index change, so it runs once for each slide shown.
    LaunchedEffect(slides, index.intValue, block = PlaylistWarmStartJob(vm, config, index, null).job())
    // coerceIn keeps a stale index in range. PlaybackScreen guarantees slides is non-empty, so the
    // range is 0..size-1.
    val slide = slides[index.intValue.coerceIn(0, slides.size - 1)]
    // A missing duration becomes 10 s and anything below 1 becomes 1. For example, null gives 10,
    // 0 gives 1 and 15 stays 15.
    val seconds = (slide.durationSeconds ?: 10).coerceAtLeast(1)
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        when (slide.fileType) {
            "video" -> vm.playbackEngine?.let { VideoSlide(slide.url, slide.durationSeconds, plays.intValue, slides.size == 1, it, advance) }
            "image" -> {
                // A transitionStyle other than "none" hands 800 to SlideUrlContent. "none", or a
                // config that is not a PlaylistState, hands 0.
                jl(-1024540176, SlideUrlContent(if (((config as? PlaylistState)?.transitionStyle ?: "none") != "none") 800 else 0, config)).draw(slide.url)
                // Keyed on index and plays, so an image shown again on the next pass restarts its
                // watcher. The watcher gets seconds × 1000 ms, so 10 s gives 10000.
                LaunchedEffect(index.intValue, plays.intValue) {
                    watchImageLoad(0, seconds * 1000L, vm, slide.url, { advance.invoke() }, context, r3.i(ImageRequest.Builder(context).data(slide.url).build()))
                }
            }
            else -> {
                BoxWithConstraints(Modifier.fillMaxSize()) {
                    // zoomLevel is a percent, so 150 gives 1.5. Null, 0 or a negative value gives
                    // 1.
                    val zoom = slide.zoomLevel?.takeIf { it > 0 }?.let { it / 100f } ?: 1f
                    // The page is laid out unbounded at the box size divided by zoom, so a 1920 dp
                    // wide box at zoom 1.5 gives a 1280 dp wide page. The update lambda receives
                    // the same zoom.
                    AndroidView(WebViewFactory(slide.url, 0) as (Context) -> View,
                        Modifier.wrapContentSize(Alignment.TopStart, unbounded = true).size(maxWidth / zoom, maxHeight / zoom),
                        update = WebViewScaleLambda(zoom, slide.url, 0) as (View) -> Unit)
                }
                // Web pages have no load watcher. The slide counts its seconds, marks progress
                // once per second, then advances. Leaving composition cancels the count, so no
                // advance happens.
                LaunchedEffect(index.intValue, plays.intValue) { repeat(seconds) { delay(1000L); vm.markPlaybackProgress() }; advance.invoke() }
            }
        }
        // The warming ring sits in the bottom-right corner over every slide type. It is drawn only
        // while a warm-up is reported.
        val progress by vm.mediaCacheProgress.collectAsState()
        // Copied into a local val so the delegated value can be smart-cast after the null check.
        val p = progress
        if (p != null && p.isWarming) Ring(p.overallPercent, 40.dp, Modifier.align(Alignment.BottomEnd).padding(24.dp))
    }
}

@Composable
private fun VideoSlide(url: String, seconds: Int?, play: Int, loop: Boolean, engine: PlaybackEngine, advance: IndexAdvancer) {
    val app = LocalContext.current.applicationContext as Application
    // Reset to false for each new url or play, so a repeated or looping-list video shows the ring
    // again until shown is set.
    val shown = remember(url, play) { mutableStateOf(false) }
    // Keyed on the shown state object, which is new exactly when url or play changes. The percent
    // therefore restarts at 0 for each play.
    val percent = remember(shown) { mutableIntStateOf(0) }
    // rememberUpdatedState lets the end callback reach the latest advancer, even though the effect
    // below is keyed only on shown.
    val onEnd = rememberUpdatedState(advance as () -> Any?)
    // Each play starts the engine once and clears it on dispose. Compose runs the old onDispose
    // before a re-keyed effect starts, so the previous playback is cleared before the next play
    // begins.
    DisposableEffect(shown) {
        // seconds may be null. The last argument is true only when this video is the playlist's
        // only slide.
        engine.play(url, seconds, DialogDismissLambda(onEnd as MutableState<*>, 0), DialogDismissLambda(shown, 1), loop)
        onDispose { engine.clearPlayback() }
    }
    LaunchedEffect(shown) { FirstFrameWatchdog(url, engine, shown).run() }
    LaunchedEffect(shown) { VideoProgressPoller(app, url, engine, shown, percent).run() }
    AndroidView({ ctx ->
        (LayoutInflater.from(ctx).inflate(R.layout.player_view, null) as PlayerView).also {
            // Every PlayerView created here is bound to the engine's single player instance.
            it.player = engine.player
            it.tag = DataStoreHolder.PENDING_TAG
            it.viewTreeObserver.addOnGlobalLayoutListener(LayoutPassListener(it, engine))
        }
    }, Modifier.fillMaxSize().graphicsLayer { SwitchLambda(8, shown).invoke(this) })
    // Until shown turns true, the ring shows this video's cache percent, as polled into percent
    // above.
    if (!shown.value) Box(Modifier.fillMaxSize(), Alignment.Center) { Ring(percent.intValue, 64.dp) }
}

/** The progress ring (WebViewScaleLambda 1) at the given percent. */
@Composable
private fun Ring(percent: Int, size: Dp, modifier: Modifier = Modifier) =
    Canvas(modifier.size(size)) { WebViewScaleLambda(4f, percent, 1).invoke(f0.d_2(this)) }

/** Update details card: title, version code, free/used storage and date, the extra content and a dismiss button. */
internal fun updateScreen(text: String, code: Int?, freeBytes: Int, usedBytes: Long, updateAt: String, onDismiss: Any, content: Any, c: Any) = c.ui {
    val context = LocalContext.current
    Surface(Modifier.padding(32.dp).widthIn(max = 560.dp), RoundedCornerShape(16.dp), tonalElevation = 6.dp) {
        Column(Modifier.padding(24.dp), Arrangement.spacedBy(12.dp)) {
            Text(text, style = MaterialTheme.typography.titleLarge)
            // Null entries are dropped before joining, so with no version code the line starts
            // with free storage. For example, code 42 gives "42 · free · used · date".
            Text(listOfNotNull(code?.toString(), Formatter.formatShortFileSize(context, freeBytes.toLong()),
                Formatter.formatShortFileSize(context, usedBytes), updateAt).joinToString(" · "), style = MaterialTheme.typography.bodyMedium)
            content.draw()
            // onDismiss is cast to a no-argument function only at click time. The label comes from
            // ButtonStyles.secondaryStyle, drawn in the button's row scope.
            OutlinedButton({ (onDismiss as () -> Any?)() }) { ButtonStyles.secondaryStyle.draw(this) }
        }
    }
}
