package com.quarolor.android.safe.typography;

public final class R {

    public static final class attr {
        public static int safeBodyFootnoteLightStyle = 2130970086;
        public static int safeBodyFootnoteLightTextAppearance = 2130970087;
        public static int safeBodyFootnoteMediumStyle = 2130970088;
        public static int safeBodyFootnoteMediumTextAppearance = 2130970089;
        public static int safeBodyNormalLightStyle = 2130970090;
        public static int safeBodyNormalLightTextAppearance = 2130970091;
        public static int safeBodyNormalMediumStyle = 2130970092;
        public static int safeBodyNormalMediumTextAppearance = 2130970093;
        public static int safeBodySmallLightStyle = 2130970094;
        public static int safeBodySmallLightTextAppearance = 2130970095;
        public static int safeBodySmallMediumStyle = 2130970096;
        public static int safeBodySmallMediumTextAppearance = 2130970097;
        public static int safeButtonNormalTextAppearance = 2130970101;
        public static int safeButtonSmallTextAppearance = 2130970102;
        public static int safeCaptionNormalStyle = 2130970103;
        public static int safeCaptionNormalTextAppearance = 2130970104;
        public static int safeCaptionSmallStyle = 2130970105;
        public static int safeCaptionSmallTextAppearance = 2130970106;
        public static int safeNavbarButtonLightStyle = 2130970115;
        public static int safeNavbarButtonLightTextAppearance = 2130970116;
        public static int safeNavbarButtonMediumStyle = 2130970117;
        public static int safeNavbarButtonMediumTextAppearance = 2130970118;
        public static int safeNavbarTitleStyle = 2130970119;
        public static int safeNavbarTitleTextAppearance = 2130970120;
        public static int safeTitleStyle = 2130970139;
        public static int safeTitleTextAppearance = 2130970140;

        private attr() {
        }
    }

    private R() {
    }
}
