package com.quarolor.android.safe.typography;

public final class R {

    public static final class attr {
        public static int safeBodyFootnoteLightStyle = 2130773478;
        public static int safeBodyFootnoteLightTextAppearance = 2130773479;
        public static int safeBodyFootnoteMediumStyle = 2130773480;
        public static int safeBodyFootnoteMediumTextAppearance = 2130773481;
        public static int safeBodyNormalLightStyle = 2130773482;
        public static int safeBodyNormalLightTextAppearance = 2130773483;
        public static int safeBodyNormalMediumStyle = 2130773484;
        public static int safeBodyNormalMediumTextAppearance = 2130773485;
        public static int safeBodySmallLightStyle = 2130773486;
        public static int safeBodySmallLightTextAppearance = 2130773487;
        public static int safeBodySmallMediumStyle = 2130773488;
        public static int safeBodySmallMediumTextAppearance = 2130773489;
        public static int safeButtonNormalTextAppearance = 2130773493;
        public static int safeButtonSmallTextAppearance = 2130773494;
        public static int safeCaptionNormalStyle = 2130773495;
        public static int safeCaptionNormalTextAppearance = 2130773496;
        public static int safeCaptionSmallStyle = 2130773497;
        public static int safeCaptionSmallTextAppearance = 2130773498;
        public static int safeNavbarButtonLightStyle = 2130773507;
        public static int safeNavbarButtonLightTextAppearance = 2130773508;
        public static int safeNavbarButtonMediumStyle = 2130773509;
        public static int safeNavbarButtonMediumTextAppearance = 2130773510;
        public static int safeNavbarTitleStyle = 2130773511;
        public static int safeNavbarTitleTextAppearance = 2130773512;
        public static int safeTitleStyle = 2130773531;
        public static int safeTitleTextAppearance = 2130773532;

        private attr() {
        }
    }

    private R() {
    }
}
