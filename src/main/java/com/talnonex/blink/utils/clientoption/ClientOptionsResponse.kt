/*
 * Holds a client options payload as one nullable string, null until assigned.
 */
package com.talnonex.blink.utils.clientoption

class ClientOptionsResponse {

    var options: String? = null
}
