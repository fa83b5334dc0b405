package com.talnonex.blink.db
