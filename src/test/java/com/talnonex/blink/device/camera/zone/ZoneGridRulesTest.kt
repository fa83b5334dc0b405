/*
 * Checks ZoneGrid's motion masks on the 20x15 grid. It covers a fresh grid, reading a v1 basic
 * mask with its flag bits, and writing the v1 mask back from edited micro masks. It also covers a
 * round trip through the v2 form with a privacy zone, dropping empty privacy zones, and a
 * PrivacyZone Parcel round trip. Each test builds its own ZoneGrid from the shared size, so no
 * state passes between tests.
 */
package com.talnonex.blink.device.camera.zone

import android.app.Application
import android.os.Parcel
import com.talnonex.blink.device.camera.zone.GridUtils.toSpanList
import com.talnonex.blink.device.camera.zone.GridUtils.toZoneList
import com.talnonex.blink.device.camera.zone.api.PrivacyZone
import com.talnonex.blink.device.camera.zone.api.PrivacyZoneSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric supplies the real android.os.Parcel used in the last test, and the plain android
 * Application runs instead of the app's own class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZoneGridRulesTest {

    private val size = GridAttributes.GRID_20x15

    @Test
    fun freshGridHasEveryMicroZoneSetAndNoVideoAnalysis() {
        val grid = ZoneGrid(size)
        assertEquals(4095, GridUtils.getDefaultMaskFor(size))
        // The mask holds one int per basic zone, 25 in all, and each int is a 12-bit micro mask.
        assertEquals(25, grid.gridMask.size)
        assertTrue(grid.gridMask.all { it == 4095 })
        assertFalse(grid.useVideoAnalysisForMotion)
    }

    @Test
    fun basicMaskSetsWholeZonesAndReadsFlagBits() {
        // zones 0 and 2 on, exposure bit 29 on, PIR bit 28 off
        val grid = ZoneGrid(size, (1 shl 0) or (1 shl 2) or (1 shl 29))
        // A set basic bit expands to the full micro mask 4095, and a clear bit gives 0.
        assertEquals(4095, grid.gridMask[0])
        assertEquals(0, grid.gridMask[1])
        assertEquals(4095, grid.gridMask[2])
        assertTrue(grid.exposureBit)
        assertFalse(grid.xt2PirBit)
    }

    @Test
    fun legacyMaskClearsEmptyZonesAndSetsMotionBitWhenEdited() {
        val grid = ZoneGrid(size)
        grid.gridMask[3] = 0
        // Zone 4 keeps a single micro zone, which still sets its basic bit, while zone 3, all
        // zero, clears it.
        grid.gridMask[4] = 1
        val v1 = GridUtils.getV1CameraZonesFrom(grid)
        val mask = v1.motion_regions
        assertEquals(0, mask and (1 shl 3))
        assertTrue(mask and (1 shl 4) != 0)
        // MOTION_BIT is expected set for this edited grid, while EXPOSURE_BIT stays clear because
        // exposureBit was never turned on.
        assertTrue(mask and (1 shl GridAttributes.MOTION_BIT) != 0)
        assertEquals(0, mask and (1 shl GridAttributes.EXPOSURE_BIT))
    }

    @Test
    fun v2ResponseRoundTripsMicroZonesAndPrivacyZones() {
        val grid = ZoneGrid(size)
        // Clears only micro bit 5 of basic zone 6, so exactly one v2 cell differs from the
        // default.
        grid.gridMask[6] = 4095 and (1 shl 5).inv()
        grid.privacyZones = listOf(PrivacyZoneSpan(2, 3, 4, 5)).toZoneList(size).toMutableList()

        // The grid goes out through getV2CameraZonesFrom and comes straight back with no JSON in
        // between.
        val back = GridUtils.getZoneGridFromV2(GridUtils.getV2CameraZonesFrom(grid))

        assertEquals(grid, back)
        // This is expected true for the partly cleared grid, unlike the fresh grid above.
        assertTrue(back.useVideoAnalysisForMotion)
        assertEquals(listOf(PrivacyZoneSpan(2, 3, 4, 5)), back.privacyZones.toSpanList())
    }

    @Test
    fun emptyPrivacyZonesAreDroppedAndZonesSurviveParcel() {
        val zone = PrivacyZone(PrivacyZoneSpan(2, 3, 4, 5), size)
        // PrivacyZone(size) is an empty zone, and toSpanList leaves it out, keeping only the real
        // span.
        assertEquals(listOf(PrivacyZoneSpan(2, 3, 4, 5)), listOf(PrivacyZone(size), zone).toSpanList())

        val parcel = Parcel.obtain()
        zone.writeToParcel(parcel, 0)
        // The parcel must be rewound to 0 before reading, or createFromParcel would start after
        // the written data.
        parcel.setDataPosition(0)
        assertEquals(zone, PrivacyZone.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
