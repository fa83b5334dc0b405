/*
 * Three widget states, declared in the order STOPPED, FETCHING, PLAYING.
 */
package com.talnonex.blink.utils.liveview

enum class LiveViewWidgetState {
    STOPPED, FETCHING, PLAYING
}
