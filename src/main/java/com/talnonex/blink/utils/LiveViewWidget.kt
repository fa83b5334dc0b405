package com.talnonex.blink.utils

/** Close code used for unexpected errors. */
const val UNEXPECTED_ERROR_CLOSE_CODE = -1
