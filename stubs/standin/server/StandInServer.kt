// A stand-in for the app's cloud REST API, for runs and tests on this machine: a small HTTP server on 127.0.0.1 that
// answers the app's REST, sign-in (OAuth), event-stream and device-setup access point calls from the state it keeps
// in memory (StandInState). Requests keep their original Host; only scheme, host and port are pointed here, so it
// dispatches by path.
package standin.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.time.Instant
import java.time.OffsetDateTime
import java.util.Base64
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO

class HttpError(val status: Int, message: String, val extra: Map<String, Any?> = emptyMap()) : RuntimeException(message)

class StandInServer private constructor() : StandInState() {
    private lateinit var http: HttpServer
    private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private val routes = mutableListOf<Route>()
    /** Live-view streams by their token: the live-view command each belongs to. */
    private val liveViews = HashMap<String, Command>()

    /** The base URL, "http://127.0.0.1:PORT/". */
    val url: String get() = "http://127.0.0.1:${http.address.port}/"
    val port: Int get() = http.address.port

    fun stop() = http.stop(0)

    companion object {
        /** The least time an answer takes, as over a network. */
        const val NETWORK_DELAY_MS = 25L

        /** Starts a server bound to 127.0.0.1 only; port 0 takes a free one. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): StandInServer = StandInServer().apply {
            // Bound to the loopback address, so only programs on this machine can reach it, where
            // the cloud it stands in for is reached over the internet.
            http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
            http.createContext("/") { ex -> handle(ex) }
            routes()
            http.start()
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.firstOrNull()?.toInt() ?: 0)
            println(server.url)
        }
    }

    // ---- requests ----

    inner class Call(val ex: HttpExchange, val path: String) {
        val method: String = ex.requestMethod
        val query: Map<String, String> = parseForm(ex.requestURI.rawQuery)
        val bytes: ByteArray = ex.requestBody.readBytes()
        val text get() = String(bytes, Charsets.UTF_8)
        val form: Map<String, String> by lazy {
            if (ex.requestHeaders.getFirst("Content-Type")?.contains("form-urlencoded") == true) parseForm(text) else emptyMap()
        }
        val json: JsonObject by lazy {
            runCatching { JsonParser.parseString(text).takeIf { it.isJsonObject }?.asJsonObject }.getOrNull() ?: JsonObject()
        }
        var groups: List<String> = emptyList()
        fun g(i: Int) = groups[i]
        fun n(i: Int) = groups[i].toLongOrNull() ?: throw HttpError(404, "Not found")
        fun str(key: String) = json.get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: form[key] ?: query[key]
        fun header(name: String): String? = ex.requestHeaders.getFirst(name)
        private val tokens: List<String> get() = listOfNotNull(
            header("Authorization")?.removePrefix("Bearer ")?.trim(), header("TOKEN-AUTH")?.trim())

        /** The caller's grant from its token(s): none given is null; only unknown or expired ones is 401. */
        val grant: Grant? by lazy {
            val found = tokens.firstNotNullOfOrNull { t -> grants[t]?.takeIf { !it.revoked } }
            if (found == null && tokens.isNotEmpty()) throw HttpError(401, "Unauthorized")
            // a request made with a client's token is its last use
            found?.let { g -> accounts[g.accountId]?.clients?.get(g.clientId)?.lastUsedAt = Instant.now() }
            found
        }

        /** The account the call is for: its token's, checked against an account id in the path when one is given. */
        fun account(pathId: String? = null): Account {
            val id = pathId?.toLongOrNull()
            grant?.let { g -> if (id != null && id != g.accountId) throw HttpError(404, "Not found"); return need(g.accountId) }
            id?.let { return accounts[it] ?: throw HttpError(404, "Not found") }
            throw HttpError(401, "Unauthorized")
        }

        fun client(a: Account, pathId: String? = null): Client =
            pathId?.toLongOrNull()?.let { a.clients[it] ?: throw HttpError(404, "Not found") }
                ?: grant?.let { a.clients[it.clientId] } ?: a.clients.values.lastOrNull() ?: throw HttpError(404, "Not found")
    }

    class Reply(val status: Int, val type: String, val body: ByteArray, val headers: Map<String, String> = emptyMap())

    /** JSON as the cloud types it: plain "application/json", the type the app needs to read an error body's message. */
    private fun reply(body: Any?, status: Int = 200) = Reply(status, "application/json", gson.toJson(body ?: emptyMap<String, Any>()).toByteArray())

    inner class Route(val method: String, pattern: String, val handler: (Call) -> Any?) {
        val regex = Regex(pattern.replace("{n}", "(\\d+)").replace("{a}", "([^/]+)").replace("{x}", "([^/]+)"))
    }

    private fun on(method: String, pattern: String, handler: (Call) -> Any?) { routes += Route(method, pattern, handler) }

    private val apPaths = setOf("ssids", "set/ssid", "set/key", "get_fw_version", "set/app_fw_update", "logs", "version")

    /** The path as routed: decoded, without the REST base path "api/" or an API version, legacy forms mapped. */
    private fun normalize(raw: String): String {
        var p = raw.trim('/')
        if (p.startsWith("api/")) p = p.removePrefix("api/").let { if (it in apPaths) "ap/$it" else it }
        p = p.replace(Regex("^v\\d+/"), "")
        p = p.replace(Regex("^network/(\\d+)/camera/"), "accounts/_/networks/$1/cameras/")
        return p
    }

    private fun handle(ex: HttpExchange) {
        val r = try {
            // All routing and every read or change of the shared state happen under this one lock,
            // so calls are handled one at a time although the executor has many threads; only the
            // delay and the writing of the reply run outside it. Unlike a cloud serving many
            // clients, no two calls here ever interleave.
            synchronized(this) {
                val path = normalize(ex.requestURI.path)
                val call = Call(ex, path)
                val route = routes.firstOrNull { it.method == call.method && it.regex.matches(path) }
                    ?: routes.firstOrNull { it.method == "*" && it.regex.matches(path) }
                if (route == null) fallback(call) else {
                    call.groups = route.regex.matchEntire(path)!!.groupValues.drop(1)
                    when (val out = route.handler(call)) { is Reply -> out; else -> reply(out) }
                }
            }
        } catch (e: HttpError) {
            reply(mapOf("code" to e.status, "message" to e.message) + e.extra, e.status)
        } catch (e: Exception) {
            e.printStackTrace()
            reply(mapOf("code" to 500, "message" to (e.message ?: e.toString())), 500)
        }
        // A cloud answers across a network, never within the microseconds of this machine's loopback: the app's Retrofit
        // calls that return kotlin.Result crash when the answer comes before the calling coroutine has suspended.
        Thread.sleep(NETWORK_DELAY_MS)
        r.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.responseHeaders.set("Content-Type", r.type)
        ex.sendResponseHeaders(r.status, if (r.body.isEmpty()) -1 else r.body.size.toLong())
        if (r.body.isNotEmpty()) ex.responseBody.use { it.write(r.body) } else ex.close()
    }

    /** Bodies posted to a path no route answers are kept and returned on a GET of that path; otherwise {}. */
    private fun fallback(c: Call): Reply {
        val key = (runCatching { c.grant?.accountId }.getOrNull()?.toString() ?: "") + "|" + c.path
        if (c.method == "GET") return stored[key]?.let { Reply(200, "application/json; charset=utf-8", it.toByteArray()) } ?: reply(null)
        if (c.bytes.isNotEmpty()) stored[key] = c.text
        // A call on a system expects a command back (Kommand/Command): give one, already done.
        Regex("^accounts/([^/]+)/networks/(\\d+)/.+").matchEntire(c.path)?.let { m ->
            val a = runCatching { c.account(m.groupValues[1]) }.getOrNull()
            val net = m.groupValues[2].toLong()
            if (a != null && net in a.networks) return reply(commandJson(newCommand(a, net, c.path.substringAfterLast('/'))))
        }
        return reply(null)
    }

    // ---- JSON forms of the state (the app's model classes, field by field) ----

    private fun accountJson(a: Account, c: Client?) = mapOf(
        "email" to a.email, "account_id" to a.id, "user_id" to a.userId, "client_id" to (c?.id ?: 0L),
        "client_trusted" to true, "new_account" to !a.emailVerified, "tier" to "prod", "region" to "us",
        "account_verification_required" to !a.emailVerified, "phone_verification_required" to false,
        "client_verification_required" to false, "require_trust_client_device" to false, "allow_pin_resend_seconds" to 60,
        "country_required" to false, "verification_channel" to "email",
        "user" to mapOf("user_id" to a.userId, "country" to a.country), "amazon_account_linked" to false,
        "phone" to phoneJson(a),
    )

    private fun authJson(a: Account, c: Client, token: String) = mapOf(
        "account" to accountJson(a, c), "auth" to mapOf("token" to token),
        "phone" to phoneJson(a),
        "verification" to mapOf("email" to mapOf("required" to !a.emailVerified), "phone" to mapOf("required" to false, "channel" to "sms")),
        "forced_password_reset" to false, "lockout_time_remaining" to 0, "allow_pin_resend_seconds" to 60,
    )

    private fun phoneJson(a: Account) = a.phone.let { p ->
        mapOf("number" to p?.let { "+${it.first} *** ***${it.second.takeLast(4)}" }, "last_4_digits" to p?.second?.takeLast(4),
            "country_calling_code" to p?.first, "valid" to (p != null))
    }

    private fun tokensJson(a: Account, c: Client) = mapOf(
        "access_token" to issue(a, c, "access"), "refresh_token" to issue(a, c, "refresh"),
        "expires_in" to 3600, "scope" to "client", "token_type" to "Bearer",
    )

    private fun networkJson(n: Network) = mapOf(
        "id" to n.id, "name" to n.name, "time_zone" to n.timeZone, "dst" to n.dst, "armed" to n.armed, "lv_save" to n.lvSave,
        "created_at" to n.createdAt, "updated_at" to n.updatedAt,
    )

    private fun programJson(p: Program) = mapOf(
        "id" to p.id, "network_id" to p.networkId, "name" to p.name, "format" to p.format, "status" to p.status, "schedule" to p.schedule,
    )

    @Suppress("UNCHECKED_CAST")
    private fun readProgram(p: Program, json: JsonObject) {
        json.get("name")?.takeIf { it.isJsonPrimitive }?.let { p.name = it.asString }
        json.get("format")?.takeIf { it.isJsonPrimitive }?.let { p.format = it.asString }
        json.get("status")?.takeIf { it.isJsonPrimitive }?.let { p.status = it.asString }
        json.getAsJsonArray("schedule")?.let { a -> p.schedule = a.map { gson.fromJson(it, Map::class.java) as Map<String, Any?> } }
    }

    /** Minutes left of the device's own snooze or its system's, whichever ends last; null when neither runs. */
    private fun snoozeMinutesLeft(a: Account, d: Device): Int? {
        val end = maxOf(if (d.snoozed) d.snoozeEnd else 0L, a.networks[d.networkId]?.takeIf { it.snoozed }?.snoozeEnd ?: 0L)
        val left = end - Instant.now().epochSecond
        return if (left > 0) ((left + 59) / 60).toInt() else null
    }

    private fun thumbnail(d: Device) = "/media/thumbnails/${d.kind.target}/${d.id}-${d.thumbnailAt}"

    private fun deviceJson(a: Account, d: Device): Map<String, Any?> {
        val base = linkedMapOf<String, Any?>(
            "id" to d.id, "created_at" to d.createdAt, "updated_at" to d.updatedAt, "name" to d.name, "type" to d.type,
            "serial" to d.serial, "network_id" to d.networkId, "status" to d.status, "enabled" to d.enabled,
            "onboarded" to d.onboarded, "fw_version" to d.config["fw_version"],
            "local_storage_compatible" to false, "local_storage_enabled" to false,
            "snooze_time_remaining" to snoozeMinutesLeft(a, d),
        )
        val planId = a.activePlans().firstOrNull()?.id
        when (d.kind) {
            // a sync module's time carries a numeric offset (+0000), the form its screen parses (yyyy-MM-dd HH:mm:ssZ)
            DeviceKind.SYNC_MODULE -> base += mapOf("updated_at" to d.updatedAt.replace("Z", "+0000"),
                "wifi_strength" to 5, "subtype" to (if (d.type == "sm2") "vinnie" else "none"),
                "subscription_id" to planId, "vo9_compatible" to false)
            else -> {
                base += mapOf("thumbnail" to thumbnail(d), "thumbnail_timestamp" to d.thumbnailAt, "signals" to mapOf("wifi" to d.config["wifi"], "lfr" to d.config["lfr"]),
                    "color" to "black", "revision" to "01", "issues" to emptyList<String>(), "battery" to d.config["battery_state"])
                if (d.kind == DeviceKind.CAMERA) base += mapOf("usage_rate" to false, "subscription_id" to (planId ?: 0L),
                    "network_type" to "wifi", "vo9_compatible" to false)
                if (d.kind == DeviceKind.OWL) base["subscription_id"] = planId
                if (d.kind == DeviceKind.DOORBELL) base += mapOf("doorbell_mode" to d.doorbellMode, "config_out_of_sync" to false)
            }
        }
        // a sync module's local storage, from its drive's state (the first sync module has no USB port)
        if (d.kind == DeviceKind.SYNC_MODULE) base += mapOf("local_storage_compatible" to (d.type != "sm1"),
            "local_storage_enabled" to (d.usbState == "active" || d.usbState == "memory_full"), "local_storage_status" to d.usbState)
        return base
    }

    private fun homescreenJson(a: Account): Map<String, Any?> {
        val devices = a.devices.values
        fun of(k: DeviceKind) = devices.filter { it.kind == k }.map { deviceJson(a, it) }
        return mapOf(
            "changed" to true,
            "networks" to a.networks.values.map { networkJson(it) },
            "sync_modules" to of(DeviceKind.SYNC_MODULE), "cameras" to of(DeviceKind.CAMERA),
            "owls" to of(DeviceKind.OWL), "doorbells" to of(DeviceKind.DOORBELL),
            "video_stats" to mapOf("storage" to 0, "auto_delete_days" to a.ttlDays, "auto_delete_day_options" to listOf(3, 7, 14, 30, 60),
                "unwatched" to a.media.values.count { !it.deleted && !it.watched }),
            "device_limits" to mapOf("total_devices" to 20, "total_cameras" to 12, "camera" to 10, "doorbell_button" to 2, "chime" to 2, "owl" to 10),
            "account" to mapOf("id" to a.id, "email_verified" to a.emailVerified, "email_verification_required" to !a.emailVerified,
                "amazon_account_linked" to false),
            "subscriptions" to mapOf("updated_at" to a.plansUpdatedAt),
            "entitlements" to mapOf("updated_at" to a.plansUpdatedAt),
            "access" to mapOf("updated_at" to a.plansUpdatedAt),
            "tiv_lock_status" to mapOf("locked" to a.tivLocked, "expires_at" to a.tivExpiresAt?.let { iso(it) }),
            "accessories" to devices.flatMap { d -> d.accessories.keys.map { accessoryJson(d, d.accessory(it)) } },
        )
    }

    // ---- accessories: what is fitted to a device, as the home screen, a camera's config and a mini camera's config report it ----

    private fun accessoryKind(type: String) = when (type) {
        "storm", "chelan" -> "light_accessory"
        "rosie" -> "pan_tilt_accessory"
        else -> "battery_extension_pack_accessory"
    }

    private fun lightJson(x: AccessoryState) = mapOf("motion_alert" to x.motionAlert, "illuminator_intensity" to x.illuminatorIntensity,
        "illuminator_duration" to x.illuminatorDuration, "daytime_mode" to x.daytimeMode, "daytime_sensitivity" to x.daytimeSensitivity,
        "battery_percentage" to x.batteryPercentage, "illuminator_duration_options" to x.illuminatorDurationOptions)

    private fun accessoryJson(d: Device, x: AccessoryState) = mapOf(
        "id" to x.id, "serial" to x.serial, "connected" to x.connected, "target" to d.kind.target, "target_id" to d.id,
        "created_at" to x.createdAt, "revision" to "01", "accessory_type" to accessoryKind(x.type),
        "light_accessory" to if (accessoryKind(x.type) == "light_accessory")
            mapOf("power_type" to x.powerType, "battery" to x.battery, "accessory_subtype" to x.type) else null,
        "pan_tilt_accessory" to if (x.type == "rosie") mapOf("calibrated" to x.calibrated) else null,
    )

    private fun accessoryConfigJson(x: AccessoryState) = mapOf(
        "id" to x.id, "connected" to x.connected, "fw_version" to x.fwVersion, "accessory_type" to accessoryKind(x.type), "serial" to x.serial,
        "light_accessory" to if (accessoryKind(x.type) == "light_accessory") lightJson(x) else null,
        "pan_tilt_accessory" to if (x.type == "rosie") mapOf("calibrated" to x.calibrated) else null,
    )

    /** A mini camera's pan-tilt mount, as its config's rosie. */
    private fun rosieJson(d: Device) = d.accessories.filterValues { it == "rosie" }.keys.firstOrNull()?.let { d.accessory(it) }?.let {
        mapOf("rosie" to mapOf("id" to it.id, "connected" to it.connected, "calibrated" to it.calibrated, "fw_version" to it.fwVersion,
            "calibration_compatible" to true))
    } ?: emptyMap()

    /** The light settings a camera's config save posts (accessories:[{id, accessory_type, light_accessory{...}}]). */
    private fun readAccessories(d: Device, list: com.google.gson.JsonElement) = list.takeIf { it.isJsonArray }?.asJsonArray?.forEach { e ->
        val o = e.asJsonObject
        val x = d.accessoryStates.values.firstOrNull { it.id == o.get("id")?.asLong && it.serial in d.accessories } ?: return@forEach
        o.getAsJsonObject("light_accessory")?.let { l ->
            l.get("motion_alert")?.let { x.motionAlert = it.asBoolean }
            l.get("illuminator_intensity")?.let { x.illuminatorIntensity = it.asInt }
            l.get("illuminator_duration")?.let { x.illuminatorDuration = it.asInt }
            l.get("daytime_mode")?.let { x.daytimeMode = if (it.isJsonNull) null else it.asBoolean }
            l.get("daytime_sensitivity")?.let { x.daytimeSensitivity = it.asInt }
        }
    }

    /** The fitted accessory of this id on the device, or 404. */
    private fun fitted(d: Device, id: Long) = d.accessoryStates.values.firstOrNull { it.id == id && it.serial in d.accessories }
        ?: throw HttpError(404, "Accessory not found")

    private fun unfit(d: Device, x: AccessoryState) { d.accessories.remove(x.serial); d.accessoryStates.remove(x.serial); d.touch() }

    private fun commandJson(c: Command): Map<String, Any?> {
        val child = mapOf("id" to c.id, "command" to c.command, "state_condition" to (if (c.complete) "done" else "running"),
            "state_stage" to "dev", "target" to c.target, "target_id" to c.targetId, "network_id" to c.networkId,
            "parent_command_id" to c.parentId)
        return child + mapOf(
            "created_at" to c.createdAt, "updated_at" to c.updatedAt, "complete" to c.complete, "status" to c.status,
            "status_msg" to c.statusMsg, "status_code" to c.status, "media_id" to c.mediaId, "code" to 0,
            "message" to c.statusMsg, "commands" to listOf(child),
        )
    }

    private fun mediaJson(a: Account, m: Media) = mapOf(
        "id" to m.id, "created_at" to iso(m.createdAt), "updated_at" to iso(m.updatedAt), "deleted" to m.deleted,
        "device" to m.device.type, "device_id" to m.device.id, "device_name" to m.device.name, "network_id" to m.networkId,
        "network_name" to a.networks[m.networkId]?.name, "type" to "video", "event_type" to m.source, "cv_detection" to m.cvDetection,
        "media" to "/media/clips/${m.id}.mp4", "thumbnail" to "/media/thumbnails/clip/${m.id}-0", "watched" to m.watched,
        "clip_length" to m.clipLength, "clip_length_ms" to m.clipLength * 1000L, "source" to m.source, "partial" to false,
    )

    /** The one tag the app shows for a clip: a person or vehicle detected, or else what recorded it (anything else is motion). */
    private fun clipTag(m: Media) = listOf("person", "vehicle").firstOrNull { it in m.cvDetection }
        ?: m.source.takeIf { it in setOf("button_press", "liveview", "snapshot") } ?: "pir"

    private fun plansJson(a: Account) = mapOf(
        "subscriptions" to a.plans.map { p ->
            val active = p.cancelledAt == null && (p.endsAt == null || p.endsAt.isAfter(Instant.now()))
            // a basic plan is on its device once attached; until then it is unattached, on no target
            val device = p.deviceId?.let { a.devices[it] }
            val basic = p.type == "basic"
            mapOf("id" to p.id, "created_at" to iso(p.startsAt), "updated_at" to a.plansUpdatedAt, "flat_type" to p.type,
                "target" to (if (basic) device?.type else "account"), "target_id" to (if (basic) device?.id else a.id), "active" to active,
                "attached" to (!basic || device != null), "subscription_source" to p.source,
                "cycle" to mapOf("state" to if (p.cancelledAt != null) "cancelled" else if (!active) "terminated" else if (basic && device == null) "unattached" else "active",
                    "action" to if (p.trial) "expire" else "renew",
                    // a renewing plan's cycle ends at its next monthly renewal from the day it started
                    "cycle_at" to iso(p.endsAt ?: generateSequence(p.startsAt.atOffset(java.time.ZoneOffset.UTC)) { it.plusMonths(1) }
                        .first { it.toInstant().isAfter(Instant.now()) }.toInstant()),
                    "trial" to if (p.trial) mapOf("starts_at" to iso(p.startsAt), "ends_at" to iso(p.endsAt!!),
                        "period" to (p.endsAt!!.epochSecond - p.startsAt.epochSecond) / 86400) else null),
                "plan" to mapOf("name" to p.name.lowercase(), "interval" to if (p.trial) "trial" else "month"))
        },
        "trial_renewal_enabled" to a.plans.any { it.restartable() },
    )

    /** Entitlements are active only through a plan a test gave; without one the account has none. */
    private fun entitlementsJson(a: Account): Map<String, Any?> {
        val names = a.activePlans().flatMap { it.entitlements }.distinct()
        val targets = if (names.isEmpty()) emptyList() else
            // an indoor Outdoor camera (catalina_indoor) is entitled under the catalina target, as the app looks it up
            listOf("account" to a.id).plus(a.devices.values.map { (if (it.type.startsWith("catalina")) "catalina" else it.type) to it.id }).map { (target, id) ->
                mapOf("target" to target, "target_id" to id,
                    "entitlements" to names.map { mapOf("name" to it, "status" to "active", "subscription_required" to true) })
            }
        return mapOf("updated_at" to a.plansUpdatedAt, "targets" to targets)
    }

    /** The index in a device's zone mask of micro zone [bit] (row by row) of basic zone [zone]. */
    private fun microZone(d: Device, zone: Int, bit: Int): Int {
        val (_, cols, subRows, subCols) = d.zoneGrid
        return ((zone / cols) * subRows + bit / subCols) * cols * subCols + (zone % cols) * subCols + bit % subCols
    }

    private fun zonesV1Json(d: Device): Map<String, Any?> {
        val (rows, cols, subRows, subCols) = d.zoneGrid
        val masks = (0 until rows * cols).map { z -> (0 until subRows * subCols).sumOf { b -> d.zoneMask[microZone(d, z, b)] shl b } }
        return mapOf("motion_regions" to d.config["motion_regions"], "advanced_motion_regions" to masks, "privacy_zones" to d.privacyZones)
    }

    private fun zonesV2Json(d: Device) = mapOf(
        "zone_mask" to d.zoneMask, "privacy_zones" to d.privacyZones, "basic_zone_rows" to d.zoneGrid[0], "basic_zone_columns" to d.zoneGrid[1],
        "sub_zone_rows" to d.zoneGrid[2], "sub_zone_columns" to d.zoneGrid[3], "use_analytics_for_motion" to d.zoneMask.any { it == 0 },
    )

    private fun device(a: Account, net: Long, id: Long): Device =
        a.devices[id]?.takeIf { it.networkId == net || net == 0L } ?: throw HttpError(404, "Device not found")

    private fun network(a: Account, id: Long): Network = a.networks[id] ?: throw HttpError(404, "Network not found")

    // ---- routes ----

    private fun routes() {
        // Start chain, public calls
        on("GET", "version") { c ->
            val build = c.header("APP-BUILD")?.substringAfterLast('_')?.toLongOrNull() ?: 0
            val old = requiredAppBuild?.let { build < it } ?: false
            mapOf("code" to 200, "update_available" to old, "update_required" to old, "message" to "OK")
        }
        on("GET", "countries/?") { mapOf("countries" to listOf("US", "CA", "GB", "DE", "FR", "IT", "ES", "AU", "MX"), "preferred" to "US") }
        on("GET", "regions") {
            mapOf("preferred" to "us", "mode" to "auto",
                "regions" to mapOf("us" to mapOf("display_order" to 1, "dns" to "prod", "friendly_name" to "United States")))
        }
        on("GET", "link-manifest\\.json") { stored["|link-manifest.json"]?.let { JsonParser.parseString(it) } ?: mapOf("version" to 0, "urls" to emptyMap<String, Any>()) }

        // Sign-in: OAuth authorize page and token endpoint
        on("*", "oauth(?:/v2)?/authorize") { c -> authorize(c) }
        on("POST", "oauth/token") { c -> oauthToken(c) }

        // Accounts: login, register, verify, token upgrade
        on("POST", "(?:account|users)/login") { c ->
            val a = accountByEmail(c.str("email") ?: "")?.takeIf { it.password == c.str("password") }
                ?: throw HttpError(401, "Invalid credentials")
            val client = newClient(a, c.str("client_name"), c.str("unique_id"))
            authJson(a, client, issue(a, client, "auth"))
        }
        on("POST", "(?:account|users)/validate_email") { c ->
            val email = c.str("email") ?: ""
            val ok = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email) && accountByEmail(email) == null
            mapOf("valid" to ok, "message" to if (ok) "Email is valid" else "Email is invalid or already in use")
        }
        on("POST", "(?:account|users)/validate_password") { c ->
            // The rule the app states to the user (password_requirements): 8 characters or more, a number and a letter.
            // A rejected password is an error reply: the change-password screens read only a failed call as rejected.
            val p = c.str("password") ?: ""
            if (p.length < 8 || p.none { it.isDigit() } || p.none { it.isLetter() })
                throw HttpError(400, "Use at least 8 characters with a number and a letter")
            mapOf("valid" to true, "message" to "Password is valid")
        }
        on("POST", "(?:account|users)/register") { c ->
            val email = c.str("email") ?: throw HttpError(400, "Email required")
            val password = c.str("password") ?: throw HttpError(400, "Password required")
            if (accountByEmail(email) != null) throw HttpError(409, "Email already in use")
            val a = need(createAccount(email, password, c.str("country") ?: "US", verified = false))
            issuePin(a)
            val client = newClient(a, c.str("client_name"), c.str("unique_id"))
            authJson(a, client, issue(a, client, "auth"))
        }
        on("POST", "users/pin/resend") { c -> val a = c.account(); issuePin(a); mapOf("allow_pin_resend_seconds" to 60, "verification_channel" to "email") }
        on("POST", "users/pin/verify") { c ->
            val a = c.account()
            if (c.str("pin") == null || c.str("pin") != a.pin) throw HttpError(400, "Invalid PIN")
            a.emailVerified = true; a.pin = null
            mapOf("valid" to true, "require_new_pin" to false, "code" to 1626, "message" to "Account verified")
        }
        on("POST", "identity/token") { c ->
            val a = c.account()
            if (c.str("password") != a.password) throw HttpError(401, "Invalid credentials")
            tokensJson(a, c.client(a))
        }
        on("POST", "(?:accounts/{a}/)?(?:users|auth)/authenticate_password") { c ->
            val a = c.account(c.groups.firstOrNull()?.takeIf { it.isNotEmpty() })
            if (c.str("password") != a.password) throw HttpError(401, "Invalid password")
            mapOf("code" to 0, "message" to "Password is valid", "valid" to true)
        }
        on("POST", "(?:clients/{x}|account/{a}/client/{x})/logout") { c ->
            val a = c.account(c.g(1).takeIf { it.isNotEmpty() }); val cl = c.client(a, c.groups.last { it.isNotEmpty() })
            grants.values.filter { it.clientId == cl.id }.forEach { it.revoked = true }
            null
        }
        // Passwords: a forgotten one reset by email PIN (signed out), or one changed by PIN (signed in); the PIN buys a
        // one-use token that the new password is posted with.
        on("POST", "users/password_change/pin/generate") { c ->
            val a = accountByEmail(c.str("email") ?: "") ?: throw HttpError(404, "No account with this email")
            issuePin(a); mapOf("allow_pin_resend_seconds" to 60, "verification_channel" to "email")
        }
        on("POST", "(?:clients/{x}|account/{a}/client/{x})/password_change/pin/generate") { c ->
            issuePin(c.account()); mapOf("allow_pin_resend_seconds" to 60, "verification_channel" to "email")
        }
        on("POST", "(?:users|clients/{x}|account/{a}/client/{x})/password_change/pin/verify") { c ->
            val a = if (c.path.startsWith("users/")) accountByEmail(c.str("email") ?: "") ?: throw HttpError(404, "No account with this email") else c.account()
            if (c.str("pin") == null || c.str("pin") != a.pin) throw HttpError(400, "Invalid PIN")
            a.pin = null
            val t = token().also { grants[it] = Grant(a.id, 0L, "password_change") }
            mapOf("valid" to true, "token" to t, "require_new_pin" to false, "code" to 0, "message" to "PIN verified")
        }
        on("POST", "(?:users|clients/{x}|account/{a}/client/{x})/password_change") { c ->
            val g = grants[c.str("token") ?: ""]?.takeIf { it.kind == "password_change" && !it.revoked } ?: throw HttpError(401, "Invalid token")
            val a = need(g.accountId)
            if (c.path.startsWith("users/") && !a.email.equals(c.str("email") ?: a.email, true)) throw HttpError(401, "Invalid token")
            if ((c.str("password") ?: "").length < 8) throw HttpError(400, "Password must have at least 8 characters")
            a.password = c.str("password")!!; grants.values.filter { it.accountId == a.id }.forEach { it.revoked = true }; null
        }
        // Email: a signed-in user names a new address with the password; the PIN sent for it makes the change.
        on("POST", "(?:clients/{x}|account/{a}/client/{x})/email_change") { c ->
            val a = c.account()
            if (c.str("password") != a.password) throw HttpError(401, "Invalid password")
            val email = c.str("email") ?: ""
            if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email) || accountByEmail(email) != null) throw HttpError(400, "Email is invalid or already in use")
            a.newEmail = email; issuePin(a); null
        }
        on("POST", "(?:clients/{x}|account/{a}/client/{x})/email_change/pin/resend") { c ->
            val a = c.account(); if (a.newEmail == null) throw HttpError(400, "No email change pending")
            issuePin(a); mapOf("allow_pin_resend_seconds" to 60, "verification_channel" to "email")
        }
        on("POST", "(?:clients/{x}|account/{a}/client/{x})/email_change/pin/verify") { c ->
            val a = c.account()
            if (c.str("pin") == null || c.str("pin") != a.pin || a.newEmail == null) throw HttpError(400, "Invalid PIN")
            a.email = a.newEmail!!; a.newEmail = null; a.pin = null
            mapOf("valid" to true, "require_new_pin" to false, "code" to 0, "message" to "Email changed")
        }
        // Phone: a number added (or changed, with the password) gets a texted PIN; verifying it makes the number the account's.
        on("POST", "(?:accounts/{a}/users/{x}/)?clients/{x}/phone_number_change/?") { c ->
            val a = c.account(c.g(0).takeIf { it.isNotEmpty() })
            if (c.json.has("password") && c.str("password") != a.password) throw HttpError(401, "Invalid password")
            val number = c.str("phone_number")?.takeIf { it.length >= 4 } ?: throw HttpError(400, "Invalid phone number")
            a.newPhone = (c.str("country_calling_code") ?: "1") to number; issuePin(a)
            mapOf("message" to "PIN sent", "code" to 0, "allow_pin_resend_seconds" to 60)
        }
        on("POST", "(?:accounts/{a}/users/{x}/)?clients/{x}/phone_number_change/pin/verify/?") { c ->
            val a = c.account(c.g(0).takeIf { it.isNotEmpty() })
            if (c.str("pin") == null || c.str("pin") != a.pin || a.newPhone == null) throw HttpError(400, "Invalid PIN")
            a.phone = a.newPhone; a.newPhone = null; a.pin = null
            mapOf("valid" to true, "require_new_pin" to false, "code" to 0, "message" to "Phone number verified", "phone" to phoneJson(a))
        }
        on("POST", "users/delete") { c ->
            val a = c.account(); if (c.str("password") != a.password) throw HttpError(401, "Invalid password")
            accounts.remove(a.id); grants.values.filter { it.accountId == a.id }.forEach { it.revoked = true }; null }
        on("GET", "users/info") { c -> val a = c.account(); accountJson(a, c.client(a)) }
        // retail-account linking is a state the app reads as a string ("available", ...); a true/false a run set stands for those two
        on("GET", "users/options") { c ->
            c.account().options.mapValues { (k, v) -> if (k == "amazon_account_linking" && v is Boolean) (if (v) "available" else "not_available") else v }
        }
        // The voice assistant: the account's link, its status (with the addresses the app opens to link), linking and unlinking
        on("GET", "alexa/link_status") { c ->
            mapOf("linked" to c.account().alexaLinked, "alexa_app_url" to "https://alexa.example/link?redirect_uri=app",
                "fallback_url" to "https://alexa.example/auth?client_id=app&redirect_uri=app")
        }
        on("POST", "alexa/link") { c ->
            val a = c.account(); if (c.str("alexa_auth_code").isNullOrEmpty()) throw HttpError(400, "Authorization code required")
            a.alexaLinked = true; null
        }
        on("DELETE", "alexa/link") { c -> val a = c.account(); if (!a.alexaLinked) throw HttpError(404, "Not linked"); a.alexaLinked = false; null }
        on("GET", "users/tier_info") { c -> mapOf("account_id" to c.account().id, "tier" to "prod") }
        on("GET", "users/preferences") { c -> c.account().preferences }
        on("POST", "users/preferences") { c -> val a = c.account(); a.preferences = gson.fromJson(c.json, Map::class.java) as Map<String, Any?>; a.preferences }
        on("GET", "notifications/preferences") { c -> c.account().notificationPreferences }
        on("POST", "notifications/preferences") { c -> c.account().notificationPreferences = gson.fromJson(c.json, Map::class.java) as Map<String, Any?>; null }
        on("POST", "(?:users/|accounts/{a}/)?countr(?:y|ies)/update/?") { c ->
            val a = c.account(c.groups.firstOrNull()?.takeIf { it.isNotEmpty() })
            a.country = c.str("country") ?: a.country
            mapOf("country" to a.country, "account_id" to a.id)
        }

        // Clients
        on("POST", "clients/{x}/update") { c -> val a = c.account(); c.client(a, c.g(0)).info = gson.fromJson(c.json, Map::class.java) as Map<String, Any?>; null }
        on("GET", "(?:accounts/{a}/)?clients/{x}/options") { c ->
            val a = c.account(c.groups[0].takeIf { it.isNotEmpty() }); mapOf("options" to c.client(a, c.groups.last()).options)
        }
        on("POST", "(?:accounts/{a}/)?clients/{x}/options") { c ->
            val a = c.account(c.groups[0].takeIf { it.isNotEmpty() }); c.client(a, c.groups.last()).options = c.str("options") ?: "{}"; null
        }
        on("POST", "clients/{x}/(?:client_verification/)?pin/(verify|resend)") { c ->
            c.client(c.account(), c.g(0))
            if (c.g(1) == "resend") mapOf("allow_pin_resend_seconds" to 60, "code" to 0, "message" to "PIN sent")
            else mapOf("valid" to true, "require_new_pin" to false, "code" to 0, "message" to "Client verified")
        }
        // Customer-support access (TIV lock): lifting the lock needs a PIN the account verified first (tiv_unlock)
        on("POST", "clients/{x}/tiv") { c ->
            val a = c.account(); c.client(a, c.g(0))
            val locked = c.json.get("locked")?.asBoolean ?: true
            if (!locked && !a.tivUnlockVerified) throw HttpError(403, "Verification required")
            a.tivLocked = locked; a.tivUnlockVerified = false
            a.tivExpiresAt = if (locked) null else Instant.now().plusSeconds(7 * 86400)
            mapOf("tiv_lock_status" to mapOf("locked" to a.tivLocked, "expires_at" to a.tivExpiresAt?.let { iso(it) }))
        }
        on("POST", "clients/{x}/tiv_unlock/(?:request_pin|pin/resend)") { c ->
            val a = c.account(); c.client(a, c.g(0)); issuePin(a)
            mapOf("allow_pin_resend_seconds" to 60, "verification_channel" to "email")
        }
        on("POST", "clients/{x}/tiv_unlock/pin/verify") { c ->
            val a = c.account(); c.client(a, c.g(0))
            if (c.str("pin") == null || c.str("pin") != a.pin) throw HttpError(400, "Invalid PIN")
            a.pin = null; a.tivUnlockVerified = true
            mapOf("valid" to true, "require_new_pin" to false, "code" to 0, "message" to "Account verified")
        }
        // Signed-in client devices (control panel): listing and signing out others needs a PIN the account verified first
        on("POST", "clients/{x}/control_panel/(?:request_pin|pin/resend)/?") { c ->
            val a = c.account(); c.client(a, c.g(0)); issuePin(a)
            mapOf("allow_pin_resend_seconds" to 60, "verification_channel" to "email")
        }
        on("POST", "clients/{x}/control_panel/pin/verify/?") { c ->
            val a = c.account(); c.client(a, c.g(0))
            if (c.str("pin") == null || c.str("pin") != a.pin) throw HttpError(400, "Invalid PIN")
            a.pin = null; a.controlPanelVerified = true
            mapOf("valid" to true, "require_new_pin" to false, "code" to 0, "message" to "Account verified")
        }
        on("GET", "clients/{x}/control_panel/clients") { c ->
            val a = c.account(); c.client(a, c.g(0))
            if (!a.controlPanelVerified) throw HttpError(403, "Verification required")
            val live = signedInClients(a.id)
            mapOf("clients" to a.clients.values.filter { it.id in live }.map { cl ->
                mapOf("id" to cl.id, "name" to cl.name, "client_type" to "android", "client_specifier" to cl.info["os_version"],
                    "device_model" to cl.info["device_model"], "device_identifier" to cl.uniqueId, "last_login" to iso(cl.lastUsedAt), "created_at" to iso(cl.signedInAt))
            })
        }
        on("POST", "clients/{x}/control_panel/delete") { c ->
            val a = c.account(); c.client(a, c.g(0))
            if (!a.controlPanelVerified) throw HttpError(403, "Verification required")
            val gone = a.clients[c.json.get("delete_client_id")?.asLong ?: -1] ?: throw HttpError(404, "Not found")
            grants.values.filter { it.clientId == gone.id }.forEach { it.revoked = true }
            a.clients.remove(gone.id); null
        }
        // Manage my data: a copy of personal data (dsar) or, for EU customers, of device data (euda), one pending at a time
        on("GET", "data_request/list") { c ->
            val a = c.account()
            mapOf("eu_customer" to (a.country in EU_COUNTRIES), "pending_dsar_request" to a.dataRequests["dsar"],
                "pending_euda_request" to a.dataRequests["euda"], "third_parties" to a.thirdParties.values.toList())
        }
        on("POST", "data_request/(dsar|euda)/create") { c ->
            val a = c.account()
            if (c.g(0) == "euda" && a.country !in EU_COUNTRIES) throw HttpError(403, "Device data requests are for EU customers")
            if (a.dataRequests[c.g(0)] != null) throw HttpError(409, "A request is already pending")
            val date = java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString()
            a.dataRequests[c.g(0)] = date
            mapOf("request_submission_date" to date)
        }
        on("POST", "data_request/third_party/{x}/revoke") { c -> c.account().thirdParties.remove(c.g(0)) ?: throw HttpError(404, "Not found"); null }
        on("GET", "accounts/{a}/feature_flags/enabled") { c ->
            mapOf("feature_flags" to c.account(c.g(0)).featureFlags.map { (k, v) -> mapOf("name" to k, "enabled" to v) })
        }

        // Home screen, access, plans and entitlements, trials
        on("GET", "accounts/{a}/homescreen") { c -> homescreenJson(c.account(c.g(0))) }
        on("GET", "accounts/{a}/access") { c -> mapOf("updated_at" to c.account(c.g(0)).plansUpdatedAt, "access" to emptyList<Any>()) }
        on("GET", "(?:accounts/{a}/)?subscriptions/entitlements") { c -> entitlementsJson(c.account(c.groups[0].takeIf { it.isNotEmpty() })) }
        on("GET", "(?:accounts/{a}/)?subscriptions/plans") { c -> plansJson(c.account(c.groups[0].takeIf { it.isNotEmpty() })) }
        on("POST", "(?:accounts/{a}/)?subscriptions/plans/create_trial") { c ->
            val a = c.account(c.groups[0].takeIf { it.isNotEmpty() })
            val days = a.trialOfferDays ?: throw HttpError(422, "Account is not eligible for a trial")
            if (a.plans.any { it.trial }) throw HttpError(422, "A trial was already used")
            givePlan(a.id, type = "trial", name = "Trial", days = days.toLong())
            a.trialOfferDays = null
            null
        }
        // Basic plans: which devices a plan may be attached to (those no basic plan covers), attaching one (a request
        // whose state the app then polls)
        on("GET", "(?:accounts/{a}/)?subscriptions/plans/get_device_attach_eligibility") { c ->
            val a = c.account(c.groups[0].takeIf { it.isNotEmpty() })
            val covered = a.activePlans().mapNotNull { it.deviceId }.toSet()
            val (attached, attachable) = a.devices.values.filter { it.kind != DeviceKind.SYNC_MODULE }.partition { it.id in covered }
            fun info(l: List<Device>) = l.map { mapOf("target_id" to it.id, "target_type" to it.kind.target) }
            mapOf("device_eligibility" to mapOf("attachable" to info(attachable), "already_attached" to info(attached), "ineligible" to emptyList<Any>()))
        }
        on("POST", "(?:accounts/{a}/)?subscriptions/plans/{n}/attach") { c ->
            val a = c.account(c.groups[0].takeIf { it.isNotEmpty() })
            val p = a.activePlans().firstOrNull { it.id == c.n(1) && it.type == "basic" } ?: throw HttpError(404, "Plan not found")
            val d = a.devices[c.json.get("target_id")?.asLong ?: -1]?.takeIf { it.kind != DeviceKind.SYNC_MODULE } ?: throw HttpError(404, "Device not found")
            if (a.activePlans().any { it.deviceId == d.id }) throw HttpError(422, "Device is already covered by a plan")
            p.deviceId = d.id; a.plansUpdatedAt = iso()
            mapOf("uuid" to java.util.UUID.randomUUID().toString().also { planRequests[it] = "success" })
        }
        on("POST", "(?:accounts/{a}/)?subscriptions/request/status/{x}") { c ->
            c.account(c.groups[0].takeIf { it.isNotEmpty() })
            mapOf("state" to (planRequests[c.g(1)] ?: throw HttpError(404, "Request not found")), "message" to null, "code" to 0)
        }
        // ---- trial restart: a cancelled extended trial stays known and renew_trial restores it until its end ----
        on("POST", "(?:accounts/{a}/)?subscriptions/plans/renew_trial") { c ->
            val a = c.account(c.groups[0].takeIf { it.isNotEmpty() })
            val p = a.plans.firstOrNull { it.restartable() } ?: throw HttpError(422, "Trial renewal is not available")
            p.cancelledAt = null; a.plansUpdatedAt = iso(); null
        }
        on("DELETE", "(?:accounts/{a}/)?subscriptions/plans/cancel_trial") { c ->
            val a = c.account(c.groups[0].takeIf { it.isNotEmpty() })
            val extended = a.activePlans().firstOrNull { it.type == "extended_trial" }
            if (extended != null) extended.cancelledAt = Instant.now()
            else if (!a.plans.removeAll { it.trial && it.cancelledAt == null }) throw HttpError(404, "No trial")
            a.plansUpdatedAt = iso(); null
        }

        // Systems: add, update, delete, arm/disarm, snooze; commands
        on("POST", "accounts/{a}/networks/add") { c ->
            val a = c.account(c.g(0))
            val n = network(a, seedNetwork(a.id, c.str("name") ?: "System"))
            c.str("time_zone")?.let { n.timeZone = it }
            networkJson(n) + mapOf("network" to networkJson(n))
        }
        on("POST", "accounts/{a}/networks/{n}/state/(arm|disarm)") { c ->
            val a = c.account(c.g(0)); val n = network(a, c.n(1))
            n.armed = c.g(2) == "arm"; n.touch()
            commandJson(newCommand(a, n.id, c.g(2)))
        }
        on("POST", "accounts/{a}/networks/{n}/update") { c ->
            val a = c.account(c.g(0)); val n = network(a, c.n(1))
            c.str("name")?.let { n.name = it }; c.str("time_zone")?.let { n.timeZone = it }
            c.json.get("dst")?.let { n.dst = it.asBoolean }; c.json.get("lv_save")?.let { n.lvSave = it.asBoolean }
            n.touch(); networkJson(n)
        }
        on("POST", "accounts/{a}/networks/{n}/delete") { c ->
            val a = c.account(c.g(0)); val n = network(a, c.n(1))
            a.devices.values.removeAll { it.networkId == n.id }; a.media.values.removeAll { it.networkId == n.id }
            a.networks.remove(n.id); null
        }
        on("POST", "accounts/{a}/networks/{n}/(snooze|unsnooze)") { c ->
            val a = c.account(c.g(0)); val n = network(a, c.n(1)); n.snoozed = c.g(2) == "snooze"
            n.snoozeEnd = Instant.now().epochSecond + 60L * (c.str("snooze_time")?.toLongOrNull() ?: 0L)
            // Unsnoozing the system ends every snooze of its devices too ("Unsnooze all devices").
            if (!n.snoozed) a.devices.values.filter { it.networkId == n.id }.forEach { it.snoozed = false }; null
        }
        on("POST", "accounts/{a}/system_offline/{n}") { c -> network(c.account(c.g(0)), c.n(1)); null }
        on("GET", "accounts/{a}/networks/{n}/commands/{n}") { c ->
            val a = c.account(c.g(0)); commandJson(a.commands[c.n(2)]?.takeIf { it.networkId == c.n(1) } ?: throw HttpError(404, "Command not found"))
        }
        on("POST", "accounts/{a}/networks/{n}/commands/{n}/(update|done)") { c ->
            val a = c.account(c.g(0))
            val cmd = a.commands[c.n(2)]?.takeIf { it.networkId == c.n(1) } ?: throw HttpError(404, "Command not found")
            if (c.g(3) == "done") cmd.finish() else cmd.updates += c.text
            commandJson(cmd)
        }

        // Schedules (arm/disarm programs) of a system
        on("GET", "accounts/{a}/networks/{n}/programs") { c -> network(c.account(c.g(0)), c.n(1)).programs.values.map { programJson(it) } }
        on("POST", "accounts/{a}/networks/{n}/programs/create") { c ->
            val n = network(c.account(c.g(0)), c.n(1))
            val p = Program(nextId(), n.id).also { n.programs[it.id] = it }
            readProgram(p, c.json); programJson(p)
        }
        on("POST", "accounts/{a}/networks/{n}/programs/{n}/(update|enable|disable|delete)") { c ->
            val n = network(c.account(c.g(0)), c.n(1))
            val p = n.programs[c.n(2)] ?: throw HttpError(404, "Program not found")
            when (c.g(3)) {
                "update" -> readProgram(p, c.json)
                "delete" -> n.programs.remove(p.id)
                else -> p.status = c.g(3) + "d"
            }
            programJson(p)
        }

        // Devices: identify, add, delete, settings, actions, live view
        on("GET", "accounts/{a}/devices/identify/{x}") { c ->
            c.account(c.g(0))
            val type = serials[c.g(1)]
            if (type == null) mapOf("registration_status" to mapOf("valid" to false, "code" to 1101, "message" to "Serial number not found"))
            // The app reads a mini camera as type camera with its own subtype (DeviceType.fromTypeSubtype).
            else mapOf("type" to DeviceKind.ofType(type)?.let { if (it == DeviceKind.OWL) "camera" else it.target }, "subtype" to type, "revision" to "01",
                "registration_status" to mapOf("valid" to true, "code" to 0, "message" to ""))
        }
        on("POST", "accounts/{a}/networks/{n}/(cameras|owls|doorbells)/add") { c -> addDevice(c, c.account(c.g(0)), c.n(1), DeviceKind.ofPath(c.g(2))!!) }
        // A sync module of the account changes its Wi-Fi: it waits for the new one over its access point.
        on("POST", "accounts/{a}/networks/{n}/sync_modules/connect") { c ->
            val a = c.account(c.g(0))
            val d = a.devices.values.firstOrNull { it.kind == DeviceKind.SYNC_MODULE && it.networkId == c.n(1) && it.serial == c.str("serial") }
                ?: throw HttpError(404, "Sync module not found")
            val cmd = newCommand(a, d.networkId, "ob_start", d, done = false)
            pendingOnboarding = a to cmd
            commandJson(cmd) + accessPointKeys(d) + mapOf("sm_auth_token" to token())
        }
        // A mini camera of the account changes its Wi-Fi: it waits for the new one over its access point.
        on("POST", "accounts/{a}/networks/{n}/owls/{n}/change_wifi") { c ->
            val a = c.account(c.g(0))
            val d = a.devices[c.n(2)]?.takeIf { it.kind == DeviceKind.OWL && it.networkId == c.n(1) } ?: throw HttpError(404, "Owl not found")
            val cmd = newCommand(a, d.networkId, "ob_start", d, done = false)
            pendingOnboarding = a to cmd
            mapOf("id" to cmd.id, "owl" to mapOf("id" to d.id, "token" to token(), "session_keys" to accessPointKeys(d)), "command" to commandJson(cmd))
        }
        on("POST", "accounts/{a}/networks/{n}/sync_modules/([a-z_0-9]*[a-z][a-z_0-9]*)") { c ->
            addDevice(c, c.account(c.g(0)), c.n(1), DeviceKind.SYNC_MODULE)
        }
        // Accessories: fitted to a device of the system by its serial, removed by their own
        on("POST", "accounts/{a}/networks/{n}/accessories/add") { c ->
            val a = c.account(c.g(0)); network(a, c.n(1))
            val serial = c.str("accessory_serial") ?: throw HttpError(400, "Accessory serial required")
            val type = serials[serial] ?: throw HttpError(400, "Serial number not found")
            val d = a.devices.values.firstOrNull { it.networkId == c.n(1) && it.serial == c.str("target_serial") } ?: throw HttpError(404, "Device not found")
            d.accessories[serial] = type; d.touch()
            commandJson(newCommand(a, d.networkId, "accessory_add", d))
        }
        on("POST", "accounts/{a}/networks/{n}/accessories/delete") { c ->
            val a = c.account(c.g(0)); network(a, c.n(1))
            val serial = c.str("accessory_serial")
            val d = a.devices.values.firstOrNull { it.networkId == c.n(1) && serial in it.accessories } ?: throw HttpError(404, "Accessory not found")
            d.accessories.remove(serial); d.accessoryStates.remove(serial); d.touch()
            commandJson(newCommand(a, d.networkId, "accessory_delete", d))
        }
        // ---- accessories: a camera's floodlight on or off, a camera's accessory removed, a mini camera's pan-tilt mount
        // calibrated or removed ----
        on("POST", "accounts/{a}/networks/{n}/cameras/{n}/(?:light_accessories|accessories/\\w+)/{n}/lights/(on|off)") { c ->
            val a = c.account(c.g(0)); val d = device(a, c.n(1), c.n(2))
            fitted(d, c.n(3)).lightOn = c.g(4) == "on"; d.touch()
            commandJson(newCommand(a, d.networkId, "accessory_light_${c.g(4)}", d))
        }
        on("POST", "accounts/{a}/networks/{n}/cameras/{n}/accessories/\\w+/{n}/delete/?") { c ->
            val a = c.account(c.g(0)); val d = device(a, c.n(1), c.n(2))
            unfit(d, fitted(d, c.n(3)))
            commandJson(newCommand(a, d.networkId, "accessory_delete", d))
        }
        on("POST", "accounts/{a}/networks/{n}/accessories/rosie/owl/{n}/calibrate") { c ->
            val a = c.account(c.g(0)); val d = device(a, c.n(1), c.n(2))
            val x = d.accessories.filterValues { it == "rosie" }.keys.firstOrNull()?.let { d.accessory(it) } ?: throw HttpError(404, "Accessory not found")
            x.calibrated = x.connected; d.touch()
            commandJson(newCommand(a, d.networkId, "rosie_calibrate", d))
        }
        on("POST", "accounts/{a}/networks/{n}/owls/{n}/accessories/rosie/{n}/delete") { c ->
            val a = c.account(c.g(0)); val d = device(a, c.n(1), c.n(2))
            unfit(d, fitted(d, c.n(3)))
            commandJson(newCommand(a, d.networkId, "accessory_delete", d))
        }
        on("POST", "accounts/{a}/networks/{n}/(cameras|owls|doorbells|sync_modules)/{n}/delete") { c ->
            val a = c.account(c.g(0)); val d = device(a, c.n(1), c.n(3))
            a.devices.remove(d.id); a.media.values.filter { it.device == d }.forEach { it.deleted = true; it.touch() }
            commandJson(newCommand(a, d.networkId, "delete", d))
        }
        on("GET", "accounts/{a}/networks/{n}/(cameras|owls|doorbells|sync_modules)/{n}/config") { c ->
            val a = c.account(c.g(0)); val d = device(a, c.n(1), c.n(3))
            // every kind's config time carries a numeric offset (+0000), the form the settings screens parse (a doorbell's is its signals' time)
            val cfg = d.config + mapOf("id" to d.id, "name" to d.name, "enabled" to d.enabled, "status" to d.status, "updated_at" to d.updatedAt.replace("Z", "+0000"),
                "doorbell_mode" to d.doorbellMode, "thumbnail" to thumbnail(d))
            if (d.kind == DeviceKind.CAMERA) mapOf("camera" to listOf(cfg), "accessories" to d.accessories.keys.map { accessoryConfigJson(d.accessory(it)) },
                "signals" to mapOf("wifi" to cfg["wifi"], "lfr" to cfg["lfr"], "temp" to cfg["temp"], "battery" to 3,
                    "updated_at" to cfg["updated_at"]))
            else cfg + (if (d.kind == DeviceKind.OWL) rosieJson(d) else emptyMap())
        }
        on("POST", "accounts/{a}/networks/{n}/(cameras|owls|doorbells|sync_modules)/{n}/(config|update)") { c ->
            val a = c.account(c.g(0)); val d = device(a, c.n(1), c.n(3))
            c.json.remove("accessories")?.let { readAccessories(d, it) }
            // a block of settings (a superior's light) is merged into the one held: its options are not sent back
            c.json.entrySet().forEach { (k, v) -> d.config[k] = gson.fromJson(v, Any::class.java).let { new -> (d.config[k] as? Map<*, *>)?.let { old -> (new as? Map<*, *>)?.let { old + it } } ?: new } }
            c.str("name")?.let { d.name = it }
            d.touch()
            commandJson(newCommand(a, d.networkId, "config_set", d))
        }
        // ---- temperature: the alert limits and the camera's calibrated reading (in °F) and the alert switch, kept in its config ----
        on("POST", "accounts/{a}/networks/{n}/cameras/{n}/calibrate") { c ->
            val a = c.account(c.g(0)); val d = device(a, c.n(1), c.n(2))
            listOf("temp_max", "temp_min").forEach { k -> c.json.get(k)?.let { d.config[k] = it.asInt } }
            c.json.get("current_temp")?.let { d.config["temp"] = it.asInt }
            d.touch()
            commandJson(newCommand(a, d.networkId, "calibrate", d))
        }
        on("POST", "accounts/{a}/networks/{n}/cameras/{n}/temp_alert_(enable|disable)") { c ->
            val a = c.account(c.g(0)); val d = device(a, c.n(1), c.n(2))
            d.config["temp_alarm_enable"] = c.g(3) == "enable"; d.touch(); null
        }
        on("POST", "accounts/{a}/networks/{n}/(cameras|owls|doorbells)/{n}/(enable|disable)") { c ->
            val a = c.account(c.g(0)); val d = device(a, c.n(1), c.n(3))
            d.enabled = c.g(4) == "enable"; d.touch()
            commandJson(newCommand(a, d.networkId, "device_motion_${c.g(4)}", d))
        }
        on("POST", "accounts/{a}/networks/{n}/(cameras|owls|doorbells)/{n}/thumbnail") { c ->
            val a = c.account(c.g(0)); val d = device(a, c.n(1), c.n(3))
            d.thumbnailAt = Instant.now().epochSecond; d.touch()
            commandJson(newCommand(a, d.networkId, "thumbnail", d))
        }
        on("POST", "accounts/{a}/networks/{n}/(cameras|owls|doorbells)/{n}/status") { c ->
            val a = c.account(c.g(0)); val d = device(a, c.n(1), c.n(3))
            commandJson(newCommand(a, d.networkId, "status", d))
        }
        on("POST", "accounts/{a}/networks/{n}/(cameras|owls|doorbells)/{n}/(snooze|unsnooze)") { c ->
            val a = c.account(c.g(0)); val d = device(a, c.n(1), c.n(3)); d.snoozed = c.g(4) == "snooze"
            d.snoozeEnd = Instant.now().epochSecond + 60L * (c.str("snooze_time")?.toLongOrNull() ?: 0L); null
        }
        on("POST", "accounts/{a}/networks/{n}/(cameras|owls|doorbells)/{n}/liveview") { c ->
            val a = c.account(c.g(0)); val d = device(a, c.n(1), c.n(3))
            val cmd = newCommand(a, d.networkId, "lv", d, done = false)
            val stream = token(8).also { liveViews[it] = cmd }
            // the stream's scheme is the camera's (rtsps, or immis for the older streams), kept in its config as live_view_scheme;
            // the whole session's length too (live_view_duration, 120 s unless set), which Continue, asked for every 30 s, reaches
            val scheme = d.config["live_view_scheme"] as? String ?: "rtsps"
            val duration = (d.config["live_view_duration"] as? Number)?.toInt() ?: 120
            // ---- live view recordings: with a plan that records live views, the session is recorded as a live view clip,
            // which the app keeps when saved and deletes otherwise ----
            val recording = if (a.activePlans().any { "lv_recording" in it.entitlements })
                a.media[seedClip(a.id, d.id)]!!.also { it.source = "liveview"; cmd.mediaId = it.id }.id else 0L
            mapOf("command_id" to cmd.id, "id" to cmd.id, "server" to "$scheme://127.0.0.1:$port/live/${d.id}?token=$stream",
                "video_id" to 0, "media_id" to recording, "polling_interval" to 15, "duration" to duration, "continue_interval" to 30,
                "continue_warning" to 10, "extended_duration" to 300, "is_mclv" to false, "type" to scheme,
                "first_joiner" to true, "liveview_token" to token(12))
        }
        // The live-view stream (the player's session at the "server" address): open while its command runs; closing it
        // ends the command, as the camera's stream ending does
        on("GET", "live/{n}") { c ->
            liveViews[c.query["token"]]?.takeIf { it.targetId == c.n(0) && !it.complete } ?: throw HttpError(401, "Invalid token")
            // The stream answers 200 with an empty body and carries no video at all, where a
            // camera's live view carries its picture; a 200 only shows that the token names a
            // running live-view command for this device.
            Reply(200, "application/octet-stream", ByteArray(0))
        }
        on("DELETE", "live/{n}") { c ->
            val cmd = liveViews.remove(c.query["token"])?.takeIf { it.targetId == c.n(0) } ?: throw HttpError(401, "Invalid token")
            if (!cmd.complete) cmd.finish(); null
        }
        // ---- accessories: a stream command on the live view's open session (the player's inline commands): lights on (1)
        // or off (2), of type 20, turn the camera's fitted floodlight mount on or off; the camera takes no other here ----
        on("POST", "live/{n}") { c ->
            liveViews[c.query["token"]]?.takeIf { it.targetId == c.n(0) && !it.complete } ?: throw HttpError(401, "Invalid token")
            val d = accounts.values.firstNotNullOf { it.devices[c.n(0)] }
            val light = d.accessories.filterValues { accessoryKind(it) == "light_accessory" }.keys.firstOrNull()?.let { d.accessory(it) }
            if (light != null && c.query["type"] == "20" && c.query["command"] in setOf("1", "2")) { light.lightOn = c.query["command"] == "1"; d.touch() }
            null
        }

        // A wired doorbell's chime: its config (type and duration) is held in the doorbell's config as chime_config
        on("GET", "accounts/{a}/networks/{n}/doorbells/{n}/chime/(\\w+)/config") { c ->
            val d = device(c.account(c.g(0)), c.n(1), c.n(2))
            (d.config["chime_config"] as? Map<*, *>)?.takeIf { it["type"] == c.g(3).lowercase() } ?: throw HttpError(404, "Chime config not found")
        }
        on("POST", "accounts/{a}/networks/{n}/doorbells/{n}/chime/(\\w+)/config") { c ->
            val a = c.account(c.g(0)); val d = device(a, c.n(1), c.n(2))
            val old = d.config["chime_config"] as? Map<*, *>
            val duration = ((old?.get("duration") as? Map<*, *>) ?: emptyMap<Any, Any>()) + mapOf("current" to c.json.get("duration").asInt)
            d.config["chime_config"] = mapOf("type" to c.g(3).lowercase(), "duration" to duration)
            d.touch()
            commandJson(newCommand(a, d.networkId, "chime_config", d))
        }
        // Mini cameras as a doorbell's chime: the minis of its system, the ones chosen kept in the doorbell's config as selected_owls
        on("GET", "accounts/{a}/networks/{n}/doorbells/{n}/owl_as_chime/list") { c ->
            val a = c.account(c.g(0)); val d = device(a, c.n(1), c.n(2))
            val chosen = (d.config["selected_owls"] as? List<*>).orEmpty()
            mapOf("owls" to a.devices.values.filter { it.kind == DeviceKind.OWL && it.networkId == d.networkId }.map { o ->
                mapOf("id" to o.id, "name" to o.name, "selected" to (o.id in chosen), "status" to o.status,
                    "firmware_supported" to (o.config["owl_as_chime_supported"] as? Boolean ?: true))
            })
        }
        on("POST", "accounts/{a}/networks/{n}/doorbells/{n}/owl_as_chime/update") { c ->
            val d = device(c.account(c.g(0)), c.n(1), c.n(2))
            d.config["selected_owls"] = c.json.getAsJsonArray("selected_owls")?.map { it.asLong }.orEmpty(); d.touch(); null
        }
        // A doorbell leaves its Wi-Fi mode for its system's sync module: its Wi-Fi credentials are cleared, then its mode changes.
        on("POST", "accounts/{a}/networks/{n}/doorbells/{n}/clear_creds") { c ->
            val a = c.account(c.g(0)); val d = device(a, c.n(1), c.n(2))
            commandJson(newCommand(a, d.networkId, "lotus_clear_creds", d))
        }
        on("POST", "accounts/{a}/networks/{n}/doorbells/{n}/change_mode") { c ->
            val a = c.account(c.g(0)); val d = device(a, c.n(1), c.n(2))
            d.doorbellMode = "lfr"; d.touch()
            val cmd = newCommand(a, d.networkId, "lotus_change_mode", d)
            mapOf("id" to cmd.id, "doorbell" to mapOf("id" to d.id), "command" to commandJson(cmd))
        }
        on("POST", "accounts/{a}/networks/{n}/doorbells/{n}/(trigger_chime|stay_awake|power_test)") { c ->
            val a = c.account(c.g(0)); val d = device(a, c.n(1), c.n(2))
            commandJson(newCommand(a, d.networkId, c.g(3), d))
        }

        // Motion zones and privacy zones of a camera: v1 gives a mask per basic zone (a bit per micro zone), v2 a flag per micro zone
        on("GET", "accounts/{a}/networks/{n}/(cameras|owls|doorbells)/{n}/zones") { c ->
            val d = device(c.account(c.g(0)), c.n(1), c.n(3))
            if ("/v2/" in c.ex.requestURI.path) zonesV2Json(d) else zonesV1Json(d)
        }
        on("POST", "accounts/{a}/networks/{n}/(cameras|owls|doorbells)/{n}/zones") { c ->
            val a = c.account(c.g(0)); val d = device(a, c.n(1), c.n(3))
            if ("/v2/" in c.ex.requestURI.path) {
                val grid = listOf("basic_zone_rows", "basic_zone_columns", "sub_zone_rows", "sub_zone_columns").map { c.json.get(it)?.asInt }
                if (grid.all { it != null }) d.zoneGrid = grid.map { it!! }
                c.json.getAsJsonArray("zone_mask")?.let { m -> d.zoneMask = IntArray(m.size()) { m[it].asInt } }
            } else c.json.getAsJsonArray("advanced_motion_regions")?.forEachIndexed { z, mask ->
                val (_, _, subRows, subCols) = d.zoneGrid
                for (b in 0 until subRows * subCols) d.zoneMask[microZone(d, z, b)] = (mask.asInt shr b) and 1
            }
            c.json.get("motion_regions")?.let { d.config["motion_regions"] = it.asInt }
            c.json.getAsJsonArray("privacy_zones")?.let { p ->
                d.privacyZones = p.map { z -> listOf("x", "y", "w", "h").associateWith { z.asJsonObject.get(it).asInt } }
            }
            d.touch()
            commandJson(newCommand(a, d.networkId, "zones", d))
        }

        // Clips (media)
        on("GET", "accounts/{a}/media/changed") { c ->
            val a = c.account(c.g(0))
            val since = c.query["since"]?.let { runCatching { OffsetDateTime.parse(it.replace(' ', '+')).toInstant() }.getOrNull() } ?: Instant.EPOCH
            val page = c.query["page"]?.toIntOrNull() ?: 1
            val all = a.media.values.filter { it.updatedAt.isAfter(since) }.sortedByDescending { it.createdAt }
            mapOf("limit" to 25, "purge_id" to 0, "event_purge_id" to 0, "media_purge_id" to 0, "refresh_count" to 0,
                "media" to all.drop((page - 1) * 25).take(25).map { mediaJson(a, it) })
        }
        on("POST", "accounts/{a}/media") { c ->
            val a = c.account(c.g(0))
            // the body's filters: the chosen devices by id (none chosen: every device)
            val devices = c.json.getAsJsonArray("devices")?.map { it.asJsonObject.get("id").asLong }.orEmpty()
            // ---- clip kinds and dates: the tags chosen (none: every kind), the days from start_time to end_time ----
            val tags = c.json.getAsJsonArray("tags")?.map { it.asString }.orEmpty()
            fun time(key: String) = c.query[key]?.let { OffsetDateTime.parse(it.replace(' ', '+')).toInstant() }
            val start = time("start_time"); val end = time("end_time")
            val list = a.media.values.filter { !it.deleted && (devices.isEmpty() || it.device.id in devices) &&
                (tags.isEmpty() || clipTag(it) in tags) && (start == null || !it.createdAt.isBefore(start)) &&
                (end == null || !it.createdAt.isAfter(end)) }.sortedByDescending { it.createdAt }
            val from = c.query["pagination_key"]?.toIntOrNull() ?: 0
            val page = list.drop(from).take(25)
            mapOf("media" to page.map { mediaJson(a, it) }, "limit" to 25,
                "pagination_key" to (from + page.size).takeIf { it < list.size })
        }
        on("GET", "accounts/{a}/unwatched_media") { c -> mapOf("unwatched_clips" to c.account(c.g(0)).media.values.count { !it.deleted && !it.watched }) }
        on("GET", "accounts/{a}/media_settings") { c ->
            mapOf("capped_capacity_storage" to false, "ttl_period_options" to listOf(3, 7, 14, 30, 60), "ttl_period" to c.account(c.g(0)).ttlDays)
        }
        on("PATCH", "accounts/{a}/media_settings") { c -> c.account(c.g(0)).ttlDays = c.json.get("ttl_period")?.asInt ?: 30; null }
        on("POST", "accounts/{a}/media/(delete|mark_as_viewed)") { c ->
            val a = c.account(c.g(0))
            val ids = c.json.getAsJsonArray("media_list")?.map { it.asLong } ?: emptyList()
            ids.mapNotNull { a.media[it] }.forEach { if (c.g(1) == "delete") it.deleted = true else it.watched = true; it.touch() }
            null
        }
        on("POST", "accounts/{a}/media/mark_all_as_viewed") { c -> c.account(c.g(0)).media.values.forEach { if (!it.watched) { it.watched = true; it.touch() } }; null }
        on("DELETE", "accounts/{a}/media/{n}/delete") { c ->
            val a = c.account(c.g(0)); val m = a.media[c.n(1)]?.takeIf { !it.deleted } ?: throw HttpError(404, "Clip not found")
            m.deleted = true; m.touch(); null
        }
        on("GET", "media/clips/{n}\\.mp4") { c ->
            val m = accounts.values.firstNotNullOfOrNull { it.media[c.n(0)] }?.takeIf { !it.deleted } ?: throw HttpError(404, "Clip not found")
            Reply(200, "video/mp4", m.bytes)
        }
        // Every thumbnail path, of any device, clip or time, gets the same single-colour 64×36
        // JPEG, where the cloud serves each camera's own still.
        on("GET", "media/thumbnails/[a-z_]+/{n}-\\d+\\.jpg") { Reply(200, "image/jpeg", jpeg) }

        // Event stream, app events and logs
        on("POST", "(?:anon/)?1\\.0\\.0/(?:event|batch)/client\\.device/{x}") { c -> events += c.text; null }
        on("POST", "(?:accounts/{a}/)?events/app|app/logs/upload") { c -> events += c.text; null }

        // Shared access (AccessApi): an invitation one account sends to an email, which the account of that email accepts
        // (naming the access) or declines; the sender revokes invitations or access, the recipient removes or renames it
        on("POST", "shared/invitations/send") { c ->
            val a = c.account()
            val email = c.str("email")?.trim().orEmpty()
            if ('@' !in email) throw HttpError(400, "Invalid email")
            if (email.equals(a.email, true)) throw HttpError(422, "You cannot invite yourself")
            seedInvitation(a.id, email); null
        }
        on("GET", "shared/summary") { c -> sharedSummaryJson(c.account()) }
        on("DELETE", "shared/invitations/{n}/(decline|revoke)") { c ->
            val a = c.account()
            val i = invitations[c.n(0)]?.takeIf { if (c.g(1) == "revoke") it.senderId == a.id else it.email.equals(a.email, true) }
                ?: throw HttpError(404, "Invitation not found")
            invitations.remove(i.id); null
        }
        on("POST", "shared/invitations/{n}/accept") { c ->
            val a = c.account()
            val i = invitations[c.n(0)]?.takeIf { it.email.equals(a.email, true) } ?: throw HttpError(404, "Invitation not found")
            invitations.remove(i.id)
            val z = Authorization(nextId(), i.senderId, a.id, c.str("friendly_name") ?: accounts[i.senderId]?.email.orEmpty())
            authorizations[z.id] = z
            mapOf("status" to "success")
        }
        on("DELETE", "shared/authorizations/{n}/(revoke|remove)") { c ->
            val a = c.account()
            val z = authorizations[c.n(0)]?.takeIf { if (c.g(1) == "revoke") it.senderId == a.id else it.recipientId == a.id }
                ?: throw HttpError(404, "Authorization not found")
            authorizations.remove(z.id)
            if (c.g(1) == "remove") mapOf("status" to "success") else null
        }
        on("PATCH", "shared/authorizations/{n}") { c ->
            val a = c.account()
            val z = authorizations[c.n(0)]?.takeIf { it.recipientId == a.id } ?: throw HttpError(404, "Authorization not found")
            z.friendlyName = c.str("friendly_name")?.trim()?.takeIf { it.isNotEmpty() } ?: throw HttpError(400, "Name required")
            mapOf("status" to "success")
        }
        on("GET", "shared/check_authorization") { c ->
            val a = c.account()
            val name = c.str("friendly_name")?.trim().orEmpty()
            mapOf("valid" to (name.isNotEmpty() && authorizations.values.none { it.recipientId == a.id && it.friendlyName.equals(name, true) }))
        }

        // A device's firmware image from the cloud (sent on to the device over its access point), signed
        on("GET", "accounts/{a}/(?:devices|sync_modules|owls|doorbells)/{x}/fw_update") { c ->
            c.account(c.g(0))
            val image = serials[c.g(1)]?.let { firmware[it] } ?: throw HttpError(404, "No firmware update")
            val signature = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(image))
            Reply(200, "application/octet-stream", image, mapOf("x-blink-fw-signature" to signature, "x-blink-fw-signature-v2" to signature))
        }

        // Device setup access point (the device's own Wi-Fi): WifiApi, WifiSecureApi, SyncModuleService
        on("GET", "ap/(?:get_fw_version|version)") { mapOf("version" to "1.0.0", "encryption" to 1) }
        on("POST", "ap/set/key") { c ->
            val sent = Base64.getEncoder().encodeToString(c.bytes)
            accessPoint.sessionKey = sessionKeys[sent] ?: pendingOnboarding?.let { (a, cmd) -> cmd.targetId?.let { a.devices[it]?.sessionKey } }
            Reply(200, "application/octet-stream", ByteArray(0))
        }
        on("GET", "ap/ssids") {
            val body = gson.toJson(mapOf("access_points" to accessPoint.ssids, "version" to "1.0.0",
                "security_types" to listOf(mapOf("None" to "none"), mapOf("WEP" to "wep"), mapOf("WPA" to "wpa"), mapOf("WPA2" to "wpa2"))))
            accessPoint.sessionKey?.let { Reply(200, "application/octet-stream", encrypt(it, body.toByteArray())) }
                ?: Reply(200, "application/json", body.toByteArray())
        }
        on("POST", "ap/set/ssid") { c ->
            val plain = accessPoint.sessionKey?.let { decrypt(it, c.bytes) } ?: c.text
            accessPoint.posted += plain
            val ssids = runCatching { JsonParser.parseString(plain).asJsonObject.getAsJsonArray("ssids") }.getOrNull()
            accessPoint.ssid = ssids?.firstOrNull()?.asJsonObject?.get("ssid")?.asString
            pendingOnboarding?.let { (a, cmd) ->
                cmd.targetId?.let { a.devices[it] }?.apply { onboarded = true; status = "online"; touch() }
                cmd.finish(); pendingOnboarding = null
            }
            Reply(200, "application/json", if (accessPoint.sessionKey == null) "{}".toByteArray() else ByteArray(0))
        }
        on("POST", "ap/set/app_fw_update") { c ->
            accessPoint.posted += "fw_update ${c.bytes.size} bytes"; accessPoint.firmware = c.bytes
            accessPoint.firmwareSignature = c.header("X-Blink-FW-Signature"); null
        }
        on("GET", "ap/logs") { Reply(200, "text/plain", accessPoint.posted.joinToString("\n").toByteArray()) }

        // Local storage on a sync module (its USB drive)
        on("GET", "accounts/{a}/networks/{n}/sync_modules/{n}/local_storage/status") { c ->
            val d = device(c.account(c.g(0)), c.n(1), c.n(2))
            mapOf("enabled" to (d.usbState == "active"), "usb_state" to d.usbState, "usb_storage_used" to d.usbUsedPercent,
                "sm_backup_enabled" to false, "sync_module_id" to d.id, "network_id" to d.networkId, "storage_warning" to storageWarning(d),
                "usb_storage_full" to (d.usbUsedPercent >= 100), "usb_format_compatible" to true, "sm_backup_in_progress" to false,
                "last_backup_completed" to d.lastBackupCompleted, "last_backup_result" to d.lastBackupResult)
        }
        // Mounting, ejecting and formatting the drive change its state, as the sync module does when it carries them out
        on("POST", "accounts/{a}/networks/{n}/sync_modules/{n}/local_storage/(mount|eject|format)") { c ->
            val a = c.account(c.g(0)); val d = device(a, c.n(1), c.n(2))
            d.usbState = if (c.g(3) == "eject") "unmounted" else "active"
            if (c.g(3) == "format") { d.usbUsedPercent = 0; d.driveClips.clear(); d.driveUploaded.clear() }
            d.touch()
            commandJson(newCommand(a, d.networkId, c.g(3), d))
        }

        // ---- local storage clips ----
        // The clips a sync module keeps on its drive: a manifest request (a command; its id names the manifest), the
        // manifest's clips (in the old clip form and in the media form), a clip's upload on request and then its file,
        // and deleting one clip or all of them
        val ls = "accounts/{a}/networks/{n}/sync_modules/{n}/local_storage"
        on("POST", "$ls/manifest/request") { c ->
            val a = c.account(c.g(0)); val d = drive(a, c.n(1), c.n(2))
            commandJson(newCommand(a, d.networkId, "local_storage_manifest", d))
        }
        on("GET", "$ls/manifest/request/{n}") { c ->
            val a = c.account(c.g(0)); val d = drive(a, c.n(1), c.n(2)); manifest(a, d, c.n(3))
            mapOf("manifest_id" to c.g(3), "clips" to d.driveClips.values.sortedByDescending { it.createdAt }.map { m ->
                mapOf("id" to m.id.toString(), "size" to m.bytes.size.toString(), "camera_name" to m.device.name,
                    "created_at" to iso(m.createdAt), "target" to m.device.kind.target, "target_id" to m.device.id)
            })
        }
        on("GET", "$ls/media/{n}") { c ->
            val a = c.account(c.g(0)); val d = drive(a, c.n(1), c.n(2)); manifest(a, d, c.n(3))
            val clips = d.driveClips.values.sortedByDescending { it.createdAt }
            // a drive clip has no cloud file nor a viewed mark: it plays from its clip request
            mapOf("media" to clips.map { mediaJson(a, it) + mapOf("media" to null, "watched" to null) }, "limit" to clips.size)
        }
        on("POST", "$ls/manifest/{n}/clip/(request|delete)/{n}") { c ->
            val a = c.account(c.g(0)); val d = drive(a, c.n(1), c.n(2)); manifest(a, d, c.n(3))
            val clip = d.driveClips[c.n(5)] ?: throw HttpError(404, "Clip not found")
            if (c.g(4) == "request") d.driveUploaded += clip.id else { d.driveClips.remove(clip.id); d.driveUploaded.remove(clip.id) }
            commandJson(newCommand(a, d.networkId, "local_storage_clip_${c.g(4)}", d))
        }
        on("GET", "$ls/manifest/{n}/clip/request/{n}") { c ->
            val a = c.account(c.g(0)); val d = drive(a, c.n(1), c.n(2)); manifest(a, d, c.n(3))
            val clip = d.driveClips[c.n(4)]?.takeIf { it.id in d.driveUploaded } ?: throw HttpError(404, "Clip not found")
            Reply(200, "video/mp4", clip.bytes)
        }
        on("DELETE", ls) { c ->
            val a = c.account(c.g(0)); val d = drive(a, c.n(1), c.n(2))
            d.driveClips.clear(); d.driveUploaded.clear(); d.usbUsedPercent = 0; d.touch()
            commandJson(newCommand(a, d.networkId, "local_storage_delete_all", d))
        }
    }

    /** A sync module whose drive is in and readable (active or full); an ejected, missing or unformatted drive has no clips to give. */
    private fun drive(a: Account, net: Long, id: Long): Device = device(a, net, id).also {
        if (it.kind != DeviceKind.SYNC_MODULE || (it.usbState != "active" && it.usbState != "memory_full")) throw HttpError(400, "USB drive not available")
    }

    /** A manifest of the sync module's drive: the manifest request command that named it. */
    private fun manifest(a: Account, d: Device, id: Long): Command =
        a.commands[id]?.takeIf { it.command == "local_storage_manifest" && it.targetId == d.id } ?: throw HttpError(404, "Manifest not found")

    /** The drive's use as the status call's storage_warning level; the app warns "almost full" from 3, at 90 % used as its high-use mark, and 4 is full. */
    private fun storageWarning(d: Device) = when { d.usbUsedPercent >= 100 -> 4; d.usbUsedPercent >= 90 -> 3; else -> 0 }

    /** What is shared from and with the account (AccessSummary, field by field). */
    private fun sharedSummaryJson(a: Account) = mapOf(
        "sent_invitations" to invitations.values.filter { it.senderId == a.id }.map {
            mapOf("invitation_id" to it.id.toString(), "recipient_email" to it.email, "created_at" to iso(it.createdAt), "expires_at" to iso(it.expiresAt))
        },
        "received_invitations" to invitations.values.filter { it.email.equals(a.email, true) }.map {
            mapOf("invitation_id" to it.id.toString(), "sender_email" to accounts[it.senderId]?.email, "expires_at" to iso(it.expiresAt))
        },
        "granted_authorizations" to authorizations.values.filter { it.senderId == a.id }.map {
            mapOf("authorization_id" to it.id.toString(), "recipient_email" to accounts[it.recipientId]?.email)
        },
        "received_authorizations" to authorizations.values.filter { it.recipientId == a.id }.map {
            mapOf("sender_account_id" to it.senderId.toString(), "sender_cluster" to "prod", "authorization_id" to it.id.toString(),
                "sender_email" to accounts[it.senderId]?.email, "friendly_name" to it.friendlyName)
        },
    )

    private fun addDevice(c: Call, a: Account, net: Long, kind: DeviceKind): Any {
        network(a, net)
        val serial = c.str("serial") ?: throw HttpError(400, "Serial required")
        val type = serials[serial] ?: throw HttpError(400, "Serial number not found")
        if (DeviceKind.ofType(type) != kind) throw HttpError(400, "Serial number is not a ${kind.target}")
        if (a.devices.values.any { it.serial == serial }) throw HttpError(409, "Device already added")
        val d = need(a.id).devices[seedDevice(a.id, net, kind, c.str("name") ?: defaultName(a, kind), type, serial)]!!
        c.str("doorbell_mode")?.let { d.doorbellMode = it }
        // A camera joins through its system's sync module at once; the others wait for Wi-Fi over their access point.
        val waits = kind != DeviceKind.CAMERA
        val cmd = newCommand(a, net, if (waits) "ob_start" else "ob_add", d, done = !waits)
        if (waits) {
            d.onboarded = false; d.status = "new"
            pendingOnboarding = a to cmd
        }
        val keys = if (waits) accessPointKeys(d) else emptyMap()
        return when (kind) {
            DeviceKind.OWL, DeviceKind.DOORBELL -> {
                mapOf("id" to cmd.id, "owl" to mapOf("id" to d.id, "token" to token(), "session_keys" to keys),
                    "doorbell" to mapOf("id" to d.id, "session_keys" to keys), "doorbell_button" to mapOf("id" to d.id),
                    "command" to commandJson(cmd))
            }
            DeviceKind.CAMERA -> mapOf("id" to d.id, "action" to "add", "command" to commandJson(cmd),
                "camera" to mapOf("id" to d.id, "name" to d.name, "network_id" to net, "serial" to serial, "type" to type))
            DeviceKind.SYNC_MODULE -> commandJson(cmd) + keys + mapOf("sm_auth_token" to token())
        }
    }

    /** A session key for the device's access point, and the key as the device can decrypt it. */
    private fun accessPointKeys(d: Device): Map<String, Any?> {
        val sessionKey = token(16)
        val encrypted = Base64.getEncoder().encodeToString(ByteArray(32).also { random.nextBytes(it) })
        d.sessionKey = sessionKey; sessionKeys[encrypted] = sessionKey
        return mapOf("session_key" to sessionKey, "encrypted_session_key" to encrypted, "encrypted_session_key_v2" to encrypted)
    }

    private fun defaultName(a: Account, kind: DeviceKind) =
        kind.target.replaceFirstChar { it.uppercase() }.replace('_', ' ') + " " + (a.devices.values.count { it.kind == kind } + 1)

    // ---- sign-in ----

    /** The authorize page: with a matching username and password it redirects to redirect_uri with a code; otherwise it shows the form. */
    private fun authorize(c: Call): Reply {
        val p = c.query + c.form
        val redirect = p["redirect_uri"] ?: throw HttpError(400, "redirect_uri required")
        val user = p["username"] ?: p["email"]
        val a = user?.let { accountByEmail(it) }?.takeIf { it.password == p["password"] }
        if (a == null) {
            val hidden = p.filterKeys { it !in setOf("username", "email", "password") }
                .entries.joinToString("") { (k, v) -> "<input type=\"hidden\" name=\"${html(k)}\" value=\"${html(v)}\">" }
            val error = if (user != null) "<p>Email or password is incorrect.</p>" else ""
            val page = "<!DOCTYPE html><html><head><title>Sign in</title></head><body><h1>Sign in</h1>$error" +
                "<form method=\"post\" action=\"${html(c.ex.requestURI.path)}\">$hidden<input name=\"username\" type=\"email\" placeholder=\"Email\">" +
                "<input name=\"password\" type=\"password\" placeholder=\"Password\"><button type=\"submit\">Sign in</button></form></body></html>"
            return Reply(if (user != null) 401 else 200, "text/html; charset=utf-8", page.toByteArray())
        }
        val client = newClient(a, p["device_model"], p["hardware_id"])
        val code = token()
        codes[code] = AuthCode(a.id, client.id, redirect, p["code_challenge"], p["code_challenge_method"])
        val location = redirect + (if ('?' in redirect) "&" else "?") + "code=" + enc(code) + (p["state"]?.let { "&state=" + enc(it) } ?: "")
        return Reply(302, "text/plain", ByteArray(0), mapOf("Location" to location))
    }

    private fun oauthToken(c: Call): Any {
        val p = c.query + c.form + c.json.entrySet().filter { it.value.isJsonPrimitive }.associate { it.key to it.value.asString }
        fun invalid(msg: String): Nothing = throw HttpError(400, msg, mapOf("error" to "invalid_grant", "error_description" to msg))
        return when (p["grant_type"]) {
            "password" -> {
                val a = accountByEmail(p["username"] ?: "")?.takeIf { it.password == p["password"] } ?: invalid("Invalid credentials")
                tokensJson(a, newClient(a, null, c.header("hardware_id")))
            }
            "refresh_token" -> {
                val g = grants[p["refresh_token"]]?.takeIf { it.kind == "refresh" && !it.revoked } ?: invalid("Invalid refresh token")
                val a = accounts[g.accountId] ?: invalid("Invalid refresh token")
                g.revoked = true
                tokensJson(a, a.clients[g.clientId] ?: newClient(a, null, null))
            }
            "authorization_code" -> {
                val code = codes.remove(p["code"]) ?: invalid("Invalid authorization code")
                if (code.redirectUri != null && p["redirect_uri"] != null && p["redirect_uri"] != code.redirectUri) invalid("redirect_uri mismatch")
                code.challenge?.let { ch ->
                    val v = p["code_verifier"] ?: invalid("code_verifier required")
                    val derived = if (code.method == "plain") v else Base64.getUrlEncoder().withoutPadding()
                        .encodeToString(MessageDigest.getInstance("SHA-256").digest(v.toByteArray()))
                    if (derived != ch) invalid("code_verifier mismatch")
                }
                val a = accounts[code.accountId] ?: invalid("Invalid authorization code")
                tokensJson(a, a.clients[code.clientId]!!)
            }
            else -> throw HttpError(400, "Unsupported grant_type", mapOf("error" to "unsupported_grant_type"))
        }
    }

    // ---- helpers ----

    private fun parseForm(s: String?): Map<String, String> =
        s?.split('&')?.filter { it.isNotEmpty() }?.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        } ?: emptyMap()

    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
    private fun html(s: String) = s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;")

    private val jpeg: ByteArray by lazy {
        val img = BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply { color = java.awt.Color(0x55, 0x5B, 0x66); fillRect(0, 0, 64, 36); dispose() }
        ByteArrayOutputStream().also { ImageIO.write(img, "jpg", it) }.toByteArray()
    }

    /** The access point's message form: IV, AES-CBC ciphertext, HMAC-SHA256 of both, keys derived from the session key. */
    private fun keys(sessionKey: String): Pair<ByteArray, ByteArray> {
        fun hkdf(info: String, length: Int): ByteArray {
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(ByteArray(32), "HmacSHA256"))
            val prk = mac.doFinal(sessionKey.toByteArray())
            mac.init(SecretKeySpec(prk, "HmacSHA256"))
            return mac.doFinal(info.toByteArray() + byteArrayOf(1)).copyOfRange(0, length)
        }
        return hkdf("aesblinkob", 16) to hkdf("hmacblinkob", 32)
    }

    private fun hmac(key: ByteArray, data: ByteArray) = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(data)

    private fun encrypt(sessionKey: String, plain: ByteArray): ByteArray {
        val (aes, mac) = keys(sessionKey)
        val iv = ByteArray(16).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(aes, "AES"), IvParameterSpec(iv)) }
        val payload = iv + cipher.doFinal(plain)
        return payload + hmac(mac, payload)
    }

    private fun decrypt(sessionKey: String, data: ByteArray): String? {
        if (data.size < 48) return null
        val (aes, mac) = keys(sessionKey)
        val payload = data.copyOfRange(0, data.size - 32)
        if (!hmac(mac, payload).contentEquals(data.copyOfRange(data.size - 32, data.size))) return null
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            .apply { init(Cipher.DECRYPT_MODE, SecretKeySpec(aes, "AES"), IvParameterSpec(payload.copyOfRange(0, 16))) }
        return String(cipher.doFinal(payload.copyOfRange(16, payload.size)))
    }
}
