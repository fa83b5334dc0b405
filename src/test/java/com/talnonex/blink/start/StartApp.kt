package com.talnonex.blink.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer

/**
 * Starts the app under Robolectric (its host here) from BlinkApp and MainActivity, against the stand-in server, and
 * lets a person use it from the terminal: it prints what the screen shows and writes target/screen.png after each step.
 * Commands on stdin: `tap <id or text>` (a view, Compose node, dialog or menu item; the toolbar menu's overflow items
 * show as `[menu]`), `type <text>` (replaces the text of the focused field, else fills the first empty one: tap a field
 * first to rename), `enter` (the keyboard's Done key), `back`, `grant` (the system grants the app's request to join a
 * device's Wi-Fi, as once the user accepts), `drag <text> => <text>` (moves the list row showing the first text onto
 * the place of the row showing the second), `refresh` (pulls the shown list), `wait <seconds>`, `show` (waits up to
 * 30 s for the screen to change from the one shown last, as after sign-in, then shows it), `quit`. The app's clock
 * runs with real time, also while the start waits for a line.
 * `-Dblink.link=<deep link>` opens that link instead of the launcher intent. What the server holds at the start:
 * `-Dstandin.account=<email>:<password>` (an account to sign in with), `-Dstandin.system=<name>` (a system in it) and
 * `-Dstandin.cameras=<name>,<name>` (cameras in that system); `-Dstandin.serials=<serial>:<type>,...` makes serials known
 * to the cloud for adding a device (e.g. `200000008:sm2`, a sync module); `-Dstandin.requiredBuild=<n>` is the app build
 * the cloud still serves (an older app is told to update). `build/start.sh` runs it. The application
 * is the manifest's (BlinkApp); MainActivity is named by name, so this compiles while the start cycle is still out.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(Session::class.java)
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }

    @RunWith(RobolectricTestRunner::class)
    @Config(sdk = [35])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    class Session {
        @Test
        fun run() {
            val server = StandInServer.start(0)
            System.setProperty("blink.server", server.url)
            println("stand-in server: ${server.url}")
            System.getProperty("standin.account")?.split(':', limit = 2)?.let { (email, password) ->
                val account = server.createAccount(email, password)
                System.getProperty("standin.system")?.let { name ->
                    val system = server.seedNetwork(account, name = name)
                    System.getProperty("standin.cameras")?.split(',')?.filter { it.isNotBlank() }
                        ?.forEach { server.seedDevice(account, system, standin.server.DeviceKind.CAMERA, name = it.trim()) }
                }
            }
            System.getProperty("standin.serials")?.split(',')?.filter { ':' in it }
                ?.forEach { server.registerSerial(it.substringBefore(':').trim(), it.substringAfter(':').trim()) }
            System.getProperty("standin.requiredBuild")?.let { server.requireAppBuild(it.trim().toLong()) }
            val link = System.getProperty("blink.link")
            val intent = if (link.isNullOrEmpty()) Intent(Intent.ACTION_MAIN) else Intent(Intent.ACTION_VIEW, Uri.parse(link))
            @Suppress("UNCHECKED_CAST")
            val main = Class.forName("com.talnonex.blink.MainActivity") as Class<Activity>
            val host = Host()
            host.start(intent, main)
            show(host)
            // The clock runs while the start waits for a line: a reader hands the lines over, the screen settles meanwhile.
            val lines = java.util.concurrent.LinkedBlockingQueue<String>()
            Thread { System.`in`.bufferedReader().lineSequence().forEach(lines::put); lines.put("quit") }.apply { isDaemon = true }.start()
            while (true) {
                print("> "); System.out.flush()
                var line: String? = null
                while (line == null) line = lines.poll(200, java.util.concurrent.TimeUnit.MILLISECONDS) ?: run { host.settle(); null }
                val (cmd, arg) = line.trim().split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                // drag's two texts: split at " => " (either may hold spaces), else at the first space
                val (from, to) = (if ("=>" in arg) arg.split("=>", limit = 2) else arg.split(' ', limit = 2)).map { it.trim() }.let { it[0] to it.getOrElse(1) { "" } }
                when (cmd) {
                    "quit" -> break
                    "" -> continue
                    "back" -> host.back()
                    "tap" -> if (!host.tap(arg)) println("no \"$arg\" to tap (none on screen, or it is disabled)")
                    "type" -> if (!host.type(arg)) println("no field to type into")
                    "enter" -> if (!host.enter()) println("no field focused")
                    "grant" -> if (!host.grant()) println("no Wi-Fi request pending")
                    "drag" -> if (!host.drag(from, to)) println("no rows \"$from\" and \"$to\" on screen")
                    "refresh" -> if (!host.refresh()) println("no list to pull")
                    "wait" -> { Thread.sleep((arg.toDoubleOrNull() ?: 1.0).times(1000).toLong()); host.settle() }
                    "show" -> { val last = host.screen(); host.waitFor(30_000) { it != last } }
                    else -> println("commands: tap <id or text>, type <text>, enter, back, grant, drag <text> => <text>, refresh, wait <seconds>, show, quit")
                }
                show(host)
            }
            host.close()
            server.stop()
        }

        private fun show(host: Host) {
            host.screen().forEach(::println)
            host.screenshot(File("target/screen.png"))
        }
    }
}
