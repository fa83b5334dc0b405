/*
 * Mutable holder pairing an external-open flag with sorted string maps.
 */
package com.talnonex.blink.utils.url

import java.util.TreeMap

class BlinkUrlDefinition {
    var external: Boolean = false
    var map: ArrayList<TreeMap<String, String>> = arrayListOf()
}
