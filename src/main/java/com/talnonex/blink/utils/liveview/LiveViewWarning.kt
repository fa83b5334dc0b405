/*
 * Live view warnings; NONE is declared last, so its ordinal is 2.
 */
package com.talnonex.blink.utils.liveview

enum class LiveViewWarning {
    LIMIT_REACHED, ROSIE_AT_DEFAULT_POSITION, NONE
}
