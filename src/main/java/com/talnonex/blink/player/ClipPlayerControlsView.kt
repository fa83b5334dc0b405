/*
 * Declares a class with no members, constructor parameters or behavior.
 */
package com.talnonex.blink.player

class ClipPlayerControlsView
