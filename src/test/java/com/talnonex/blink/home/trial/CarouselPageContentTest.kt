/*
 * Round-trips `CarouselPageContent` through a `Parcel` and compares the fields read back. The
 * cases are a page with every field set, a page with no optional fields, and a page with a null
 * footnote followed by a present help link. The last case catches a reader that would take the
 * help link from the footnote's slot.
 */
package com.talnonex.blink.home.trial

import android.os.Parcel
import com.talnonex.blink.common.url.HelpLink
import com.talnonex.blink.common.url.UrlKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A trial carousel page passes through a Bundle: its optional footnote and help link must survive. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CarouselPageContentTest {

    /**
     * Writes the content, rewinds, and reads it back with the class's own `CREATOR`. Without
     * `setDataPosition(0)` the read would start at the end of the written data.
     */
    private fun roundTrip(content: CarouselPageContent): CarouselPageContent {
        val parcel = Parcel.obtain()
        try {
            content.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return CarouselPageContent.CREATOR.createFromParcel(parcel)
        } finally {
            // Recycling in `finally` returns the parcel to the pool even when writing or reading
            // throws.
            parcel.recycle()
        }
    }

    @Test
    fun allFieldsSurviveTheParcel() {
        val link = HelpLink(linkText = 42, url = UrlKey.SUBSCRIPTION_FAQ)
        val back = roundTrip(CarouselPageContent(1, 2, "body", footnoteText = 3, helpLink = link))
        assertEquals(1, back.topImage)
        assertEquals(2, back.headerText)
        assertEquals("body", back.bodyText)
        assertEquals(3, back.footnoteText)
        assertEquals(link, back.helpLink)
    }

    @Test
    fun absentOptionalFieldsStayAbsent() {
        val back = roundTrip(CarouselPageContent(1, 2, "body"))
        assertNull(back.footnoteText)
        assertNull(back.helpLink)
        assertEquals("body", back.bodyText)
    }

    @Test
    fun aMissingFootnoteDoesNotShiftTheHelpLink() {
        val link = HelpLink(linkText = 7, url = UrlKey.SUBSCRIPTION_FAQ)
        // If a null footnote were written with a different width than the reader expects, every
        // later field would shift and `helpLink` would come back wrong or null.
        val back = roundTrip(CarouselPageContent(5, 6, "text", footnoteText = null, helpLink = link))
        assertNull(back.footnoteText)
        assertEquals(link, back.helpLink)
    }
}
