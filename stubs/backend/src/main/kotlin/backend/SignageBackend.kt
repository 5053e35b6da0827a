// Stand-in for the signage backend the app talks to (Supabase auth, PostgREST RPCs and the devices
// table, realtime, the media store, the web API's screenshot upload, the public-IP service), with an
// owner surface (/owner/...) through which a tester does what the screen's owner does.
// State comes from a JSON data file and from what the app sends; every answer is computed from it.
package backend

import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.PartData
import io.ktor.http.content.forEachPart
import io.ktor.http.content.streamProvider
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.call
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.ApplicationEngine
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.receiveMultipart
import io.ktor.server.request.receiveText
import io.ktor.server.response.header
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondText
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.routing
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.File
import java.security.MessageDigest
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class SignageBackend(dataFile: File) {
    private val data = Json.parseToJsonElement(dataFile.readText()).jsonObject
    val anonKey = data.str("anonKey") ?: "anon-key"
    val mediaDir = File(dataFile.absoluteFile.parentFile, data.str("mediaDir") ?: "media")
    val devices = data["devices"]?.jsonArray.orEmpty().map { it.jsonObject.toMutableMap() }.toMutableList()
    val playlists = data["playlists"]?.jsonArray.orEmpty().associate { it.jsonObject.str("id")!! to it.jsonObject.toMutableMap() }.toMutableMap()
    var update: MutableMap<String, JsonElement>? = data["update"]?.let { if (it is JsonObject) it.toMutableMap() else null }
    /** Every call served: method, path, query, body. */
    val calls = CopyOnWriteArrayList<JsonObject>()
    /** Uploaded screenshots: the deviceId form field and the file's bytes. */
    val screenshots = CopyOnWriteArrayList<Pair<String, ByteArray>>()
    /** Paths the tester makes fail: answered with 500 after being recorded. */
    val failing = java.util.concurrent.CopyOnWriteArraySet<String>()
    private val tokens = mutableMapOf<String, String>()
    private val refreshTokens = mutableMapOf<String, String>()
    private val channels = CopyOnWriteArrayList<Channel>()
    private val counter = AtomicLong(1)
    private var server: ApplicationEngine? = null

    private class Channel(val socket: DefaultWebSocketServerSession, val topic: String, val changes: List<JsonObject>)

    fun start(port: Int = 0): Int {
        val engine = embeddedServer(CIO, port = port, host = "127.0.0.1") { install(WebSockets); routes() }
        server = engine.start(wait = false)
        return runBlocking { engine.resolvedConnectors().first().port }
    }

    fun stop() = server?.stop(100, 1000)

    private fun io.ktor.server.application.Application.routes() = routing {
        // The request body is read only to record it, so every signup yields a fresh anonymous
        // user (is_anonymous is always true) whatever email or password is sent, whereas Supabase
        // creates an email user when credentials are given.
        post("/auth/v1/signup") { record(call, call.receiveText()); call.json(session("user-" + counter.getAndIncrement())) }
        // The grant_type query parameter is ignored and only refresh_token from the body is looked
        // up, so this stub never handles a password grant; Supabase's token endpoint picks its
        // flow from grant_type.
        post("/auth/v1/token") {
            val body = call.receiveText(); record(call, body)
            val user = synchronized(this@SignageBackend) { refreshTokens.remove(Json.parseToJsonElement(body).jsonObject.str("refresh_token")) }
            if (user == null) call.respondText("""{"error":"invalid_grant","error_description":"Invalid Refresh Token"}""", ContentType.Application.Json, HttpStatusCode.BadRequest)
            else call.json(session(user))
        }
        get("/auth/v1/user") {
            record(call, "")
            val user = bearer(call)?.let { synchronized(this@SignageBackend) { tokens[it] } }
            if (user == null) call.unauthorized() else call.json(user(user))
        }
        post("/rest/v1/rpc/{fn}") {
            val body = call.receiveText(); record(call, body)
            if (fails(call)) return@post
            if (!authorized(call)) return@post call.unauthorized()
            val params = if (body.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(body).jsonObject
            call.json(synchronized(this@SignageBackend) { rpc(call.parameters["fn"]!!, params) })
        }
        get("/rest/v1/devices") {
            record(call, "")
            if (!authorized(call)) return@get call.unauthorized()
            // Only an id=eq.<value> query filter is applied; select, ordering and any other
            // PostgREST filter or operator is ignored and every column is returned, unlike
            // PostgREST, which honours all of them.
            val id = call.request.queryParameters["id"]?.removePrefix("eq.")
            call.json(JsonArray(synchronized(this@SignageBackend) { devices.filter { id == null || it.str("id") == id }.map { JsonObject(it) } }))
        }
        webSocket("/realtime/v1/websocket") {
            for (frame in incoming) if (frame is Frame.Text) realtime(this, Json.parseToJsonElement(frame.readText()).jsonObject)
            channels.removeAll { it.socket == this }
        }
        get("/media-files/{path...}") { record(call, ""); media(call) }
        post("/api/devices/live-screenshot") {
            record(call, "")
            if (fails(call)) return@post
            if (bearer(call)?.let { synchronized(this@SignageBackend) { tokens[it] } } == null) return@post call.unauthorized()
            var deviceId = ""; var bytes = ByteArray(0)
            call.receiveMultipart().forEachPart { part ->
                if (part is PartData.FormItem && part.name == "deviceId") deviceId = part.value
                if (part is PartData.FileItem) bytes = part.streamProvider().readBytes()
                part.dispose()
            }
            screenshots += deviceId to bytes
            synchronized(this@SignageBackend) { devices.filter { it.str("id") == deviceId || it.str("name") == deviceId }.forEach { it["screenshot_requested_at"] = JsonNull } }
            call.json(buildJsonObject { put("ok", true) })
        }
        get("/ip") { record(call, ""); call.respondText(call.request.local.remoteAddress) }
        owner()
    }

    private fun io.ktor.server.routing.Routing.owner() {
        post("/owner/link") {
            val body = Json.parseToJsonElement(call.receiveText()).jsonObject
            val device = synchronized(this@SignageBackend) {
                devices.find { it.str("pairing_code") == body.str("code") }?.also {
                    it["owner_id"] = JsonPrimitive(body.str("owner_id") ?: "owner-1")
                    it["status"] = JsonPrimitive("active")
                    it["name"] = JsonPrimitive(body.str("name") ?: "Display")
                    it["playlist_id"] = JsonPrimitive(body.str("playlist_id") ?: playlists.keys.firstOrNull())
                }
            } ?: return@post call.respondText("no device with that code", status = HttpStatusCode.NotFound)
            push("device_playlists", buildJsonObject { put("device_id", device.str("id")); put("playlist_id", device.str("playlist_id")) })
            call.json(JsonObject(device))
        }
        post("/owner/devices/{id}") {
            val body = Json.parseToJsonElement(call.receiveText()).jsonObject
            val device = synchronized(this@SignageBackend) { devices.find { it.str("id") == call.parameters["id"] }?.also { it.putAll(body); it["revision"] = JsonPrimitive(counter.getAndIncrement()) } }
                ?: return@post call.respondText("no such device", status = HttpStatusCode.NotFound)
            if ("playlist_id" in body) push("device_playlists", buildJsonObject { put("device_id", device.str("id")); put("playlist_id", device.str("playlist_id")) })
            call.json(JsonObject(device))
        }
        delete("/owner/devices/{id}") { synchronized(this@SignageBackend) { devices.removeAll { it.str("id") == call.parameters["id"] } }; call.json(JsonObject(emptyMap())) }
        post("/owner/playlists/{id}") {
            val id = call.parameters["id"]!!
            val body = Json.parseToJsonElement(call.receiveText()).jsonObject
            val playlist = synchronized(this@SignageBackend) {
                playlists.getOrPut(id) { mutableMapOf("id" to JsonPrimitive(id)) }.also { it.putAll(body); it["revision"] = JsonPrimitive(counter.getAndIncrement()) }
            }
            push("playlist_items", buildJsonObject { put("id", counter.getAndIncrement()); put("playlist_id", id) })
            call.json(JsonObject(playlist))
        }
        post("/owner/screenshot/{id}") {
            synchronized(this@SignageBackend) { devices.find { it.str("id") == call.parameters["id"] }?.set("screenshot_requested_at", JsonPrimitive(Instant.now().toString())) }
            call.json(JsonObject(emptyMap()))
        }
        post("/owner/update") {
            val body = Json.parseToJsonElement(call.receiveText()).jsonObject.toMutableMap()
            synchronized(this@SignageBackend) { update = body }
            call.json(JsonObject(body))
        }
        post("/owner/expire-tokens") { synchronized(this@SignageBackend) { tokens.clear() }; call.json(JsonObject(emptyMap())) }
        get("/owner/calls") { call.json(JsonArray(calls.toList())) }
        get("/owner/state") { call.json(synchronized(this@SignageBackend) { buildJsonObject { put("devices", JsonArray(devices.map { JsonObject(it) })); put("playlists", JsonArray(playlists.values.map { JsonObject(it) })); put("screenshots", screenshots.size) } }) }
    }

    private fun rpc(fn: String, p: JsonObject): JsonObject {
        val device = devices.find { it.str("id") == p.str("p_device_id") }
        return when (fn) {
            "register_or_restore_device" -> {
                val found = devices.find { it.str("android_id") == p.str("p_android_id") }
                val d = found ?: mutableMapOf<String, JsonElement>(
                    "id" to JsonPrimitive("d-" + counter.getAndIncrement()), "android_id" to p["p_android_id"]!!,
                    "pairing_code" to JsonPrimitive(code()), "status" to JsonPrimitive("pending"), "owner_id" to JsonNull,
                    "name" to JsonNull, "screen_orientation" to JsonPrimitive("landscape"), "timezone" to (p["p_timezone"] ?: JsonNull),
                ).also { devices += it }
                buildJsonObject {
                    put("device_id", d.str("id")); put("is_new", found == null); put("status", d.str("status"))
                    put("pairing_code", d.str("pairing_code")); put("owner_id", d.str("owner_id")); put("playback_disabled", d.bool("playbackDisabled"))
                }
            }
            "tv_get_playback_slides", "tv_get_playback_revision" -> {
                if (device == null || device.str("owner_id") == null || (p.str("p_playback_secret") != null && p.str("p_playback_secret") != secret(device)))
                    return buildJsonObject { put("ok", false) }
                val playlist = device.str("playlist_id")?.let { playlists[it] }
                both(buildMap {
                    put("ok", JsonPrimitive(true)); put("deviceName", device["name"] ?: JsonNull); put("playbackSecret", JsonPrimitive(secret(device)))
                    put("playbackDisabled", JsonPrimitive(device.bool("playbackDisabled")))
                    put("playlistId", playlist?.get("id") ?: JsonNull); put("playlistName", playlist?.get("name") ?: JsonNull)
                    put("contentRevision", JsonPrimitive("${playlist?.get("revision") ?: 0}.${device["revision"] ?: 0}"))
                    put("showTrialWatermark", JsonPrimitive(device.bool("showTrialWatermark")))
                    if (fn == "tv_get_playback_revision") {
                        put("screenOrientation", device["screen_orientation"] ?: JsonPrimitive("landscape"))
                        put("screenshotRequestedAt", device["screenshot_requested_at"] ?: JsonNull)
                    } else {
                        put("playbackBlockReason", device["playbackBlockReason"] ?: JsonNull)
                        put("outsideOperatingHours", JsonPrimitive(device.bool("outsideOperatingHours")))
                        put("blankWhenOffHours", JsonPrimitive(device.bool("blankWhenOffHours")))
                        put("transitionStyle", playlist?.get("transitionStyle") ?: JsonPrimitive("none"))
                        put("shuffleEnabled", JsonPrimitive(playlist?.bool("shuffleEnabled") ?: false))
                        put("slides", JsonArray(playlist?.get("slides")?.jsonArray.orEmpty().map { both(it.jsonObject) }))
                    }
                })
            }
            "tv_check_app_update" -> {
                val offer = update
                val newer = offer != null && (offer["versionCode"]?.jsonPrimitive?.intOrNull ?: 0) > (p["p_version_code"]?.jsonPrimitive?.intOrNull ?: 0)
                if (!newer) buildJsonObject { put("updateAvailable", false) }
                else both(offer!! + mapOf("updateAvailable" to JsonPrimitive(true),
                    "sha256" to (offer["sha256"] ?: JsonPrimitive(sha256(File(mediaDir, offer.str("storagePath")!!))))))
            }
            "tv_merge_playback_snapshot" -> { device?.set("playback_snapshot", p["p_playback"] ?: JsonNull); buildJsonObject { put("ok", true) } }
            else -> { device?.set("last_" + fn, JsonPrimitive(Instant.now().toString())); buildJsonObject { put("ok", true) } }
        }
    }

    private suspend fun realtime(socket: DefaultWebSocketServerSession, msg: JsonObject) {
        val topic = msg.str("topic")!!
        val reply = { payload: JsonObject -> buildJsonObject { put("topic", topic); put("event", "phx_reply"); put("payload", payload); put("ref", msg["ref"] ?: JsonNull) } }
        val ok = buildJsonObject { put("status", "ok"); put("response", JsonObject(emptyMap())) }
        calls += buildJsonObject { put("method", "WS"); put("path", topic); put("query", ""); put("body", msg) }
        when (msg.str("event")) {
            "phx_join" -> {
                val changes = msg["payload"]?.jsonObject?.get("config")?.jsonObject?.get("postgres_changes")?.jsonArray.orEmpty()
                    .map { JsonObject(it.jsonObject + ("id" to JsonPrimitive(counter.getAndIncrement()))) }
                channels += Channel(socket, topic, changes)
                socket.send(Frame.Text(reply(buildJsonObject { put("status", "ok"); put("response", buildJsonObject { put("postgres_changes", JsonArray(changes)) }) }).toString()))
            }
            "phx_leave" -> {
                channels.removeAll { it.socket == socket && it.topic == topic }
                socket.send(Frame.Text(reply(ok).toString()))
                socket.send(Frame.Text(buildJsonObject { put("topic", topic); put("event", "phx_close"); put("payload", JsonObject(emptyMap())); put("ref", msg["ref"] ?: JsonNull) }.toString()))
            }
            "heartbeat", "access_token" -> socket.send(Frame.Text(reply(ok).toString()))
        }
    }

    /** Tells each channel listening to [table] (with a filter that the record meets) of an update. */
    private suspend fun push(table: String, record: JsonObject) {
        for (channel in channels) {
            // A change's filter is understood only in the column=eq.value form (split once on
            // "=eq."), so "id=eq.a=b" compares column id with "a=b"; Supabase Realtime also
            // accepts other operators such as neq, lt and in.
            val ids = channel.changes.filter { c ->
                (c.str("table") ?: table) == table && c.str("filter")?.split("=eq.", limit = 2)?.let { (k, v) -> record.str(k) == v } ?: true
            }.map { it["id"]!! }
            if (ids.isEmpty()) continue
            val change = buildJsonObject {
                // The event type is fixed at UPDATE and old_record repeats the new record, even
                // when /owner/playlists creates a playlist; Supabase Realtime reports INSERT,
                // UPDATE or DELETE according to the actual write.
                put("type", "UPDATE"); put("schema", "public"); put("table", table); put("commit_timestamp", Instant.now().toString())
                put("columns", JsonArray(record.keys.map { buildJsonObject { put("name", it); put("type", "text") } }))
                put("record", record); put("old_record", record)
            }
            val msg = buildJsonObject { put("topic", channel.topic); put("event", "postgres_changes"); put("payload", buildJsonObject { put("ids", JsonArray(ids)); put("data", change) }); put("ref", JsonNull) }
            runCatching { channel.socket.send(Frame.Text(msg.toString())) }
        }
    }

    private suspend fun media(call: ApplicationCall) {
        val path = call.parameters.getAll("path").orEmpty()
        val file = File(mediaDir, path.joinToString("/"))
        if (!file.isFile || !file.canonicalPath.startsWith(mediaDir.canonicalPath)) return call.respondText("not found", status = HttpStatusCode.NotFound)
        val bytes = file.readBytes()
        val type = when (file.extension.lowercase()) {
            "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "webp" -> "image/webp"; "mp4" -> "video/mp4"
            "apk" -> "application/vnd.android.package-archive"; else -> "application/octet-stream"
        }
        call.response.header(HttpHeaders.AcceptRanges, "bytes")
        val range = call.request.headers[HttpHeaders.Range]?.let { Regex("bytes=(\\d*)-(\\d*)").find(it) }
        if (range == null || bytes.isEmpty()) return call.respondBytes(bytes, ContentType.parse(type))
        // An empty start is read as 0, so a suffix range such as bytes=-500 returns the first 500
        // bytes (0-499) rather than the last 500 that HTTP range rules call for; only the first
        // range of a multi-range header is served.
        val start = range.groupValues[1].toIntOrNull() ?: 0
        val end = minOf(range.groupValues[2].toIntOrNull() ?: (bytes.size - 1), bytes.size - 1)
        if (start >= bytes.size) return call.respondText("", status = HttpStatusCode.RequestedRangeNotSatisfiable)
        call.response.header(HttpHeaders.ContentRange, "bytes $start-$end/${bytes.size}")
        call.respondBytes(bytes.copyOfRange(start, end + 1), ContentType.parse(type), HttpStatusCode.PartialContent)
    }

    private fun record(call: ApplicationCall, body: String) {
        calls += buildJsonObject {
            put("method", call.request.local.method.value); put("path", call.request.local.uri.substringBefore('?'))
            put("query", call.request.local.uri.substringAfter('?', "")); put("body", runCatching { Json.parseToJsonElement(body) }.getOrElse { JsonPrimitive(body) })
        }
    }

    private fun session(user: String): JsonObject = synchronized(this) {
        // Tokens are opaque counter strings with no JWT inside, and the advertised one-hour expiry
        // is never enforced; a token stops working only when /owner/expire-tokens clears the map,
        // whereas Supabase access tokens are signed JWTs that lapse at expires_at.
        val access = "access-" + counter.getAndIncrement(); val refresh = "refresh-" + counter.getAndIncrement()
        tokens[access] = user; refreshTokens[refresh] = user
        buildJsonObject {
            put("access_token", access); put("token_type", "bearer"); put("expires_in", 3600)
            put("expires_at", Instant.now().epochSecond + 3600); put("refresh_token", refresh); put("user", user(user))
        }
    }

    private fun user(id: String) = buildJsonObject { put("id", id); put("aud", "authenticated"); put("role", "authenticated"); put("is_anonymous", true) }

    private suspend fun fails(call: ApplicationCall) = (call.request.local.uri.substringBefore('?') in failing)
        .also { if (it) call.respondText("failing", status = HttpStatusCode.InternalServerError) }

    private fun bearer(call: ApplicationCall) = call.request.headers[HttpHeaders.Authorization]?.removePrefix("Bearer ")

    private fun authorized(call: ApplicationCall) = bearer(call).let { it == anonKey || synchronized(this) { it in tokens } }

    private suspend fun ApplicationCall.unauthorized() =
        respondText("""{"code":"PGRST301","message":"JWT expired","details":null,"hint":null}""", ContentType.Application.Json, HttpStatusCode.Unauthorized)

    private suspend fun ApplicationCall.json(body: JsonElement) = respondText(body.toString(), ContentType.Application.Json)

    private fun secret(device: MutableMap<String, JsonElement>) = device.str("playback_secret") ?: ("secret-" + counter.getAndIncrement()).also { device["playback_secret"] = JsonPrimitive(it) }

    private fun code() = (1..6).map { "ABCDEFGHJKMNPQRSTUVWXYZ23456789".random() }.joinToString("")

    /** The same keys in camelCase and snake_case, since the app's decoders may read either. */
    private fun both(map: Map<String, JsonElement>) = JsonObject(map + map.mapKeys { (k) -> k.replace(Regex("[A-Z]")) { "_" + it.value.lowercase() } })

    companion object {
        fun sha256(file: File) = MessageDigest.getInstance("SHA-256").digest(file.readBytes()).joinToString("") { "%02x".format(it) }

        @JvmStatic
        fun main(args: Array<String>) {
            val backend = SignageBackend(File(args[0]))
            println("signage backend on 127.0.0.1:" + backend.start(args.getOrNull(1)?.toInt() ?: 54321))
            Thread.currentThread().join()
        }
    }
}

private fun Map<String, JsonElement>.str(key: String) = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
private fun Map<String, JsonElement>.bool(key: String) = (this[key] as? JsonPrimitive)?.booleanOrNull ?: false
