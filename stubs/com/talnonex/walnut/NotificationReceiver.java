// Stand-in for NotificationReceiver of the native live-view player library "walnut" (its Java classes
// are not in the tree and no registry serves it): receives the player's and player view's notifications.
package com.talnonex.walnut;

public interface NotificationReceiver {
    void notificationReceived(Object sender, String notificationName);
}
