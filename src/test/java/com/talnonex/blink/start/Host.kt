package com.talnonex.blink.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The host's part under Robolectric: it starts activities the way the system would (following started intents,
 * handing results back to the activity that asked for one, delivering a single-top intent to the running activity),
 * plays a plain browser for web pages the app opens (GET/POST against the stand-in server, a redirect handed to the
 * app as a VIEW intent), and does what a finger and keyboard do: tap a view or Compose node by id or text, type
 * into a field, go back. [screen] is the text on the current screen; [screenshot] writes a PNG.
 */
class Host {
    init {
        // A new process: named after the package, as the system names the app's main one (Robolectric leaves both
        // names unset; WorkManager runs work only in the default process), and with no WorkManager yet (an earlier
        // test's, bound to that test's app and database, would run this test's work against the old database).
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        app.applicationInfo.processName = app.packageName
        org.robolectric.shadows.ShadowApplication.setProcessName(app.packageName)
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    private companion object {
        val BROWSER = android.content.ComponentName("host.browser", "host.browser.Browser")
    }

    private class Entry(val controller: ActivityController<out Activity>, val caller: Entry?, val request: Intent?, val requestCode: Int)

    private val stack = mutableListOf<Entry>()
    private var page: Page? = null

    /** A web page open in the host's browser: its address, text, form fields and the form's target. */
    private class Page(val url: String, val html: String) {
        val fields = Regex("<input([^>]*)>").findAll(html).map { it.groupValues[1] }.toList()
        val values = LinkedHashMap<String, String>().apply {
            fields.forEach { a -> attr(a, "name")?.let { put(it, attr(a, "value") ?: "") } }
        }
        val typed = mutableListOf<String>()
        val action = Regex("<form[^>]*action=\"([^\"]*)\"").find(html)?.groupValues?.get(1)
        val text: List<String> = Regex("<(h1|p|button)[^>]*>([^<]*)<").findAll(html).map { it.groupValues[2] }.toList() +
            fields.filter { attr(it, "type") != "hidden" }.map { "[field] " + (attr(it, "placeholder") ?: attr(it, "name")) }

        companion object {
            fun attr(a: String, n: String) = Regex("\\b$n=\"([^\"]*)\"").find(a)?.groupValues?.get(1)
                ?.replace("&quot;", "\"")?.replace("&lt;", "<")?.replace("&gt;", ">")?.replace("&amp;", "&")
        }
    }

    val activity: Activity get() = stack.last().controller.get()

    /** The device's media store, where the app saves videos and photos. */
    lateinit var mediaStore: HostMediaStore
        private set

    /** An exception the app left uncaught on the main thread: a device ends the app with it; here it ends the test. */
    private var crash: Throwable? = null

    /** Intents the app handed to other apps (a share sheet, a store page) that this host has none for. */
    val handedOut = mutableListOf<Intent>()

    fun start(intent: Intent, cls: Class<out Activity>): Activity {
        HostKeyStore.install()
        installBrowser()
        // What a device has and Robolectric leaves unset: a device name and an Android id.
        val resolver = org.robolectric.RuntimeEnvironment.getApplication().contentResolver
        android.provider.Settings.Global.putString(resolver, android.provider.Settings.Global.DEVICE_NAME, "Robolectric device")
        android.provider.Settings.Secure.putString(resolver, android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // The process's last handler, which crash reporting's own (installed as the providers start) hands on to, as to
        // the system's on a device: the app's uncaught exception on the main thread fails the test (with none, crash
        // reporting ends the JVM); one on another thread is printed.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (thread == Looper.getMainLooper().thread) crash = crash ?: e
            else { System.err.print("Exception in thread \"${thread.name}\" "); e.printStackTrace() }
        }
        startProviders()
        mediaStore = HostMediaStore.install()
        stack += Entry(Robolectric.buildActivity(cls, intent).setup(), null, null, -1)
        settle()
        return activity
    }

    /** Closes every activity, as leaving the app does, and lets the process fall to the background (700 ms later). */
    fun close() {
        stack.asReversed().forEach { runCatching { it.controller.pause().stop().destroy() } }
        stack.clear()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The process ends here: BlinkApp's RxJava error handler, registered once per process, goes with it
        rx.plugins.RxJavaPlugins.getInstance().reset()
    }

    /** Runs the main looper and follows what the app started or finished until the screen rests a while. */
    fun settle() {
        var quiet = 0
        while (quiet < 10) {
            if (step()) quiet = 0 else { quiet++; Thread.sleep(50) }
        }
    }

    /** Settles until [done] holds for the screen's text, or [millis] pass; returns whether it held. */
    fun waitFor(millis: Long = 20_000, done: (List<String>) -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            settle()
            if (done(screen())) return true
        }
        return false
    }

    private fun step(): Boolean {
        var moved = false
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            crash?.let { crash = null; throw AssertionError("the app crashed", it) }
            val top = stack.last()
            val shadow = shadowOf(top.controller.get())
            // Robolectric logs every start in both lists; the for-result one carries the request code (-1 for none).
            val forResult = shadow.nextStartedActivityForResult
            val next = shadow.nextStartedActivity
            when {
                next != null -> open(next, top, forResult?.requestCode ?: -1)
                top.controller.get().isFinishing && stack.size > 1 -> finish(top)
                else -> return moved
            }
            moved = true
        }
        return moved
    }

    private fun finish(top: Entry) {
        val shadow = shadowOf(top.controller.get())
        top.controller.pause().stop().destroy()
        stack.remove(top)
        val caller = top.caller
        if (caller != null && top.request != null && stack.contains(caller)) {
            shadowOf(caller.controller.get()).receiveResult(top.request, shadow.resultCode, shadow.resultIntent)
        }
        stack.last().controller.resume()
    }

    /** The host machine has a browser: an activity that views http and https pages (the host plays it). */
    /**
     * What the system does for the process: it creates the manifest's content providers as the process starts
     * (Firebase's and androidx.startup's among them), and connects a bindService call to the app's own service.
     */
    private fun startProviders() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val flags = android.content.pm.PackageManager.GET_PROVIDERS or android.content.pm.PackageManager.GET_SERVICES
        val info = app.packageManager.getPackageInfo(app.packageName, flags)
        // Robolectric connects every bindService call to one default binder: this one hands each call on to the app's
        // service that the latest bind named, created on its first use.
        val services = info.services.orEmpty().filter { it.permission != android.Manifest.permission.BIND_JOB_SERVICE }.map { it.name }.toSet()
        val binders = HashMap<String, android.os.IBinder?>()
        fun bound(): android.os.IBinder? {
            val intent = shadowOf(app).allStartedServices.lastOrNull { it.component?.className in services } ?: return null
            return binders.getOrPut(intent.component!!.className) {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildService(Class.forName(intent.component!!.className) as Class<android.app.Service>, intent).create().get().onBind(intent)
            }
        }
        val binder = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(android.os.IBinder::class.java)) { _, method, args ->
            method.invoke(bound(), *args.orEmpty())
        } as android.os.IBinder
        shadowOf(app).setComponentNameAndServiceForBindService(null, binder)
        info.providers.orEmpty().sortedByDescending { it.initOrder }.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<android.content.ContentProvider>).create(it)
        }
    }

    private fun installBrowser() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val pm = shadowOf(app.packageManager)
        pm.installPackage(android.content.pm.PackageInfo().apply {
            packageName = BROWSER.packageName
            @Suppress("DEPRECATION") signatures = arrayOf(android.content.pm.Signature("b0"))
        })
        pm.addActivityIfNotPresent(BROWSER)
        pm.addIntentFilterForActivity(BROWSER, android.content.IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http"); addDataScheme("https")
        })
    }

    private fun open(intent: Intent, from: Entry, requestCode: Int) {
        // Like the system with a verified app link: the app's own activity wins over the browser.
        val component = intent.component ?: activity.packageManager.queryIntentActivities(intent, 0)
            .sortedBy { if (it.activityInfo.packageName == activity.packageName) 0 else 1 }.firstOrNull()?.activityInfo
            ?.let { android.content.ComponentName(it.packageName, it.name) }
        if (component == null || component.packageName != activity.packageName) {
            val data = intent.data
            if (data != null && (data.scheme == "http" || data.scheme == "https")) browse(data.toString(), null)
            else { handedOut += intent; println("(no activity for $intent)") }
            return
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(component.className) as Class<out Activity>
        val running = stack.lastOrNull { it.controller.get().javaClass == cls }
        if (running != null && intent.flags and (Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            while (stack.last() != running) stack.removeAt(stack.size - 1).controller.pause().stop().destroy()
            running.controller.newIntent(intent).resume()
            return
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.toList().forEach { runCatching { it.controller.pause().stop().destroy() } }
            stack.clear()
        } else from.controller.pause()
        stack += Entry(Robolectric.buildActivity(cls, intent.setComponent(component)).setup(), from, intent.takeIf { requestCode >= 0 }, requestCode)
    }

    /** The browser: a page is shown until a redirect leaves the web for the app, which is then handed the address. */
    private fun browse(url: String, form: Map<String, String>?) {
        var address = url
        var body = form
        while (true) {
            val c = connect(address)
            c.instanceFollowRedirects = false
            if (body != null) {
                c.requestMethod = "POST"; c.doOutput = true
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                c.outputStream.use { o -> o.write(body!!.entries.joinToString("&") { enc(it.key) + "=" + enc(it.value) }.toByteArray()) }
            }
            val code = c.responseCode
            val location = c.getHeaderField("Location")
            if (code in 300..399 && location != null) {
                val target = URL(URL(address), location).toString()
                if (target.startsWith(origin(address))) { address = target; body = null; continue }
                page = null
                open(Intent(Intent.ACTION_VIEW, Uri.parse(target)).addCategory(Intent.CATEGORY_BROWSABLE), stack.last(), -1)
                return
            }
            val html = (if (code >= 400) c.errorStream else c.inputStream)?.bufferedReader()?.readText() ?: ""
            page = Page(address, html)
            return
        }
    }

    /** Like the app's own clients (network/ServerOverride), the browser reaches every host at the `blink.server` machine. */
    private fun connect(address: String): HttpURLConnection {
        val url = URL(address)
        val server = System.getProperty("blink.server")?.takeIf { it.isNotBlank() }?.let { URL(it) }
            ?: return url.openConnection() as HttpURLConnection
        return URL(server.protocol, server.host, server.port, url.file).openConnection() as HttpURLConnection
    }

    private fun origin(url: String) = URL(url).let { "${it.protocol}://${it.authority}/" }
    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    /** Taps the view or Compose node whose id name or text is [target]; false when the screen holds none. */
    fun tap(target: String): Boolean {
        page?.let { p ->
            if (p.text.none { it.equals(target, true) } || p.action == null) return false
            val fields = p.fields.mapNotNull { Page.attr(it, "name")?.let { n -> n to Page.attr(it, "type") } }.filter { it.second != "hidden" }
            fields.forEachIndexed { i, (n, _) -> p.typed.getOrNull(i)?.let { p.values[n] = it } }
            browse(URL(URL(p.url), p.action).toString(), p.values)
            settle(); return true
        }
        val root = activity.window.decorView
        val view = find(root) { it.isShown && (idName(it) == target || (it as? TextView)?.text?.toString().equals(target, true)) }
        if (view != null) {
            (view.takeIf { it.isClickable } ?: parentClickable(view))?.performClick() ?: return false
            settle(); return true
        }
        val node = composeNodes().firstOrNull { n -> texts(n).any { it.equals(target, true) } || n.config.getOrNull(SemanticsProperties.TestTag) == target }
            ?.let { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } } ?: return false
        node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
        settle(); return true
    }

    /** Types [text] into the focused field, else the first empty one; false when the screen has no field. */
    fun type(text: String): Boolean {
        page?.let { p -> p.typed += text; return true }
        val field = activity.currentFocus as? EditText ?: find(activity.window.decorView) { it is EditText && it.isShown && it.text.isEmpty() } as? EditText
        if (field != null) { field.setText(text); settle(); return true }
        val node = composeNodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && it.config.getOrNull(SemanticsProperties.EditableText)?.text.isNullOrEmpty() }
            ?: return false
        node.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text))
        settle(); return true
    }

    fun back() {
        if (page != null) { page = null; settle(); return }
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        settle()
    }

    /** The lines of text the screen shows: a web page's, or the current activity's views and Compose nodes. */
    fun screen(): List<String> {
        page?.let { return listOf("== browser ${it.url.substringBefore('?')}") + it.text }
        val out = mutableListOf("== ${activity.javaClass.simpleName}")
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) out += (if (v is EditText) "[field] " else if (v.isClickable) "[button] " else "") + v.text
            if (v is RootForTest) composeNodes(v).forEach { n ->
                val t = texts(n).joinToString(" ")
                when {
                    n.config.getOrNull(SemanticsActions.SetText) != null -> out += "[field] $t"
                    t.isNotBlank() -> out += (if (n.config.getOrNull(SemanticsActions.OnClick) != null) "[button] " else "") + t
                }
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    fun screenshot(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun texts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun composeNodes(root: View = activity.window.decorView): List<SemanticsNode> {
        val roots = mutableListOf<RootForTest>()
        fun walk(v: View) {
            if (v is RootForTest && v.isShown) roots += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return roots.flatMap { r -> r.semanticsOwner.getAllSemanticsNodes(true) }
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun parentClickable(view: View): View? {
        var p = view.parent
        while (p is View) { if (p.isClickable) return p; p = p.parent }
        return null
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }
}
