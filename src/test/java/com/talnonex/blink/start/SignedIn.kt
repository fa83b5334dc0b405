package com.talnonex.blink.start

import android.content.Intent
import com.talnonex.blink.MainActivity
import org.junit.Assert.assertTrue

/**
 * For a job's test that begins behind sign-in: starts the app from MainActivity and signs in through the login screen
 * and the sign-in page, as a person does, and returns once the home screen shows (after the push-token wait).
 */
fun Host.startSignedIn(email: String, password: String) {
    start(Intent(Intent.ACTION_MAIN), MainActivity::class.java)
    assertTrue(screen().toString(), tap("Sign in") && type(email) && type(password) && tap("Sign in"))
    assertTrue(screen().toString(), waitFor(60_000) { it.first() == "== HomeAppActivity" })
}
