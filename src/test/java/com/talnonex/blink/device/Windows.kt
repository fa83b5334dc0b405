package com.talnonex.blink.device

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.talnonex.blink.start.Host

/** Replaces the text of the field that now holds [current] with [text]: [Host.type] does it. */
fun Host.replaceText(current: String, text: String): Boolean = type(text, into = current)

/**
 * Taps the button with this text without settling the screen afterwards: the progress spinner a save shows animates
 * without end, so Host.settle would never rest; the caller waits on the server.
 */
fun Host.tapWithoutSettle(text: String): Boolean = tap(text, settle = false)

/** True when a shown Compose text field tells this error (it is in the field's description, read out with it). */
fun fieldError(error: String): Boolean = com.talnonex.blink.start.windowRoots()
    .flatMap { root -> generateSequence(listOf(root)) { vs -> vs.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }.flatten() }
    .filterIsInstance<androidx.compose.ui.node.RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    .any { it.config.getOrNull(SemanticsActions.SetText) != null && it.config.getOrNull(SemanticsProperties.ContentDescription)?.any { d -> error in d } == true }
