package com.talnonex.blink.db.accessories
