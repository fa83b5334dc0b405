package com.talnonex.blink.api.retrofit
