package com.talnonex.blink.utils.liveview

//Captures the state of user pressing an arrow button to move Rosie. This
//is used to determine what animation to perform on the arrow button.
enum class RosieButtonPressState {
    UP, DOWN, LEFT, RIGHT, NONE
}
