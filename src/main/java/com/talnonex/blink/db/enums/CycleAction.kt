/*
 * Constants for cycle actions; they carry no raw string, only their names.
 */
package com.talnonex.blink.db.enums

enum class CycleAction {

    RENEW,
    CANCEL,
    EXPIRE,
    NA,
    OTHER;

}
