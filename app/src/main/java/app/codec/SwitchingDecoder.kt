/*
 * A single callable object that picks one of many unrelated conversions by its integer kind. The
 * conversions cover restoring saved paragraph and span text styles from lists, configuring an HTTP
 * client's OkHttp engine and timeouts, setting JSON builder options, looking up serializers, and
 * small string and network-address helpers. Kind 20 creates two more instances, kinds 21 and 22,
 * and hands them to the client configuration, so those three run together. The only state is the
 * kind. An argument of the wrong type for the kind fails its cast with ClassCastException.
 */
package app.codec

import android.net.LinkAddress

import app.signage.LazyDependencies

import client.HttpClientConfig
import engine.OkHttpEngineConfig
import errors.ErrorFactory
import font.FontStyle
import font.FontSynthesis
import font.FontWeight
import function.ComposedFunction
import graphics.Color
import graphics.Shadow
import input.CallbackHolder
import intl.LocaleList
import snapshot.Snapshot
import snapshot.SnapshotObservers
import style.BaselineShift
import style.Hyphens
import style.LineBreak
import style.LineHeightStyle
import style.TextAlign
import style.TextDecoration
import style.TextDirection
import style.TextGeometricTransform
import style.TextIndent
import style.TextMotion
import style.TextMotionLinearity
import timeout.HttpTimeoutConfig
import unit.Density
import unit.TextUnit

import io.ktor.client.plugins.HttpTimeout

import java.net.Inet4Address
import java.net.InetAddress
import java.net.URLEncoder

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

import kotlinx.coroutines.Job
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.serializerOrNull
import kotlinx.serialization.json.JsonObject

import okhttp3.OkHttpClient

// Single-argument function whose behaviour is selected by [kind].
class SwitchingDecoder(val kind: Int) : (Any?) -> Any? {

    /**
     * Ignores the density and fixes the kind to 11, so every call on an instance built this way
     * throws the error that ErrorFactory builds from the argument.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(density: Density) : this(11)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        // Each branch casts the argument to the type it expects. The list-based kinds also index
        // fixed positions, so a list that is too short throws IndexOutOfBoundsException.
        when (kind) {
            // Restores a paragraph style from a list of nine saved values in fixed order: align,
            // direction, line height, indent, platform style, line-height style, line break,
            // hyphens and motion.
            0 -> {
                val values = argument as List<*>
                val alignValue = values[0]
                // This is a required field: a null saved value becomes null, and the !! then
                // throws NullPointerException.
                val textAlign = (if (alignValue != null) Savers.textAlignSaver.restore(alignValue) as TextAlign? else null)!!
                val directionValue = values[1]
                val textDirection = (if (directionValue != null) Savers.textDirectionSaver.restore(directionValue) as TextDirection? else null)!!
                val lineHeightValue = values[2]
                val lineHeight = (if (lineHeightValue != null) Savers.textUnitSaver.restore(lineHeightValue) as TextUnit? else null)!!
                val indentValue = values[3]
                // Optional fields treat both false and null as absent, so a saved false marker
                // yields null instead of being passed to the saver.
                val textIndent = if (indentValue == false || indentValue == null) null
                    else (Savers.textIndentSaver.restore as (Any?) -> Any?)(indentValue) as TextIndent?
                val platformValue = values[4]
                val platformStyle = if (platformValue == false || platformValue == null) null
                    else (PlatformSavers.platformParagraphStyleSaver.restore as (Any?) -> Any?)(platformValue) as PlatformParagraphStyle?
                val lineHeightStyleValue = values[5]
                val lineHeightStyle = if (lineHeightStyleValue == false || lineHeightStyleValue == null) null
                    else (Savers.lineHeightStyleSaver.restore as (Any?) -> Any?)(lineHeightStyleValue) as LineHeightStyle?
                val lineBreakValue = values[6]
                // Line break follows the false-or-null absent rule but is then forced non-null, so
                // an absent value throws.
                val lineBreak = (if (lineBreakValue == false || lineBreakValue == null) null
                    else (PlatformSavers.lineBreakSaver.restore as (Any?) -> Any?)(lineBreakValue) as LineBreak?)!!
                val hyphensValue = values[7]
                val hyphens = (if (hyphensValue != null) Savers.hyphensSaver.restore(hyphensValue) as Hyphens? else null)!!
                val motionValue = values[8]
                val textMotion = if (motionValue == false || motionValue == null) null
                    else (PlatformSavers.textMotionSaver.restore as (Any?) -> Any?)(motionValue) as TextMotion?
                return ParagraphStyle(
                    textAlign.value,
                    textDirection.value,
                    lineHeight.packedValue,
                    textIndent,
                    platformStyle,
                    lineHeightStyle,
                    lineBreak.value,
                    hyphens.value,
                    textMotion,
                )
            }
            // Restores a span style from a list of at least fourteen values. Index 5 is never
            // read, and the matching constructor argument is passed as null.
            1 -> {
                val values = argument as List<*>
                val colorValue = values[0]
                // Colors are restored through ColorRestorer instead of a saver. Both the
                // foreground and the background color are required.
                val color = (if (colorValue != null) ColorRestorer.INSTANCE.invoke(colorValue) as Color? else null)!!
                val fontSizeValue = values[1]
                val fontSize = (if (fontSizeValue != null) Savers.textUnitSaver.restore(fontSizeValue) as TextUnit? else null)!!
                val weightValue = values[2]
                val fontWeight = if (weightValue == false || weightValue == null) null
                    else (Savers.fontWeightSaver.restore as (Any?) -> Any?)(weightValue) as FontWeight?
                val styleValue = values[3]
                val fontStyle = if (styleValue == false || styleValue == null) null
                    else (Savers.fontStyleSaver.restore as (Any?) -> Any?)(styleValue) as FontStyle?
                val synthesisValue = values[4]
                val fontSynthesis = if (synthesisValue == false || synthesisValue == null) null
                    else (Savers.fontSynthesisSaver.restore as (Any?) -> Any?)(synthesisValue) as FontSynthesis?
                val fontFeatureSettings = values[6] as String?
                val letterSpacingValue = values[7]
                // Letter spacing is required, like font size, and is passed on as its packed
                // value.
                val letterSpacing = (if (letterSpacingValue != null) Savers.textUnitSaver.restore(letterSpacingValue) as TextUnit? else null)!!
                val shiftValue = values[8]
                val baselineShift = if (shiftValue == false || shiftValue == null) null
                    else (Savers.baselineShiftSaver.restore as (Any?) -> Any?)(shiftValue) as BaselineShift?
                val transformValue = values[9]
                val geometricTransform = if (transformValue == false || transformValue == null) null
                    else (Savers.textGeometricTransformSaver.restore as (Any?) -> Any?)(transformValue) as TextGeometricTransform?
                val localeValue = values[10]
                val localeList = if (localeValue == false || localeValue == null) null
                    else (Savers.localeListSaver.restore as (Any?) -> Any?)(localeValue) as LocaleList?
                val backgroundValue = values[11]
                val background = (if (backgroundValue != null) ColorRestorer.INSTANCE.invoke(backgroundValue) as Color? else null)!!
                val decorationValue = values[12]
                val textDecoration = if (decorationValue == false || decorationValue == null) null
                    else (Savers.textDecorationSaver.restore as (Any?) -> Any?)(decorationValue) as TextDecoration?
                val shadowValue = values[13]
                val shadow = if (shadowValue == false || shadowValue == null) null
                    else (Savers.shadowSaver.restore as (Any?) -> Any?)(shadowValue) as Shadow?
                return SpanStyle(
                    color.value,
                    fontSize.packedValue,
                    fontWeight,
                    fontStyle,
                    fontSynthesis,
                    null,
                    fontFeatureSettings,
                    letterSpacing.packedValue,
                    baselineShift,
                    geometricTransform,
                    localeList,
                    background.value,
                    textDecoration,
                    shadow,
                    49184,
                )
            }
            // Reads a two-element list holding the include-font-padding flag, then the emoji
            // match. Both are required, and the constructor receives them in the reverse order.
            2 -> {
                val values = argument as List<*>
                val includeFontPadding = (values[0] as Boolean?)!!
                val emojiValue = values[1]
                val emojiSupportMatch = (if (emojiValue == false || emojiValue == null) null
                    else (PlatformSavers.emojiSupportMatchSaver.restore as (Any?) -> Any?)(emojiValue) as EmojiSupportMatch?)!!
                return PlatformParagraphStyle(emojiSupportMatch.value, includeFontPadding)
            }
            // Kinds 3, 4 and 6 rebuild value wrappers directly from an Int saved earlier.
            3 -> return EmojiSupportMatch(argument as Int)
            4 -> return LineBreak(argument as Int)
            // Reads a two-element list holding the linearity, then the subpixel-positioning flag.
            // Both are required.
            5 -> {
                val values = argument as List<*>
                val linearityValue = values[0]
                val linearity = (if (linearityValue == false || linearityValue == null) null
                    else (PlatformSavers.linearitySaver.restore as (Any?) -> Any?)(linearityValue) as TextMotionLinearity?)!!
                val subpixelTextPositioning = (values[1] as Boolean?)!!
                return TextMotion(linearity.value, subpixelTextPositioning)
            }
            6 -> return TextMotionLinearity(argument as Int)
            7 -> {
                val sequence = argument as Sequence<*>
                return sequence.iterator()
            }
            // Kind 8 returns its argument unchanged. Kind 9 returns whether the argument is null.
            8 -> return argument
            9 -> return (argument == null)
            // Runs the holder's callback only if one is set. A null callback is skipped, and Unit
            // is returned either way.
            10 -> {
                (argument as CallbackHolder).callback?.invoke()
                return Unit
            }
            // This kind never returns normally.
            11 -> throw ErrorFactory.fromValue(argument)
            12 -> {
                val element = argument as CoroutineContext.Element
                // Returns null when the element is not a Job.
                return element as? Job
            }
            // Calls every registered observer with the argument, in list order, while holding
            // SnapshotObservers.lock.
            13 -> {
                synchronized(SnapshotObservers.lock) {
                    val observers = SnapshotObservers.observers as List<*>
                    for (index in 0 until observers.size) {
                        (observers[index] as (Any?) -> Any?).invoke(argument)
                    }
                }
                return Unit
            }
            14 -> {
                argument as Snapshot
                SnapshotObservers.defaultObserver
                return Unit
            }
            // Uses the class's serializer if one exists. An interface with none falls back to a
            // PolymorphicSerializer. Any other class with none gives null.
            15 -> return (argument as KClass<Any>).let @OptIn(kotlinx.serialization.InternalSerializationApi::class) { it.serializerOrNull() ?: if (it.java.isInterface) PolymorphicSerializer(it) else null }
            // Does the same lookup as kind 15 but wraps the found serializer so that it accepts
            // null. A failed lookup stays null through the safe call.
            16 -> return (argument as KClass<Any>).let @OptIn(kotlinx.serialization.InternalSerializationApi::class) { (it.serializerOrNull() ?: if (it.java.isInterface) PolymorphicSerializer(it) else null)?.nullable }
            // Formats one byte as two lowercase hex digits; for example 10 gives "0a". Java adds
            // 256 to negative bytes, so -1 gives "ff".
            17 -> return String.format("%02x", argument as Byte)
            18 -> return (argument as LinkAddress).address
            // True only for IPv4 addresses that are not loopback. Any IPv6 address or 127.x
            // address gives false.
            19 -> {
                val address = argument as InetAddress
                return address is Inet4Address && !address.isLoopbackAddress
            }
            // Keeps the existing engine configuration by combining it with a kind-21 instance in
            // ComposedFunction instead of replacing it. It then installs HttpTimeout configured by
            // a kind-22 instance.
            20 -> {
                val config = argument as HttpClientConfig
                val engineSetup = SwitchingDecoder(21)
                val previous = config.engineConfig
                config.engineConfig = ComposedFunction(previous as (Any?) -> Any?, engineSetup)
                config.install(HttpTimeout.key, SwitchingDecoder(22))
                return Unit
            }
            21 -> {
                val config = argument as OkHttpEngineConfig
                // Makes the engine use the shared OkHttpClient held in LazyDependencies as its
                // preconfigured client.
                config.preconfigured = LazyDependencies.httpClient.value as OkHttpClient
                return Unit
            }
            // Sets the request and socket timeouts to 60000 ms (60 s) and the connect timeout to
            // 30000 ms (30 s). Each value goes through checkTimeout before it is assigned.
            22 -> {
                val config = argument as HttpTimeoutConfig
                val longTimeout: Long? = 60000L
                HttpTimeoutConfig.checkTimeout(longTimeout)
                config.requestTimeoutMillis = longTimeout
                val connectTimeout: Long? = 30000L
                HttpTimeoutConfig.checkTimeout(connectTimeout)
                config.connectTimeoutMillis = connectTimeout
                HttpTimeoutConfig.checkTimeout(longTimeout)
                config.socketTimeoutMillis = longTimeout
                return Unit
            }
            23 -> {
                // Encodes as UTF-8, then turns the encoder's + for a space into %20. A literal
                // plus is already %2B, so the replace leaves it alone. For example, "a b+c" gives
                // "a%20b%2Bc".
                return URLEncoder.encode(argument as String, Charsets.UTF_8.name()).replace("+", "%20")
            }
            24 -> {
                // Lets decoding skip unknown keys, and makes encoding write properties that hold
                // default values.
                val builder = argument as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.encodeDefaults = true
                return Unit
            }
            25 -> {
                return (argument as Map.Entry<*, *>).value
            }
            // Leaves the descriptor builder unchanged, so no elements are added.
            26 -> return (argument as ClassSerialDescriptorBuilder).let { Unit }
            // Always throws for this kind.
            27 -> throw UnsupportedOperationException()
            // Renders an entry as a JSON key-value fragment. The key is quoted and escaped through
            // JsonPrimitive, while the value is appended with toString. For example, key "a" with
            // value 1 gives "a":1.
            28 -> return (argument as Map.Entry<*, *>).let { kotlinx.serialization.json.JsonPrimitive(it.key as String?).toString() + ":" + it.value }
            else -> {
                val builder = argument as JsonBuilder
                builder.ignoreUnknownKeys = true
                return Unit
            }
        }
    }
}
