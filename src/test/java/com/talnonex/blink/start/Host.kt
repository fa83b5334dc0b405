package com.talnonex.blink.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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

    private class Entry(val controller: ActivityController<out Activity>, val caller: Entry?, val request: Intent?, val requestCode: Int) {
        var stopped = false

        /** Another activity covers this one: it is stopped and its window hidden, as the system does. */
        fun stop() { controller.stop(); controller.get().window.decorView.visibility = View.INVISIBLE; stopped = true }

        /** Back to the front: a stopped activity restarts (restart, start) and shows its window again. */
        fun restart() {
            if (stopped) { controller.restart(); controller.get().window.decorView.visibility = View.VISIBLE; stopped = false }
        }

        fun end() { runCatching { if (!stopped) controller.pause().stop(); controller.destroy() } }
    }

    private val stack = mutableListOf<Entry>()
    /** The real time (ms) the main looper's clock was last moved to; 0 before the start. */
    private var clock = 0L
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
        clock = System.currentTimeMillis()
        stack += Entry(Robolectric.buildActivity(cls, intent).setup(), null, null, -1)
        settle()
        return activity
    }

    /** Closes every activity, as leaving the app does, and lets the process fall to the background (700 ms later). */
    fun close() {
        stack.asReversed().forEach { it.end() }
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

    /** Moves the main looper's clock on by the real time passed since it last moved (as a device's clock runs). */
    private fun tick() {
        val now = System.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis((now - clock).coerceIn(0, 60_000)))
        clock = now
    }

    private fun step(): Boolean {
        var moved = false
        repeat(100) {
            tick()
            crash?.let { crash = null; throw AssertionError("the app crashed", it) }
            val top = stack.last()
            val shadow = shadowOf(top.controller.get())
            // Robolectric logs every start in both lists, and hands the newest first; the for-result one carries the
            // request code (-1 for none). Starts made at once (home, then the screen on it) open in the order made.
            val codes = generateSequence { shadow.nextStartedActivityForResult }.map { it.requestCode }.toList()
            val starts = generateSequence { shadow.nextStartedActivity }.toList()
            when {
                starts.isNotEmpty() -> starts.indices.reversed().forEach { open(starts[it], stack.last(), codes.getOrElse(it) { -1 }) }
                top.controller.get().isFinishing && stack.size > 1 -> finish(top)
                else -> return moved
            }
            moved = true
        }
        return moved
    }

    private fun finish(top: Entry) {
        val shadow = shadowOf(top.controller.get())
        top.controller.pause()
        stack.remove(top)
        stack.last().restart()
        val caller = top.caller
        if (caller != null && top.request != null && stack.contains(caller)) {
            shadowOf(caller.controller.get()).receiveResult(top.request, shadow.resultCode, shadow.resultIntent)
        }
        stack.last().controller.resume()
        top.controller.stop().destroy()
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
            if (stack.last() == running) running.controller.pause()
            while (stack.last() != running) stack.removeAt(stack.size - 1).end()
            running.restart()
            running.controller.newIntent(intent).resume()
            return
        }
        val below = if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.toList().forEach { it.end() }
            stack.clear()
            null
        } else from.also { it.controller.pause() }
        stack += Entry(Robolectric.buildActivity(cls, intent.setComponent(component)).setup(), from, intent.takeIf { requestCode >= 0 }, requestCode)
        below?.stop()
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

    /**
     * Taps what shows [target] (an id name, a text or a Compose test tag), in the newest window holding it (a dialog,
     * sheet or popup above the activity, else the activity), or else the toolbar menu's item of that title (an overflow
     * item too); false when the screen holds none or it is disabled. It settles the screen afterwards only when [settle]
     * (a progress spinner that follows may never rest).
     */
    @JvmOverloads
    fun tap(target: String, settle: Boolean = true): Boolean {
        page?.let { p ->
            if (p.text.none { it.equals(target, true) } || p.action == null) return false
            val fields = p.fields.mapNotNull { Page.attr(it, "name")?.let { n -> n to Page.attr(it, "type") } }.filter { it.second != "hidden" }
            fields.forEachIndexed { i, (n, _) -> p.typed.getOrNull(i)?.let { p.values[n] = it } }
            browse(URL(URL(p.url), p.action).toString(), p.values)
            settle(); return true
        }
        for (root in windows().asReversed()) {
            val views = views(root)
            val press = views.filter { idName(it) == target || (it as? TextView)?.text?.toString().equals(target, true) }
                .firstNotNullOfOrNull { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable || it.parent is AdapterView<*> } }
            if (press != null) {
                if (!press.isEnabled) return false
                if (press is EditText && press.isFocusableInTouchMode) press.requestFocus() // a touch focuses only such a field
                val list = press.parent as? AdapterView<*>
                if (press.isClickable || list == null) press.performClick()
                else list.getPositionForView(press).let { list.performItemClick(press, it, list.getItemIdAtPosition(it)) }
                if (settle) settle()
                return true
            }
            val node = composeNodes(views).filter { n -> texts(n).any { it.equals(target, true) } || n.config.getOrNull(SemanticsProperties.TestTag) == target }
                .firstNotNullOfOrNull { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            if (node != null) {
                if (SemanticsProperties.Disabled in node.config) return false
                node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
                if (settle) settle()
                return true
            }
        }
        val (menu, item) = menuItems().firstOrNull { it.second.title.toString().equals(target, true) } ?: return false
        if (!item.isEnabled || !menu.performIdentifierAction(item.itemId, 0)) return false
        if (settle) settle()
        return true
    }

    /**
     * Types [text] into a field, replacing what it holds: the field that holds [into] when given, else the focused
     * field, else the first empty one, in the newest window holding one; false when the screen has no such field.
     */
    @JvmOverloads
    fun type(text: String, into: String? = null): Boolean {
        page?.let { p -> p.typed += text; return true }
        for (root in windows().asReversed()) {
            val views = views(root)
            val fields = views.filterIsInstance<EditText>()
            val field = if (into != null) fields.firstOrNull { it.text.toString() == into }
                else fields.firstOrNull { it.isFocused } ?: fields.firstOrNull { it.text.isEmpty() }
            if (field != null) { field.setText(text); settle(); return true }
            val editable = composeNodes(views).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            fun held(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.EditableText)?.text
            val node = if (into != null) editable.firstOrNull { held(it) == into }
                else editable.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: editable.firstOrNull { held(it).isNullOrEmpty() }
            if (node != null) { node.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)); settle(); return true }
        }
        return false
    }

    /** Presses the keyboard's action key (Done, Go, Search...) on the focused field; false when none is focused. */
    fun enter(): Boolean {
        for (root in windows().asReversed()) {
            val views = views(root)
            val field = views.filterIsInstance<EditText>().firstOrNull { it.isFocused }
            if (field != null) {
                field.onEditorAction((field.imeOptions and EditorInfo.IME_MASK_ACTION).takeIf { it > EditorInfo.IME_ACTION_NONE } ?: EditorInfo.IME_ACTION_DONE)
                settle(); return true
            }
            val node = composeNodes(views).firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true && it.config.getOrNull(SemanticsActions.OnImeAction) != null }
            if (node != null) { node.config.getOrNull(SemanticsActions.OnImeAction)?.action?.invoke(); settle(); return true }
        }
        return false
    }

    /**
     * The back key, as a device delivers it: to the newest window that takes keys, else the activity's. The window's
     * focused view has it first, before the keyboard (`onKeyPreIme`: a field may save what was typed); if no view takes
     * it there, the keyboard has it in its own process while a field is focused (the app runs on meanwhile), and hands
     * it back; then the window has it (a dialog or menu closes; the activity's window hands it to the activity, which
     * goes back).
     */
    fun back() {
        if (page != null) { page = null; settle(); return }
        val keys = { w: View -> ((w.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0) and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0 }
        val top = windows().lastOrNull(keys) ?: activity.window.decorView
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            val key = KeyEvent(action, KeyEvent.KEYCODE_BACK)
            if (top.dispatchKeyEventPreIme(key)) continue
            if (top.findFocus()?.onCheckIsTextEditor() == true) settle()
            top.dispatchKeyEvent(key)
        }
        settle()
    }

    /**
     * What the system does once the user accepts the app's request to join a device's Wi-Fi (its setup access point,
     * the stand-in here): it hands the app the network. False when no request is pending.
     */
    fun grant(): Boolean {
        val connectivity = activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        val request = com.talnonex.blink.utils.onboarding.OnboardingUtils.getInstance().networkCallback
            ?.takeIf { it in shadowOf(connectivity).networkCallbacks } ?: return false
        request.onAvailable(org.robolectric.shadows.ShadowNetwork.newInstance(7))
        settle(); return true
    }

    /**
     * A finger presses the list row showing [from] (on its drag handle, the view in it that listens to touches, or
     * held as a long press where it has none) and moves it onto the place of the row showing [to], a row at a time
     * (the app may lay its list out anew after each move, which ends a drag), and lifts.
     */
    fun drag(from: String, to: String): Boolean {
        fun row(text: String) = windows().asReversed().flatMap { views(it) }.firstOrNull { (it as? TextView)?.text?.toString().equals(text, true) }
            ?.let { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.parent is RecyclerView } }
        fun place(v: View) = (v.parent as RecyclerView).getChildAdapterPosition(v)
        val goal = place(row(to) ?: return false)
        repeat(20) {
            val a = row(from) ?: return false
            val list = a.parent as RecyclerView
            if (place(a) == goal) return true
            val b = list.findViewHolderForAdapterPosition(place(a) + if (goal > place(a)) 1 else -1)?.itemView ?: return false
            val listeners = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }
            val handle = views(a).firstOrNull { v -> listeners.get(v)?.let { info ->
                info.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }.get(info) } != null } ?: a
            val at = IntArray(2).also { handle.getLocationInWindow(it) }
            val x = at[0] + handle.width / 2f
            val y0 = at[1] + handle.height / 2f
            val dy = b.top - a.top + if (b.top > a.top) 8 else -8
            val t0 = android.os.SystemClock.uptimeMillis()
            val looper = shadowOf(Looper.getMainLooper())
            fun touch(action: Int, y: Float) {
                MotionEvent.obtain(t0, android.os.SystemClock.uptimeMillis(), action, x, y, 0).apply { a.rootView.dispatchTouchEvent(this); recycle() }
                looper.idleFor(java.time.Duration.ofMillis(50))
            }
            touch(MotionEvent.ACTION_DOWN, y0)
            if (handle === a) looper.idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100L))
            val steps = Math.abs(dy) / 5 + 1
            for (i in 1..steps) touch(MotionEvent.ACTION_MOVE, y0 + dy * i / steps.toFloat())
            touch(MotionEvent.ACTION_UP, y0 + dy)
            settle()
        }
        return false
    }

    /** Pulls the shown list down and lets go: its swipe-refresh layout shows its spinner and refreshes. */
    fun refresh(): Boolean {
        val layout = windows().asReversed().flatMap { views(it) }.filterIsInstance<SwipeRefreshLayout>().firstOrNull { it.isEnabled } ?: return false
        layout.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as? SwipeRefreshLayout.OnRefreshListener)?.onRefresh()
        settle(); return true
    }

    /**
     * The lines of text the screen shows: a web page's, or the current activity's views and Compose nodes, then those
     * of each window above it (after a `-- window` line), then the toolbar menu's items not shown as text (`[menu]`).
     */
    fun screen(): List<String> {
        page?.let { return listOf("== browser ${it.url.substringBefore('?')}") + it.text }
        val out = mutableListOf("== ${activity.javaClass.simpleName}")
        val shown = mutableSetOf<String>()
        windows().forEachIndexed { i, root ->
            if (i > 0) out += "-- window"
            for (v in views(root)) {
                if (v is EditText) out += "[field] " + v.text.ifEmpty { v.hint ?: "" }
                else if (v is TextView && v.text.isNotBlank()) {
                    shown += v.text.toString()
                    out += (if (v.isClickable) "[button] " else "") + v.text
                }
                if (v is RootForTest) composeNodes(listOf(v)).forEach { n ->
                    val t = texts(n).joinToString(" ")
                    when {
                        n.config.getOrNull(SemanticsActions.SetText) != null -> out += "[field] $t"
                        t.isNotBlank() -> out += (if (n.config.getOrNull(SemanticsActions.OnClick) != null) "[button] " else "") + t
                    }
                }
            }
        }
        menuItems().map { it.second.title.toString() }.filter { it !in shown }.forEach { out += "[menu] $it" }
        return out
    }

    /** The root views of the windows the current activity shows, oldest first: its own, then dialogs, sheets, popups. */
    fun windows(): List<View> = windowRoots().filter { root ->
        root === activity.window.decorView ||
            generateSequence(root.context) { (it as? android.content.ContextWrapper)?.baseContext }.firstOrNull { it is Activity } === activity
    }

    /** The visible items of the shown toolbars' menus (the activity's options menu among them), with their menus. */
    private fun menuItems(): List<Pair<android.view.Menu, android.view.MenuItem>> =
        windows().flatMap { views(it) }.filterIsInstance<androidx.appcompat.widget.ActionMenuView>().map { it.menu }
            .flatMap { m -> (0 until m.size()).map { m to m.getItem(it) } }.filter { it.second.isVisible && !it.second.title.isNullOrBlank() }

    fun screenshot(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The activity's window, then each window above it at its place on the screen.
        for (w in windows()) {
            val at = IntArray(2).also { w.getLocationOnScreen(it) }
            canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); w.draw(canvas); canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun texts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun composeNodes(views: List<View>): List<SemanticsNode> =
        views.filterIsInstance<RootForTest>().flatMap { r -> r.semanticsOwner.getAllSemanticsNodes(true) }

    /** The shown views of the window (or view tree) [root], depth first. */
    private fun views(root: View): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()
}
