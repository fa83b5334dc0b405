/*
 * Holds 33 int constants numbered 0 to 32 with no gaps, one per name: _all is 0, and the other
 * names follow in alphabetical order, each one above the last.
 */
package com.talnonex.blink;

public class BR {
    /**
     * Being public static final with literal values, these are compile-time constants that get
     * inlined into the code that reads them, so changing a value means recompiling those users.
     */
    public static final int _all = 0;
    public static final int additionalTrialFeatureBinding = 1;
    public static final int autoDeleteItem = 2;
    public static final int autoDeleteListener = 3;
    public static final int camera = 4;
    public static final int clipListItemBinding = 5;
    public static final int headerItem = 6;
    public static final int imageLoader = 7;
    public static final int isLocalStorageEvent = 8;
    public static final int item = 9;
    public static final int listener = 10;
    public static final int localStorageCameraBinding = 11;
    public static final int longClickListener = 12;
    public static final int mediaItem = 13;
    public static final int momentDetailsItemBinding = 14;
    public static final int momentItem = 15;
    public static final int network = 16;
    public static final int networksBinding = 17;
    public static final int onSwipeClipListener = 18;
    public static final int option = 19;
    public static final int optionsBinding = 20;
    public static final int optionsButtonListener = 21;
    public static final int recordingItem = 22;
    public static final int storageInfoItem = 23;
    public static final int storageItemBinding = 24;
    public static final int storageOption = 25;
    public static final int systemHeader = 26;
    public static final int tile = 27;
    public static final int trialFeature = 28;
    public static final int trialFeatureBinding = 29;
    public static final int typesBinding = 30;
    public static final int useBottomBar = 31;
    /**
     * Highest value; adding a name in alphabetical order would shift every later number.
     */
    public static final int viewModel = 32;
}
