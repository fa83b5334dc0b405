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
 * Commands on stdin: `tap <id or text>`, `type <text>` (into the focused or first empty field), `back`, `show` (waits up
 * to 30 s for the screen to change from the one shown last, as after sign-in, then shows it), `quit`.
 * `-Dblink.link=<deep link>` opens that link instead of the launcher intent. What the server holds at the start:
 * `-Dstandin.account=<email>:<password>` (an account to sign in with), `-Dstandin.system=<name>` (a system in it) and
 * `-Dstandin.cameras=<name>,<name>` (cameras in that system). `build/start.sh` runs it. The application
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
            val link = System.getProperty("blink.link")
            val intent = if (link.isNullOrEmpty()) Intent(Intent.ACTION_MAIN) else Intent(Intent.ACTION_VIEW, Uri.parse(link))
            @Suppress("UNCHECKED_CAST")
            val main = Class.forName("com.talnonex.blink.MainActivity") as Class<Activity>
            val host = Host()
            host.start(intent, main)
            show(host)
            val input = System.`in`.bufferedReader()
            while (true) {
                print("> "); System.out.flush()
                val line = input.readLine() ?: break
                val (cmd, arg) = line.trim().split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                when (cmd) {
                    "quit" -> break
                    "back" -> host.back()
                    "tap" -> if (!host.tap(arg)) println("no \"$arg\" on screen")
                    "type" -> if (!host.type(arg)) println("no field to type into")
                    "show" -> { val last = host.screen(); host.waitFor(30_000) { it != last } }
                    else -> println("commands: tap <id or text>, type <text>, back, show, quit")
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
