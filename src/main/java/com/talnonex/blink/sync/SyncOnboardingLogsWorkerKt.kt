package com.talnonex.blink.sync
