package com.talnonex.blink.device.accessory.batteryextensionpack
