package com.talnonex.blink.home.system

private const val SUCCESS_TWIZZLER_DURATION = 3000
