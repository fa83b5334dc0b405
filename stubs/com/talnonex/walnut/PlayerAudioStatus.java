// Stand-in for PlayerAudioStatus of the native live-view player library "walnut" (not in the tree, not
// served): an audio status packet, as PlayerDebugDelegate names it. The stand-in player sends none.
package com.talnonex.walnut;

public final class PlayerAudioStatus {
}
