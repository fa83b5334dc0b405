package com.quarolor.android.safe.colors;

public final class R {

    private R() {
    }

    public static final class attr {

        public static int rippleBackground = 2130773469;

        public static int colorAmazonOrange = 2130772492;
        public static int colorAmazonOrangeDisabled = 2130772493;
        public static int colorAmazonOrangePress = 2130772494;
        public static int colorBackgroundConstant = 2130772495;
        public static int colorBackgroundDeep = 2130772496;
        public static int colorBackgroundSurface = 2130772498;
        public static int colorButtonContentBase = 2130772499;
        public static int colorButtonContentDisabled = 2130772500;
        public static int colorCautionBackup = 2130772502;
        public static int colorCautionBase = 2130772503;
        public static int colorCautionDisabled = 2130772504;
        public static int colorCautionMuted = 2130772505;
        public static int colorCautionPress = 2130772506;
        public static int colorConstantAccessControllerBase = 2130772507;
        public static int colorConstantAccessoryBase = 2130772508;
        public static int colorConstantAlarmBase = 2130772509;
        public static int colorConstantAncillaryBaseInverted = 2130772510;
        public static int colorConstantAncillaryDisabledInverted = 2130772511;
        public static int colorConstantAncillaryPressInverted = 2130772512;
        public static int colorConstantCameraBase = 2130772513;
        public static int colorConstantCautionBase = 2130772514;
        public static int colorConstantCautionBaseInverted = 2130772515;
        public static int colorConstantCautionDisabled = 2130772516;
        public static int colorConstantCautionDisabledInverted = 2130772517;
        public static int colorConstantCautionPress = 2130772518;
        public static int colorConstantCautionPressInverted = 2130772519;
        public static int colorConstantDoorbellBase = 2130772520;
        public static int colorConstantLightingBase = 2130772521;
        public static int colorConstantMagentaBase = 2130772522;
        public static int colorConstantMagentaDisabled = 2130772523;
        public static int colorConstantMagentaPress = 2130772524;
        public static int colorConstantNegativeBase = 2130772525;
        public static int colorConstantNegativeBaseInverted = 2130772526;
        public static int colorConstantNegativeDisabled = 2130772527;
        public static int colorConstantNegativeDisabledInverted = 2130772528;
        public static int colorConstantNegativePress = 2130772529;
        public static int colorConstantNegativePressInverted = 2130772530;
        public static int colorConstantPositiveBase = 2130772531;
        public static int colorConstantPositiveBaseInverted = 2130772532;
        public static int colorConstantPositiveDisabled = 2130772533;
        public static int colorConstantPositiveDisabledInverted = 2130772534;
        public static int colorConstantPositivePress = 2130772535;
        public static int colorConstantPositivePressInverted = 2130772536;
        public static int colorConstantPrimaryBase = 2130772537;
        public static int colorConstantPrimaryBaseInverted = 2130772538;
        public static int colorConstantPrimaryDarkerPressInverted = 2130772539;
        public static int colorConstantPrimaryDisabled = 2130772540;
        public static int colorConstantPrimaryDisabledInverted = 2130772541;
        public static int colorConstantPrimaryPress = 2130772542;
        public static int colorConstantPrimaryPressInverted = 2130772543;
        public static int colorConstantSecondaryBase = 2130772544;
        public static int colorConstantSecondaryBaseInverted = 2130772545;
        public static int colorConstantSecondaryDisabled = 2130772546;
        public static int colorConstantSecondaryDisabledInverted = 2130772547;
        public static int colorConstantSecondaryPress = 2130772548;
        public static int colorConstantSecondaryPressInverted = 2130772549;
        public static int colorConstantTagsBase = 2130772550;
        public static int colorConstantWorksWithRingBase = 2130772551;
        public static int colorContentBackup = 2130772553;
        public static int colorContentBase = 2130772554;
        public static int colorContentConstantBackup = 2130772555;
        public static int colorContentConstantBase = 2130772556;
        public static int colorContentConstantDisabled = 2130772557;
        public static int colorContentConstantMuted = 2130772558;
        public static int colorContentDisabled = 2130772559;
        public static int colorContentInvertedBackup = 2130772560;
        public static int colorContentInvertedBase = 2130772561;
        public static int colorContentInvertedMuted = 2130772562;
        public static int colorContentMuted = 2130772563;
        public static int colorDepthBorder = 2130772567;
        public static int colorDepthBorderDisabled = 2130772568;
        public static int colorDepthBorderInverted = 2130772569;
        public static int colorDivider = 2130772570;
        public static int colorDividerStrong = 2130772571;
        public static int colorFullBlack = 2130772574;
        public static int colorMapboxBuilding = 2130772575;
        public static int colorMapboxProperty = 2130772576;
        public static int colorNegativeBackup = 2130772577;
        public static int colorNegativeBase = 2130772578;
        public static int colorNegativeDisabled = 2130772579;
        public static int colorNegativeMuted = 2130772580;
        public static int colorNegativePress = 2130772581;
        public static int colorPositiveBackup = 2130772605;
        public static int colorPositiveBase = 2130772606;
        public static int colorPositiveDisabled = 2130772607;
        public static int colorPositiveMuted = 2130772608;
        public static int colorPositivePress = 2130772609;
        public static int colorPrimaryBackup = 2130772611;
        public static int colorPrimaryBase = 2130772612;
        public static int colorPrimaryBaseInverted = 2130772613;
        public static int colorPrimaryDarkerPress = 2130772616;
        public static int colorPrimaryDisabled = 2130772617;
        public static int colorPrimaryDisabledInverted = 2130772618;
        public static int colorPrimaryMuted = 2130772622;
        public static int colorPrimaryPress = 2130772623;
        public static int colorPrimaryPressInverted = 2130772624;
        public static int colorScrimBase = 2130772628;
        public static int colorScrimMuted = 2130772629;
        public static int colorScrimStrong = 2130772630;
        public static int colorSecondaryBackup = 2130772632;
        public static int colorSecondaryBase = 2130772633;
        public static int colorSecondaryDisabled = 2130772635;
        public static int colorSecondaryMuted = 2130772638;
        public static int colorSecondaryPress = 2130772639;
        public static int colorShadow = 2130772641;
        public static int colorSurface = 2130772642;
        public static int colorSurfaceConstant = 2130772644;
        public static int colorSurfaceConstantBackup = 2130772645;
        public static int colorSurfaceElevated = 2130772652;
        public static int colorSurfaceInverted = 2130772654;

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
