/*
 * Lists the stages of saving a coverage selection, each rendered by SelectCoverageFragment.
 */
package com.talnonex.blink.adddevice

enum class SelectCoverageState {
    IDLE,

    FIRST_ATTEMPT,

    NETWORK_IS_SET_FIRST_CONNECT_FAILED,

    SECOND_ATTEMPT,

    NETWORK_IS_SET_SECOND_CONNECT_FAILED,

    NETWORK_SET_FAILED,

    SUCCESS
}
