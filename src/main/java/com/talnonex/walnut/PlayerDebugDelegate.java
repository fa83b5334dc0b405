package com.talnonex.walnut;

/**
 The <code>Player</code> communication details may be obtained using a call-back mechanism with an instance of a delegate object.
 The delegate object should conform to the <code>PlayerDebugDelegate</code> protocol.

 The protocol enables a client to receive information about the exchange of video and audio frames.
 */
public interface PlayerDebugDelegate {
    /**
     * A method to recieve audio status information.
     * @param player The player object.
     * @param status The audio status packet received.
     */
    void playerEmittedAudioStatus(Player player, PlayerAudioStatus status);

    /**
     * A method to recieve video status information.
     * @param player The player object.
     * @param status The video status packet received.
     */
    void playerEmittedVideoStatus(Player player, PlayerVideoStatus status);

}
