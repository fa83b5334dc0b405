package com.quarolor.android.safe.colors;

public final class R {

    private R() {
    }

    public static final class attr {

        public static int rippleBackground = 2130970077;

        public static int colorAmazonOrange = 2130969100;
        public static int colorAmazonOrangeDisabled = 2130969101;
        public static int colorAmazonOrangePress = 2130969102;
        public static int colorBackgroundConstant = 2130969103;
        public static int colorBackgroundDeep = 2130969104;
        public static int colorBackgroundSurface = 2130969106;
        public static int colorButtonContentBase = 2130969107;
        public static int colorButtonContentDisabled = 2130969108;
        public static int colorCautionBackup = 2130969110;
        public static int colorCautionBase = 2130969111;
        public static int colorCautionDisabled = 2130969112;
        public static int colorCautionMuted = 2130969113;
        public static int colorCautionPress = 2130969114;
        public static int colorConstantAccessControllerBase = 2130969115;
        public static int colorConstantAccessoryBase = 2130969116;
        public static int colorConstantAlarmBase = 2130969117;
        public static int colorConstantAncillaryBaseInverted = 2130969118;
        public static int colorConstantAncillaryDisabledInverted = 2130969119;
        public static int colorConstantAncillaryPressInverted = 2130969120;
        public static int colorConstantCameraBase = 2130969121;
        public static int colorConstantCautionBase = 2130969122;
        public static int colorConstantCautionBaseInverted = 2130969123;
        public static int colorConstantCautionDisabled = 2130969124;
        public static int colorConstantCautionDisabledInverted = 2130969125;
        public static int colorConstantCautionPress = 2130969126;
        public static int colorConstantCautionPressInverted = 2130969127;
        public static int colorConstantDoorbellBase = 2130969128;
        public static int colorConstantLightingBase = 2130969129;
        public static int colorConstantMagentaBase = 2130969130;
        public static int colorConstantMagentaDisabled = 2130969131;
        public static int colorConstantMagentaPress = 2130969132;
        public static int colorConstantNegativeBase = 2130969133;
        public static int colorConstantNegativeBaseInverted = 2130969134;
        public static int colorConstantNegativeDisabled = 2130969135;
        public static int colorConstantNegativeDisabledInverted = 2130969136;
        public static int colorConstantNegativePress = 2130969137;
        public static int colorConstantNegativePressInverted = 2130969138;
        public static int colorConstantPositiveBase = 2130969139;
        public static int colorConstantPositiveBaseInverted = 2130969140;
        public static int colorConstantPositiveDisabled = 2130969141;
        public static int colorConstantPositiveDisabledInverted = 2130969142;
        public static int colorConstantPositivePress = 2130969143;
        public static int colorConstantPositivePressInverted = 2130969144;
        public static int colorConstantPrimaryBase = 2130969145;
        public static int colorConstantPrimaryBaseInverted = 2130969146;
        public static int colorConstantPrimaryDarkerPressInverted = 2130969147;
        public static int colorConstantPrimaryDisabled = 2130969148;
        public static int colorConstantPrimaryDisabledInverted = 2130969149;
        public static int colorConstantPrimaryPress = 2130969150;
        public static int colorConstantPrimaryPressInverted = 2130969151;
        public static int colorConstantSecondaryBase = 2130969152;
        public static int colorConstantSecondaryBaseInverted = 2130969153;
        public static int colorConstantSecondaryDisabled = 2130969154;
        public static int colorConstantSecondaryDisabledInverted = 2130969155;
        public static int colorConstantSecondaryPress = 2130969156;
        public static int colorConstantSecondaryPressInverted = 2130969157;
        public static int colorConstantTagsBase = 2130969158;
        public static int colorConstantWorksWithRingBase = 2130969159;
        public static int colorContentBackup = 2130969161;
        public static int colorContentBase = 2130969162;
        public static int colorContentConstantBackup = 2130969163;
        public static int colorContentConstantBase = 2130969164;
        public static int colorContentConstantDisabled = 2130969165;
        public static int colorContentConstantMuted = 2130969166;
        public static int colorContentDisabled = 2130969167;
        public static int colorContentInvertedBackup = 2130969168;
        public static int colorContentInvertedBase = 2130969169;
        public static int colorContentInvertedMuted = 2130969170;
        public static int colorContentMuted = 2130969171;
        public static int colorDepthBorder = 2130969175;
        public static int colorDepthBorderDisabled = 2130969176;
        public static int colorDepthBorderInverted = 2130969177;
        public static int colorDivider = 2130969178;
        public static int colorDividerStrong = 2130969179;
        public static int colorFullBlack = 2130969182;
        public static int colorMapboxBuilding = 2130969183;
        public static int colorMapboxProperty = 2130969184;
        public static int colorNegativeBackup = 2130969185;
        public static int colorNegativeBase = 2130969186;
        public static int colorNegativeDisabled = 2130969187;
        public static int colorNegativeMuted = 2130969188;
        public static int colorNegativePress = 2130969189;
        public static int colorPositiveBackup = 2130969213;
        public static int colorPositiveBase = 2130969214;
        public static int colorPositiveDisabled = 2130969215;
        public static int colorPositiveMuted = 2130969216;
        public static int colorPositivePress = 2130969217;
        public static int colorPrimaryBackup = 2130969219;
        public static int colorPrimaryBase = 2130969220;
        public static int colorPrimaryBaseInverted = 2130969221;
        public static int colorPrimaryDarkerPress = 2130969224;
        public static int colorPrimaryDisabled = 2130969225;
        public static int colorPrimaryDisabledInverted = 2130969226;
        public static int colorPrimaryMuted = 2130969230;
        public static int colorPrimaryPress = 2130969231;
        public static int colorPrimaryPressInverted = 2130969232;
        public static int colorScrimBase = 2130969236;
        public static int colorScrimMuted = 2130969237;
        public static int colorScrimStrong = 2130969238;
        public static int colorSecondaryBackup = 2130969240;
        public static int colorSecondaryBase = 2130969241;
        public static int colorSecondaryDisabled = 2130969243;
        public static int colorSecondaryMuted = 2130969246;
        public static int colorSecondaryPress = 2130969247;
        public static int colorShadow = 2130969249;
        public static int colorSurface = 2130969250;
        public static int colorSurfaceConstant = 2130969252;
        public static int colorSurfaceConstantBackup = 2130969253;
        public static int colorSurfaceElevated = 2130969260;
        public static int colorSurfaceInverted = 2130969262;

        private attr() {
        }
    }

    public static final class drawable {
        public static int safe_bg_gradient_up = 2131232193;
        public static int safe_bg_gradient_down = 2131232192;

        private drawable() {

        }
    }
}
