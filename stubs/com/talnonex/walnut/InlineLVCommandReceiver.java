// Stand-in for InlineLVCommandReceiver of the native live-view player library "walnut" (not in the
// tree, not served): receives commands that the camera sends inside the live stream.
package com.talnonex.walnut;

public interface InlineLVCommandReceiver {
    void inlineLVCommandReceived(Player player, int commandType, int command, byte[] payload);
}
