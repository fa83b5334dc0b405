// A stand-in for the app's cloud REST API, for runs and tests on this machine: the state it keeps in memory
// (accounts, clients and tokens, systems, devices, clips, commands, plans, options, flags) and the plain Kotlin
// calls tests and the launcher use to seed it. Nothing here is reachable over HTTP except through the routes.
package standin.server

import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.concurrent.atomic.AtomicLong

/** Device kinds as the API names them: the path segment, the command target and the type used when none is given. */
enum class DeviceKind(val path: String, val target: String, val defaultType: String) {
    CAMERA("cameras", "camera", "xt2"),
    OWL("owls", "owl", "owl"),
    DOORBELL("doorbells", "doorbell", "lotus"),
    SYNC_MODULE("sync_modules", "sync_module", "sm2");

    companion object {
        fun ofPath(segment: String) = entries.firstOrNull { it.path == segment || it.path == segment + "s" }

        /** The kind a device type (the app's CameraType/HubType strings) belongs to. */
        fun ofType(type: String) = when (type) {
            "white", "xt", "xt2", "catalina", "catalina_indoor", "sedona" -> CAMERA
            "owl", "superior", "hawk", "chickadee", "sonoran" -> OWL
            "lotus", "tulip" -> DOORBELL
            "sm1", "sm2", "sm2_billy", "kalahari", "sm3" -> SYNC_MODULE
            else -> null
        }
    }
}

/** Entitlement names the app knows (db/enums/EntitlementName), as the API spells them. */
val ALL_ENTITLEMENTS = listOf(
    "lv_recording", "snapshots", "ls_sm_backup", "ls_cam2sm", "cloud_storage", "advanced_scheduling",
    "lotus_support", "storm_support", "lv_extended", "cv_detection", "custom_snooze", "auto_update_thumbnail",
)

/** Countries whose accounts are EU customers (device data requests). */
val EU_COUNTRIES = setOf("AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT",
    "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE")

internal val ids = AtomicLong(1000)
internal fun nextId() = ids.incrementAndGet()
internal val random = SecureRandom()
internal fun iso(t: Instant = Instant.now()): String =
    DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(t.atOffset(ZoneOffset.UTC).withNano(0))
internal fun token(bytes: Int = 24): String =
    Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(bytes).also { random.nextBytes(it) })

class Client(val id: Long, var name: String, var uniqueId: String?) {
    /** The options document the app last posted (a JSON string), or an empty one. */
    var options: String = "{}"
    var info: Map<String, Any?> = emptyMap()
    /** When it signed in, and when the stand-in last saw a request made with its token. */
    var signedInAt: Instant = Instant.now()
    var lastUsedAt: Instant = signedInAt
}

class Network(val id: Long, var name: String) {
    var timeZone = "UTC"
    var dst = false
    var armed = false
    var lvSave = false
    var snoozed = false
    /** When a snooze ends (epoch seconds), from the snooze_time (minutes) the app sent. */
    var snoozeEnd = 0L
    val createdAt = iso()
    var updatedAt = createdAt
    /** The system's schedules (arm/disarm programs), by id. */
    val programs = LinkedHashMap<Long, Program>()
    fun touch() { updatedAt = iso() }
}

/** A system's schedule (ProgramApi): its status (enabled or disabled) and its arm/disarm actions as the app posted them. */
class Program(val id: Long, val networkId: Long) {
    var name = "Schedule"
    var format = "v1"
    var status = "enabled"
    var schedule: List<Map<String, Any?>> = emptyList()
}

class Device(val id: Long, val kind: DeviceKind, var networkId: Long, var type: String, var name: String, val serial: String) {
    var enabled = true
    var status = "online"
    var onboarded = true
    /** A doorbell's mode (lfr, always_on, standalone), as its add and change_mode calls leave it; kept in its config. */
    var doorbellMode: String
        get() = config["doorbell_mode"] as String
        set(v) { config["doorbell_mode"] = v }
    var thumbnailAt: Long = Instant.now().epochSecond
    var snoozed = false
    /** When a snooze ends (epoch seconds), from the snooze_time (minutes) the app sent. */
    var snoozeEnd = 0L
    val createdAt = iso()
    var updatedAt = createdAt
    var sessionKey: String? = null
    /** A sync module's USB drive as its local_storage/status tells it (active, unmounted, unavailable, ...) and how full it is. */
    var usbState = "unavailable"
    var usbUsedPercent = 0
    /** When the sync module last finished backing up its drive's clips (ISO time, none before the first) and how that went. */
    var lastBackupCompleted: String? = null
    var lastBackupResult: String? = null
    /** The clips on a sync module's drive (its cameras' recordings), by id, and those it has uploaded on a clip request. */
    val driveClips = LinkedHashMap<Long, Media>()
    val driveUploaded = mutableSetOf<Long>()
    /** Its motion zones: the grid (basic zone rows, columns, micro zone rows, columns per basic zone), a flag per micro
     *  zone of the whole grid, row by row (1 sees motion), and its privacy zones in micro zones (x, y, w, h). */
    var zoneGrid = listOf(5, 5, 3, 4)
    var zoneMask = IntArray(15 * 20) { 1 }
    var privacyZones: List<Map<String, Int>> = emptyList()
    /** Accessories fitted to this device: accessory serial to its type (battery extension pack, mounts). */
    val accessories = linkedMapOf<String, String>()
    /** Each fitted accessory's own state (its id and its mount's values), by its serial; made when first reported. */
    val accessoryStates = linkedMapOf<String, AccessoryState>()
    fun accessory(serial: String) = accessoryStates.getOrPut(serial) { AccessoryState(nextId(), serial, accessories[serial] ?: "unknown") }

    /** The settings the app reads and writes (its config calls); updates are merged in. */
    val config: MutableMap<String, Any?> = linkedMapOf(
        "name" to name, "serial" to serial, "fw_version" to "1.0.0", "enabled" to true, "status" to "online",
        "video_quality" to "standard", "video_quality_support" to listOf("saver", "standard", "best"),
        "clip_length" to 10, "clip_length_max" to 60, "clip_max_length" to 60, "video_length" to 10,
        "clip_warning_threshold" to 15, "retrigger_time" to 30, "alert_interval" to 30,
        "motion_sensitivity" to 5, "motion_regions" to 0, "motion_regions_compatible" to true,
        "early_termination" to false, "early_termination_supported" to false, "early_notification" to false,
        "early_notification_compatible" to false, "night_vision_exposure_compatible" to false,
        "night_vision_control" to "normal", "illuminator_enable" to 2, "illuminator_enable_v2" to "auto",
        "illuminator_duration" to 1, "illuminator_intensity" to 4, "record_audio_enable" to true,
        "volume_control" to 5, "alert_tone_volume" to 5, "speaker_volume" to 5, "wifi" to 5, "lfr" to 5,
        "led_state" to "on", "battery_state" to "ok", "temp" to 70, "temp_alarm_enable" to false,
        // a doorbell's button light (the app takes a missing one for "on", a change the user never made)
        "button_led_mode" to "on",
        "video_recording_enable" to true, "video_recording_optional" to false, "flip_video" to false,
        "flip_video_compatible" to false, "privacy_zones_compatible" to false, "local_storage_compatible" to false,
        "local_storage_enabled" to false, "doorbell_mode" to "lfr", "network_type" to "wifi",
        "last_connect" to mapOf("ac_power" to false), "light_duration_options" to emptyList<Int>(),
        "manual_light_duration_options" to emptyList<Int>(),
        // ---- motion recording types: what motion the device records (motion_detection or person_detection) ----
        "motion_record_and_alert" to mapOf("record_type" to "motion_detection"),
    )
    fun touch() { updatedAt = iso(); config["updated_at"] = updatedAt }

    // ---- floodlights and mini cameras' zones ----
    init {
        // the owl calls serve zones by v2 only: a mini camera with advanced zones (all but the owl) has v2 zones
        if (kind == DeviceKind.OWL && type != "owl") config["zone_version"] = "v2"
        // a floodlight camera's light: a superior's in its superior block, a hawk's or chickadee's (mini cameras with a light) in its own fields
        if (type == "superior") config["superior"] = mapOf("motion_alert" to true, "illuminator_intensity" to 5, "illuminator_duration" to 30,
            "manual_illuminator_duration" to 300, "daytime_sensitivity" to 5, "illuminator_duration_options" to listOf(10, 30, 60, 120),
            "manual_illuminator_duration_options" to listOf(60, 300, 600, 65535), "auto_on_off_enabled" to false)
        if (type == "hawk" || type == "chickadee") config += mapOf("spotlight_compatible" to true, "spotlight_enabled" to true, "light_brightness" to 2,
            "light_duration" to 30, "light_duration_options" to listOf(10, 30, 60), "manual_light_duration" to 300,
            "manual_light_duration_options" to listOf(60, 300, 600))
    }
}

/** An accessory fitted to a device, as its mount reports it: a battery extension pack (io4_bep), a floodlight mount
 *  (storm, chelan) or a pan-tilt mount (rosie); the light's settings are the ones the app last saved. */
class AccessoryState(val id: Long, val serial: String, val type: String) {
    val createdAt = iso()
    var connected = true
    var fwVersion = "1.0.0"
    var powerType = "battery"
    var batteryPercentage = 100
    val battery get() = if (batteryPercentage < 20) "low" else "ok"
    var lightOn = false
    var motionAlert = true
    var illuminatorIntensity = 7
    var illuminatorDuration = 30
    var daytimeMode: Boolean? = false
    var daytimeSensitivity = 5
    val illuminatorDurationOptions = listOf(10, 30, 60, 120, 300)
    var calibrated = false
}

class Media(val id: Long, val device: Device, var networkId: Long, val createdAt: Instant) {
    var watched = false
    var deleted = false
    var updatedAt: Instant = createdAt
    var clipLength = 10
    var bytes: ByteArray = ByteArray(0)
    /** Its kind: what recorded it (pir motion, cv_motion, button_press, liveview, snapshot) and what was detected in it (person, vehicle). */
    var source = "pir"
    var cvDetection: List<String> = emptyList()
    fun touch() { updatedAt = Instant.now() }
}

/** A command the cloud gives a system; polled by the app until complete. */
class Command(val id: Long, val networkId: Long, val command: String) {
    var target: String? = null
    var targetId: Long? = null
    var parentId: Long? = null
    var mediaId: Long? = null
    var complete = false
    var status = 0
    var statusMsg = "Command in progress"
    val createdAt = iso()
    var updatedAt = createdAt
    val updates = mutableListOf<String>()
    fun finish(status: Int = 0, message: String = "Command succeeded") {
        complete = true; this.status = status; statusMsg = message; updatedAt = iso()
    }
}

/** A plan (subscription) on an account; only a test's own call gives one. */
class Plan(val id: Long, val type: String, val name: String, val entitlements: List<String>, val startsAt: Instant, val endsAt: Instant?) {
    val trial get() = type == "trial" || type == "extended_trial"
    /** A basic plan covers one device (its id), none until attached; other plans cover the account. */
    var deviceId: Long? = null
    /** Where the plan was bought (subscription_source: blink, amazon, apple). */
    var source = "blink"
    // ---- trial restart ----
    /** When the user cancelled this extended trial: it stays known, inactive, and may be restarted until its own end. */
    var cancelledAt: Instant? = null
    fun restartable(now: Instant = Instant.now()) = type == "extended_trial" && cancelledAt != null && endsAt!!.isAfter(now)
}

class Account(val id: Long, val userId: Long, var email: String, var password: String, var country: String) {
    var emailVerified = false
    var pin: String? = null
    /** The address an email change waits to move to, until its PIN is verified. */
    var newEmail: String? = null
    /** The verified phone number (calling code, number), and one a phone change waits to move to until its PIN is verified. */
    var phone: Pair<String, String>? = null
    var newPhone: Pair<String, String>? = null
    val clients = LinkedHashMap<Long, Client>()
    val networks = LinkedHashMap<Long, Network>()
    val devices = LinkedHashMap<Long, Device>()
    val media = LinkedHashMap<Long, Media>()
    val commands = LinkedHashMap<Long, Command>()
    val plans = mutableListOf<Plan>()
    /** Days of trial a test has offered; until then create_trial is refused. */
    var trialOfferDays: Int? = null
    val featureFlags = LinkedHashMap<String, Boolean>()
    var ttlDays = 30
    var plansUpdatedAt = iso()
    var preferences: Map<String, Any?> = mapOf("account_preferences" to mapOf("software_update_email" to true))
    var notificationPreferences: Map<String, Any?> = mapOf("marketing" to false)
    /** The account options (v1/users/options); every subscription/trial flag starts off. */
    val options: MutableMap<String, Any?> = linkedMapOf(
        "sm_firmware_update" to false, "owl_firmware_update" to false, "lotus_firmware_update" to false,
        "debug" to false, "media_table_enabled" to true, "hide_ads" to false, "hide_whats_new" to true,
        "legacy_account_mini" to false, "snapshot_app_enabled" to false, "amazon_account_linking" to "not_available",
        "cam2sm_enabled" to false, "trial_cancellation_enabled" to false, "subs_eligible" to false,
        "breadcrumbs" to emptyList<String>(), "app_review_prompt" to false, "trial_opt_in_eligible_v2" to false,
        "trial_opt_in_length" to 30,
    )

    /** Customer-support access: locked (no access) until the account verifies a PIN and lifts the lock, until expiry. */
    var tivLocked = true
    var tivExpiresAt: Instant? = null
    var tivUnlockVerified = false

    /** Data requests pending, by type (dsar, euda), with their submission date; third parties with access, by id. */
    val dataRequests = LinkedHashMap<String, String>()
    val thirdParties = LinkedHashMap<String, Map<String, Any?>>()

    /** Whether the account is linked to the voice assistant (alexa link, link_status). */
    var alexaLinked = false

    /** Whether the account verified a PIN to manage its signed-in client devices. */
    var controlPanelVerified = false

    fun activePlans(now: Instant = Instant.now()) = plans.filter { it.cancelledAt == null && (it.endsAt == null || it.endsAt.isAfter(now)) }
}

/** How a token maps back to its account and client. */
class Grant(val accountId: Long, val clientId: Long, val kind: String) {
    var revoked = false
}

/** A shared-access invitation: the sender's account offered to whoever signs in with this email, until it expires. */
class Invitation(val id: Long, val senderId: Long, val email: String) {
    val createdAt: Instant = Instant.now()
    val expiresAt: Instant = createdAt.plusSeconds(7 * 86400)
}

/** Access to the sender's account that the recipient holds (an accepted invitation), under the recipient's name for it. */
class Authorization(val id: Long, val senderId: Long, val recipientId: Long, var friendlyName: String)

class AuthCode(val accountId: Long, val clientId: Long, val redirectUri: String?, val challenge: String?, val method: String?)

/** The setup access point of the device being onboarded (WifiApi, WifiSecureApi, SyncModuleService). */
class AccessPoint {
    var sessionKey: String? = null
    var ssid: String? = null
    val ssids = mutableListOf(
        mapOf("ssid" to "HomeWifi", "encryption" to "wpa2", "quality" to "70", "signal" to "-45", "channel" to "6", "mac_address" to "02:00:00:00:00:01"),
        mapOf("ssid" to "Guest", "encryption" to "none", "quality" to "40", "signal" to "-70", "channel" to "11", "mac_address" to "02:00:00:00:00:02"),
    )
    val posted = mutableListOf<String>()
    /** The firmware image last sent to the device, and the signature sent with it. */
    var firmware: ByteArray? = null
    var firmwareSignature: String? = null
}

open class StandInState {
    val accounts = LinkedHashMap<Long, Account>()
    internal val grants = HashMap<String, Grant>()
    internal val codes = HashMap<String, AuthCode>()
    /** Serials the cloud knows, with their device type (the identify call's answer). */
    val serials = LinkedHashMap<String, String>()
    /** Firmware images the cloud serves, by device type (sm2, owl, lotus, ...). */
    val firmware = HashMap<String, ByteArray>()
    /** Encrypted session keys handed out on device add, mapped to their session key (what the device would decrypt). */
    internal val sessionKeys = HashMap<String, String>()
    val accessPoint = AccessPoint()
    /** The onboarding command waiting for the device to be given Wi-Fi over its access point. */
    internal var pendingOnboarding: Pair<Account, Command>? = null
    /** Event-stream uploads, app events and logs, as received. */
    val events = mutableListOf<String>()
    /** Shared access: invitations sent and not yet answered, and the access accepted ones gave. */
    val invitations = LinkedHashMap<Long, Invitation>()
    val authorizations = LinkedHashMap<Long, Authorization>()
    /** The lowest app build (the number in the app's APP-BUILD header) the cloud still serves: older ones must update. */
    var requiredAppBuild: Long? = null
    /** Plan requests (a basic plan attached to a device) by their uuid, with their state (success, failed). */
    internal val planRequests = HashMap<String, String>()
    /** Bodies of requests no route answers, by account and path (the generic fallback). */
    internal val stored = HashMap<String, String>()

    fun account(id: Long): Account? = synchronized(this) { accounts[id] }
    fun accountByEmail(email: String): Account? = synchronized(this) { accounts.values.firstOrNull { it.email.equals(email, true) } }

    /** An account as registration leaves it once verified; returns its id. */
    fun createAccount(email: String, password: String, country: String = "US", verified: Boolean = true): Long = synchronized(this) {
        require(accountByEmail(email) == null) { "account exists: $email" }
        val a = Account(nextId(), nextId(), email, password, country)
        a.emailVerified = verified
        accounts[a.id] = a
        a.id
    }

    fun seedNetwork(accountId: Long, name: String = "Home", armed: Boolean = false): Long = synchronized(this) {
        val n = Network(nextId(), name).also { it.armed = armed }
        need(accountId).networks[n.id] = n
        n.id
    }

    /** A device in a system; type is one of the app's device type strings (xt2, owl, lotus, sm2, ...). */
    fun seedDevice(accountId: Long, networkId: Long, kind: DeviceKind, name: String = "Device", type: String = kind.defaultType,
                   serial: String = "SA" + (100000 + random.nextInt(899999))): Long = synchronized(this) {
        val a = need(accountId)
        require(networkId in a.networks) { "no network $networkId" }
        val d = Device(nextId(), kind, networkId, type, name, serial)
        a.devices[d.id] = d
        serials[serial] = type
        d.id
    }

    /** A clip recorded by a device; bytes is the clip file served for it. */
    fun seedClip(accountId: Long, deviceId: Long, createdAt: Instant = Instant.now(), watched: Boolean = false,
                 bytes: ByteArray = ByteArray(0)): Long = synchronized(this) {
        val a = need(accountId)
        val d = a.devices[deviceId] ?: error("no device $deviceId")
        val m = Media(nextId(), d, d.networkId, createdAt).also { it.watched = watched; it.bytes = bytes }
        a.media[m.id] = m
        m.id
    }

    /** A clip a camera recorded onto its system's sync module drive; bytes is the clip file the sync module uploads for it. */
    @JvmOverloads
    fun seedDriveClip(accountId: Long, syncModuleId: Long, deviceId: Long, createdAt: Instant = Instant.now(),
                      bytes: ByteArray = ByteArray(0)): Long = synchronized(this) {
        val a = need(accountId)
        val sm = a.devices[syncModuleId]?.takeIf { it.kind == DeviceKind.SYNC_MODULE } ?: error("no sync module $syncModuleId")
        val d = a.devices[deviceId]?.takeIf { it.networkId == sm.networkId } ?: error("no device $deviceId in the sync module's system")
        val m = Media(nextId(), d, d.networkId, createdAt).also { it.bytes = bytes }
        sm.driveClips[m.id] = m
        m.id
    }

    /** A clip of a kind as the app tags it: person or vehicle (a detection in motion), motion, doorbell (a press of
     *  the button), liveview (a live view recording) or photo (a snapshot), recorded [hoursAgo] hours ago. */
    fun seedClipOfKind(accountId: Long, deviceId: Long, kind: String, hoursAgo: Int): Long = synchronized(this) {
        val m = need(accountId).media[seedClip(accountId, deviceId, Instant.now().minusSeconds(hoursAgo * 3600L))]!!
        when (kind) {
            "person", "vehicle" -> { m.source = "cv_motion"; m.cvDetection = listOf(kind) }
            "motion" -> m.source = "pir"
            "doorbell" -> m.source = "button_press"
            "liveview" -> m.source = "liveview"
            "photo" -> m.source = "snapshot"
            else -> error("no clip kind $kind")
        }
        m.id
    }

    /** Gives an account a plan with these entitlements (active on the account and on each of its devices). */
    fun givePlan(accountId: Long, type: String = "plus", name: String = "Plus", entitlements: List<String> = ALL_ENTITLEMENTS,
                 days: Long? = null): Long = synchronized(this) {
        val a = need(accountId)
        val now = Instant.now()
        val p = Plan(nextId(), type, name, entitlements, now, days?.let { now.plusSeconds(it * 86400) })
        a.plans += p
        a.plansUpdatedAt = iso()
        p.id
    }

    /** Makes the account eligible for a trial: its own create_trial call then starts one of these days. */
    fun offerTrial(accountId: Long, days: Int = 30) = synchronized(this) { need(accountId).trialOfferDays = days }

    /** An extended trial of these days, as the cloud gives one (the app can't start it); returns the plan's id. */
    fun giveExtendedTrial(accountId: Long, days: Int = 30): Long = givePlan(accountId, type = "extended_trial", name = "Trial", days = days.toLong())

    /** A mount the camera reports fitted (a floodlight mount, a pan-tilt mount, a pack): type is io4_bep, storm, chelan or rosie. */
    fun fitAccessory(accountId: Long, deviceId: Long, type: String, serial: String): Long = synchronized(this) {
        val d = need(accountId).devices[deviceId] ?: error("no device $deviceId")
        serials[serial] = type; d.accessories[serial] = type; d.touch()
        d.accessory(serial).id
    }

    /** A fitted accessory's mount goes offline (false) or comes back (true), as the camera reports it. */
    fun setAccessoryConnected(accountId: Long, deviceId: Long, serial: String, connected: Boolean) = synchronized(this) {
        val d = need(accountId).devices[deviceId] ?: error("no device $deviceId")
        require(serial in d.accessories) { "no accessory $serial" }
        d.accessory(serial).connected = connected; d.touch()
    }

    fun setFeatureFlag(accountId: Long, name: String, enabled: Boolean) = synchronized(this) { need(accountId).featureFlags[name] = enabled }

    /** Requires app builds from [build] on (null: any build); the version call then tells older apps to update. */
    fun requireAppBuild(build: Long?) = synchronized(this) { requiredAppBuild = build }

    /** Makes a serial known to the cloud, as a device of this type. */
    fun registerSerial(serial: String, type: String) = synchronized(this) { serials[serial] = type }

    /** The verification PIN last sent to this address (what the email would carry). */
    fun pinFor(email: String): String? = accountByEmail(email)?.pin

    /** Ends every token of the account, as if they had expired. */
    fun expireTokens(accountId: Long) = synchronized(this) { grants.values.filter { it.accountId == accountId && it.kind == "access" }.forEach { it.revoked = true } }

    /** The account's clients that still hold a live token (signed in); a logged-out client has none. */
    fun signedInClients(accountId: Long): Set<Long> = synchronized(this) {
        grants.values.filter { it.accountId == accountId && !it.revoked && it.kind != "password_change" }.map { it.clientId }.toSet()
    }

    /** An invitation from the sender's account to whoever signs in with this email (what the sender's send call leaves). */
    fun seedInvitation(senderId: Long, email: String): Long = synchronized(this) {
        need(senderId)
        Invitation(nextId(), senderId, email).also { invitations[it.id] = it }.id
    }

    /** Another device signed in to the account (a client holding a live token); returns the client's id. */
    fun signInClient(accountId: Long, name: String, uniqueId: String = token(8)): Long = synchronized(this) {
        val a = need(accountId)
        val c = newClient(a, name, uniqueId)
        issue(a, c, "access")
        c.id
    }

    /** Moves the account's clients of this name [days] back, as devices that signed in and were last used that long ago. */
    fun ageClient(accountId: Long, name: String, days: Int) = synchronized(this) {
        need(accountId).clients.values.filter { it.name == name }.forEach {
            it.signedInAt = it.signedInAt.minusSeconds(days * 86400L); it.lastUsedAt = it.lastUsedAt.minusSeconds(days * 86400L)
        }
    }

    /** Finishes a command the way the device would report it. */
    fun completeCommand(accountId: Long, commandId: Long, status: Int = 0) = synchronized(this) {
        need(accountId).commands[commandId]?.finish(status, if (status == 0) "Command succeeded" else "Command failed")
    }

    internal fun need(accountId: Long) = accounts[accountId] ?: error("no account $accountId")

    internal fun newClient(a: Account, name: String?, uniqueId: String?): Client {
        val existing = uniqueId?.let { u -> a.clients.values.firstOrNull { it.uniqueId == u } }
        return existing ?: Client(nextId(), name ?: "Android", uniqueId).also { a.clients[it.id] = it }
    }

    internal fun issue(a: Account, c: Client, kind: String): String = token().also { grants[it] = Grant(a.id, c.id, kind) }

    internal fun issuePin(a: Account): String {
        a.pin = "%06d".format(random.nextInt(1_000_000))
        println("stand-in server: verification PIN for ${a.email} is ${a.pin}")
        return a.pin!!
    }

    internal fun newCommand(a: Account, networkId: Long, command: String, target: Device? = null, done: Boolean = true): Command {
        val c = Command(nextId(), networkId, command)
        target?.let { c.target = it.kind.target; c.targetId = it.id }
        if (done) c.finish()
        a.commands[c.id] = c
        return c
    }
}
