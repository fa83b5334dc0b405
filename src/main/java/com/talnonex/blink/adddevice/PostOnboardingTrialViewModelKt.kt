package com.talnonex.blink.adddevice
