package com.talnonex.blink.device.camera.zone

import com.google.gson.Gson
import com.talnonex.blink.device.camera.zone.GridUtils.toSpanList
import com.talnonex.blink.device.camera.zone.GridUtils.toZoneList
import com.talnonex.blink.device.camera.zone.api.PrivacyZone
import com.talnonex.blink.device.camera.zone.api.PrivacyZoneSpan
import com.talnonex.blink.device.camera.zone.api.ZoneV2Response
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Activity zones: the server's v2 zone mask, the v1 basic mask, and privacy-zone spans, as the zone editor saves them. */
class ActivityZoneGridRulesTest {

    private val grid = GridAttributes.GRID_20x15 // 5x5 basic zones of 3x4 micro zones: 15 rows, 20 columns

    @Test
    fun aFreshGridHasEveryMicroZoneSetAndNeedsNoVideoAnalysis() {
        val zoneGrid = ZoneGrid(grid)

        assertEquals(4095, GridUtils.getDefaultMaskFor(grid)) // 12 micro zones per basic zone
        assertTrue(zoneGrid.gridMask.all { it == 4095 })
        assertFalse(zoneGrid.useVideoAnalysisForMotion)

        val v2 = GridUtils.getV2CameraZonesFrom(zoneGrid)
        assertEquals(15 * 20, v2.zoneMask!!.size)
        assertTrue(v2.zoneMask!!.all { it == 1 })
        assertEquals(false, v2.useVideoAnalysisForMotion)
    }

    @Test
    fun v2MaskRoundTripsThroughTheZoneGrid() {
        val zoneGrid = ZoneGrid(grid)
        zoneGrid.gridMask[6] = 0b0000_0000_0110 // basic zone row 1, column 1: micro zones 1 and 2 of the top row stay on
        zoneGrid.gridMask[24] = 0

        val sent = GridUtils.getV2CameraZonesFrom(zoneGrid)
        // basic zone 6 starts at micro row 3, column 4: flat index 3 * 20 + 4 = 64
        assertEquals(0, sent.zoneMask!![64])
        assertEquals(1, sent.zoneMask!![65])
        assertEquals(1, sent.zoneMask!![66])
        assertEquals(0, sent.zoneMask!![67])
        assertEquals(0, sent.zoneMask!![14 * 20 + 19]) // last cell belongs to basic zone 24
        assertEquals(true, sent.useVideoAnalysisForMotion)

        val readBack = GridUtils.getZoneGridFromV2(sent)
        assertEquals(grid, readBack.gridSize)
        assertArrayEquals(zoneGrid.gridMask, readBack.gridMask)
    }

    @Test
    fun missingV2FieldsGiveASingleCellGridWithEveryZoneSet() {
        val readBack = GridUtils.getZoneGridFromV2(ZoneV2Response(null, null, null, null, null, null, null))

        assertEquals(GridSize(1, 1, 1, 1), readBack.gridSize)
        assertArrayEquals(intArrayOf(1), readBack.gridMask)
        assertTrue(readBack.privacyZones.isEmpty())
    }

    @Test
    fun v1BasicMaskClearsEmptyBasicZonesAndCarriesTheFlagBits() {
        val zoneGrid = ZoneGrid(grid)
        zoneGrid.gridMask[0] = 0
        zoneGrid.gridMask[3] = 0
        zoneGrid.exposureBit = true

        val v1 = GridUtils.getV1CameraZonesFrom(zoneGrid)

        val zoneBits = v1.motion_regions and 0x1FFFFFF
        assertEquals(0x1FFFFFF and (1 shl 0).inv() and (1 shl 3).inv(), zoneBits)
        assertTrue(v1.motion_regions and (1 shl GridAttributes.EXPOSURE_BIT) != 0)

        // Reading the basic mask back gives a full micro mask for set zones and 0 for cleared ones.
        val fromBasic = ZoneGrid(grid, v1.motion_regions)
        assertEquals(0, fromBasic.gridMask[0])
        assertEquals(4095, fromBasic.gridMask[1])
        assertEquals(0, fromBasic.gridMask[3])
    }

    @Test
    fun privacyZonesConvertBetweenFractionsAndMicroZoneSpans() {
        val span = PrivacyZoneSpan(leftmostZone = 4, topmostZone = 3, horizontallySpannedZones = 8, verticallySpannedZones = 6)

        val zones = listOf(span).toZoneList(grid)
        val zone = zones.single()
        assertEquals(0.2f, zone.left, 1e-6f)
        assertEquals(0.6f, zone.right, 1e-6f)
        assertEquals(0.2f, zone.top, 1e-6f)
        assertEquals(0.6f, zone.bottom, 1e-6f)

        // An empty (all-zero) zone is not sent.
        assertEquals(listOf(span), (zones + PrivacyZone(grid)).toSpanList())
        assertTrue((null as List<PrivacyZoneSpan>?).toZoneList(grid).isEmpty())
    }

    @Test
    fun privacySpansUseTheServersShortFieldNames() {
        val json = """{"zone_mask":[1,0],"privacy_zones":[{"x":1,"y":0,"w":1,"h":1}],"basic_zone_rows":1,"basic_zone_columns":1,"sub_zone_rows":1,"sub_zone_columns":2}"""

        val parsed = Gson().fromJson(json, ZoneV2Response::class.java)
        val zoneGrid = GridUtils.getZoneGridFromV2(parsed)

        assertEquals(listOf(PrivacyZoneSpan(1, 0, 1, 1)), parsed.privacyZonesSpan)
        assertArrayEquals(intArrayOf(0b01), zoneGrid.gridMask)
        assertEquals(0.5f, zoneGrid.privacyZones.single().left, 1e-6f)
    }
}
