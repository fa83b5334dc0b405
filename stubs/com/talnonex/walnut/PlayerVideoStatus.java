// Stand-in for PlayerVideoStatus of the native live-view player library "walnut" (not in the tree, not
// served): a video status packet, as PlayerDebugDelegate names it. The stand-in player sends none.
package com.talnonex.walnut;

public final class PlayerVideoStatus {
}
