/*
 * Unit-tests the extension `setKommandProgressIfApplicable` on a list of home tiles, along with
 * `compareTo` on the tiles. Each call passes a tile id and a supervisor that carries camera
 * commands. It returns a (command, tile) pair when the matching camera tile's shown progress
 * changes, and null otherwise. The tests cover the first command, repeated or lesser state
 * changes, finishing, a new command id, a mismatched camera or target, and the sort order of mixed
 * tiles.
 */
package com.talnonex.blink.home.system

import com.talnonex.blink.common.device.module.camera.AspectRatio
import com.talnonex.blink.device.network.command.CameraActionKommand
import com.talnonex.blink.device.network.command.CameraActionSupervisorKommand
import com.talnonex.blink.device.network.command.CameraKommandCondition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Which camera command a home tile shows as in progress, and how tiles sort. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CameraTileProgressTest {

    /**
     * Only the id, name and error state vary between test tiles; every other constructor argument
     * stays fixed, including the network id 7 that the supervisor also uses.
     */
    private fun tile(id: Long, name: String = "Front", errorState: CameraTile.CameraNetworkErrorState? = null) =
        CameraTile(id, 7L, 1, name, true, null, errorState, null, "wifi", AspectRatio.SIXTEEN_BY_NINE)

    // A classic camera's local id equals its server id, so target_id 42 is tile 42.
    private fun supervisor(vararg kommands: CameraActionKommand) =
        CameraActionSupervisorKommand(7L, false, 0, "", null, kommands.toList())

    /**
     * Every command targets id 42, so it matches tile 42 only if `target` names a camera.
     */
    private fun kommand(id: Long, command: String, condition: String, target: String = "camera") =
        CameraActionKommand(id, command, condition, target, 42L)

    @Test
    fun firstKommandForTheCameraIsShown() {
        val tiles = listOf<SystemTile>(tile(42L))
        // The result pairs the applied command with the very tile object in the list, and the
        // command is also pushed into that tile's `cameraActionProgress`.
        val result = tiles.setKommandProgressIfApplicable(42L, supervisor(kommand(1, "thumbnail", "running")))
        assertEquals(1L, result!!.first.id)
        assertSame(tiles[0], result.second)
        assertEquals(1L, (tiles[0] as CameraTile).cameraActionProgress.value!!.id)
    }

    @Test
    fun onlyMeaningfulChangesReplaceTheShownKommand() {
        val cameraTile = tile(42L)
        val tiles = listOf<SystemTile>(cameraTile)
        tiles.setKommandProgressIfApplicable(42L, supervisor(kommand(1, "thumbnail", "running")))

        // new, running and unknown do not replace one another, and the same state changes nothing
        assertNull(tiles.setKommandProgressIfApplicable(42L, supervisor(kommand(1, "thumbnail", "new"))))
        // Sending the same condition again returns null, and the shown state stays RUNNING from
        // the first call.
        assertNull(tiles.setKommandProgressIfApplicable(42L, supervisor(kommand(1, "thumbnail", "running"))))
        assertEquals(CameraKommandCondition.RUNNING, cameraTile.cameraActionProgress.value!!.conditionType)

        // finishing is shown
        tiles.setKommandProgressIfApplicable(42L, supervisor(kommand(1, "thumbnail", "done")))
        // DONE does replace RUNNING. `actionProgress` reads the same state that
        // `cameraActionProgress` holds.
        assertEquals(CameraKommandCondition.DONE, cameraTile.actionProgress!!.conditionType)

        // another command id or action always replaces it
        tiles.setKommandProgressIfApplicable(42L, supervisor(kommand(2, "accessory_lights_on", "new")))
        // Command id 2 takes over even though its condition is only "new", which would not replace
        // command 1's RUNNING state on its own.
        assertEquals(2L, cameraTile.actionProgress!!.id)
    }

    @Test
    fun otherCamerasAndUnknownTargetsAreLeftAlone() {
        // A Sync Module tile sits in the list to show that the search skips tiles that are not
        // cameras.
        val tiles = listOf<SystemTile>(tile(42L), SyncModuleTile(3L, 7L, "online", true, false))
        // Id 43 matches no tile, so nothing changes and null comes back.
        assertNull(tiles.setKommandProgressIfApplicable(43L, supervisor(kommand(1, "thumbnail", "new"))))
        // The id matches tile 42, but the target "robot" is not a camera target, so the command is
        // ignored.
        assertNull(tiles.setKommandProgressIfApplicable(42L, supervisor(kommand(1, "thumbnail", "new", target = "robot"))))
        assertNull((tiles[0] as CameraTile).actionProgress)
    }

    @Test
    fun tilesCompareOnWhatTheyShowAndCamerasSortFirst() {
        // Equal ids and equal shown fields compare as 0. A different name or error state alone
        // makes the result non-zero, so a change on screen is never treated as equal.
        assertEquals(0, tile(42L).compareTo(tile(42L)))
        assertTrue(tile(42L).compareTo(tile(42L, name = "Back")) != 0)
        assertTrue(tile(42L).compareTo(tile(42L, errorState = CameraTile.CameraNetworkErrorState.NoSyncModule)) != 0)
        // Cameras come first, ordered by id (5 before 99), and the Sync Module comes after them
        // even though its id of 1 is the smallest.
        val sorted = listOf(SyncModuleTile(1L, 7L, "online", true, false), tile(99L), tile(5L)).sorted()
        assertEquals(listOf(5L, 99L, 1L), sorted.map { it.tileId })
    }
}
