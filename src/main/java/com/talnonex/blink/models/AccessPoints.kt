/*
 * Groups an array of access points with an optional version and optional security-type maps.
 */
package com.talnonex.blink.models

import java.util.ArrayList

class AccessPoints(
    var accessPoints: Array<com.talnonex.blink.models.AccessPoint>,
    var version: String? = null,
    var securityTypes: ArrayList<Map<String, String>>? = null
)
