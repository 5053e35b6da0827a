/*
 * Lays out the branded full-screen pages and shares their sizing with everything inside them.
 * BrandedLayout measures the space it gets and derives a scale from a 960×540 dp reference. It
 * provides that scale both as BrandedScreenMetrics and as TvScale, and the logo and button helpers
 * read those metrics. The Java-facing functions take the composer as c, unwrap any wrapped
 * modifier with mod and run the composable through ui. DetailScreen folds its title and text
 * fields into app.signage.StatusScreen.
 */
@file:JvmName("BrandedScreenLocals")

package app.solnotec

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.signage.draw
import app.signage.mod
import app.signage.ui
import dev.signage.tv.R
import tvui.LocalTvScale
import tvui.TvScale

/**
 * These defaults apply outside any BrandedLayout: scale 1, both flags false, and a fourth value of
 * 52, which equals 52 × scale at scale 1.
 */
@JvmField val LocalBrandedScreenMetrics = staticCompositionLocalOf { BrandedScreenMetrics(1f, false, false, 52f) }

/** Full-screen centred column on the dark screen background; provides the screen metrics and the TV scale to its content. */
@Composable
fun BrandedLayout(modifier: Modifier = Modifier, content: Any) {
    BoxWithConstraints(modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
        // The scale is the smaller of width/960 and height/540, clamped to 0.6–2.5. A 1920×1080 dp
        // box gives 2.0, 1280×540 gives 1.0, and 480×270 gives 0.5, which is raised to 0.6.
        val scale = minOf(maxWidth / 960.dp, maxHeight / 540.dp).coerceIn(0.6f, 2.5f)
        // compact means under 720 dp wide or under 400 dp tall. The third metrics flag means under
        // 600 dp tall, and TvScale's last flag means more than twice as wide as tall.
        val compact = maxWidth < 720.dp || maxHeight < 400.dp
        val metrics = BrandedScreenMetrics(scale, compact, maxHeight < 600.dp, 52f * scale)
        CompositionLocalProvider(LocalBrandedScreenMetrics provides metrics, LocalTvScale provides TvScale(scale, compact, maxWidth > maxHeight * 2)) {
            // Content is drawn in the ColumnScope, so callers can use column alignment. The 24 dp
            // padding does not scale.
            Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) { content.draw(this) }
        }
    }
}

fun TvBrandedScreenLayout(modifier: Any?, content: Any, c: Any, changed: Int, defaults: Int) = c.ui { BrandedLayout(modifier.mod(), content) }

/** The app logo at the given size (dp), described by the screen title. */
fun BrandLogo(description: String?, modifier: Any?, size: Float, tint: Long, c: Any, changed: Int) = c.ui {
    // size is taken as dp, so 48f draws a 48 dp logo from the launcher icon.
    Image(painterResource(R.drawable.ic_launcher), description, modifier.mod().size(size.dp))
}

/** A 16 sp label scaled with the screen. */
fun ScaledLabel(scale: Float, modifier: Any?, text: String, c: Any, changed: Int, changedExtra: Int) = c.ui {
    // The font size scales linearly, so scale 1.5 gives a 24 sp label.
    Text(text, modifier.mod(), style = MaterialTheme.typography.titleMedium.copy(fontSize = 16.sp * scale, fontWeight = FontWeight.Bold))
}

/** The app logo at the screen's logo height. */
fun BrandMark(modifier: Any?, c: Any, changed: Int) = c.ui {
    Image(painterResource(R.drawable.ic_launcher), null, modifier.mod().size(LocalBrandedScreenMetrics.current.logoHeight.dp))
}

/** Title (text or string id), subtitle, description and optional extra content on the branded screen. */
fun DetailScreen(title: String?, titleRes: Int?, modifier: Any?, subtitle: String?, description: String?, extra: Any?, c: Any, changed: Int, defaults: Int) = c.ui {
    // A given title wins over titleRes. With neither, the heading is the empty string.
    val heading = title ?: titleRes?.let { stringResource(it) }.orEmpty()
    // Subtitle and description are joined with a newline. When both are null the body is null
    // rather than empty, so StatusScreen gets no subtitle.
    val body = listOfNotNull(subtitle, description).joinToString("\n").ifEmpty { null }
    app.signage.StatusScreen(heading, body, extra, currentComposer, 0, 0)
}
