package com.talnonex.blink.db.enums

import org.junit.Assert.assertEquals
import org.junit.Test

/** A stored string read back as its enum constant, keeping the string beside it. */
class EnumUtilTest {

    @Test
    fun `a string naming a constant gives that constant, any other the fallback`() {
        assertEquals(AccessName.ACCOUNT_AND_PRIVACY, "ACCOUNT_AND_PRIVACY".asEnumAndString(AccessName.OTHER).type)
        assertEquals(AccessName.OTHER, "x".asEnumAndString(AccessName.OTHER).type)
    }
}
