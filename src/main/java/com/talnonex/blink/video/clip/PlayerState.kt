package com.talnonex.blink.video.clip

/**
 * The expected cycle is CLOSED, OPENING, OPEN, CLOSING, then back to CLOSED, as player
 * interactions start and stop.
 */
enum class PlayerState {
    /**
     * Player is completely closed
     */
    CLOSED,

    /**
     * Player interaction container starts opening because of some player interaction trigger
     */
    OPENING,

    /**
     * Player interaction container and other container should be visible to user depending on the screen type
     */
    OPEN,

    /**
     * After a short delay when there no longer are any player interactions the player interaction container
     * should start closing and the full-screen controls should hide away as well depending on the screen type
     */
    CLOSING
}
