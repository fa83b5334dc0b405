/*
 * Marker interface with no members, implemented by the work-in-progress flag enum.
 */
package com.talnonex.blink.flag

interface Flaggable
