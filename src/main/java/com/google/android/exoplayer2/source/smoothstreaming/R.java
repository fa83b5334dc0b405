package com.google.android.exoplayer2.source.smoothstreaming;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int alpha = 2130772023;
        public static int font = 2130772916;
        public static int fontProviderAuthority = 2130772918;
        public static int fontProviderCerts = 2130772919;
        public static int fontProviderFetchStrategy = 2130772921;
        public static int fontProviderFetchTimeout = 2130772922;
        public static int fontProviderPackage = 2130772923;
        public static int fontProviderQuery = 2130772924;
        public static int fontProviderSystemFontFamily = 2130772925;
        public static int fontStyle = 2130772926;
        public static int fontVariationSettings = 2130772927;
        public static int fontWeight = 2130772928;
        public static int lStar = 2130773066;
        public static int nestedScrollViewStyle = 2130773348;
        public static int queryPatterns = 2130773446;
        public static int shortcutMatchRequired = 2130773580;
        public static int ttcIndex = 2130773945;

        private attr() {
        }
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 2131099681;
        public static int androidx_core_secondary_text_default_material_light = 2131099682;
        public static int notification_action_color_filter = 2131100773;
        public static int notification_icon_bg_color = 2131100774;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165385;
        public static int compat_button_inset_vertical_material = 2131165386;
        public static int compat_button_padding_horizontal_material = 2131165387;
        public static int compat_button_padding_vertical_material = 2131165388;
        public static int compat_control_corner_material = 2131165389;
        public static int compat_notification_large_icon_max_height = 2131165390;
        public static int compat_notification_large_icon_max_width = 2131165391;
        public static int notification_action_icon_size = 2131166181;
        public static int notification_action_text_size = 2131166182;
        public static int notification_big_circle_margin = 2131166183;
        public static int notification_content_margin_start = 2131166184;
        public static int notification_large_icon_height = 2131166185;
        public static int notification_large_icon_width = 2131166186;
        public static int notification_main_column_padding_top = 2131166187;
        public static int notification_media_narrow_margin = 2131166188;
        public static int notification_right_icon_size = 2131166189;
        public static int notification_right_side_padding_top = 2131166190;
        public static int notification_small_icon_background_padding = 2131166191;
        public static int notification_small_icon_size_as_large = 2131166192;
        public static int notification_subtext_size = 2131166193;
        public static int notification_top_pad = 2131166194;
        public static int notification_top_pad_large_text = 2131166195;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131231984;
        public static int notification_bg = 2131231985;
        public static int notification_bg_low = 2131231986;
        public static int notification_bg_low_normal = 2131231987;
        public static int notification_bg_low_pressed = 2131231988;
        public static int notification_bg_normal = 2131231989;
        public static int notification_bg_normal_pressed = 2131231990;
        public static int notification_icon_background = 2131231991;
        public static int notification_template_icon_bg = 2131231993;
        public static int notification_template_icon_low_bg = 2131231994;
        public static int notification_tile_bg = 2131231995;
        public static int notify_panel_notification_icon_bg = 2131231996;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 2131361815;
        public static int accessibility_custom_action_0 = 2131361816;
        public static int accessibility_custom_action_1 = 2131361817;
        public static int accessibility_custom_action_10 = 2131361818;
        public static int accessibility_custom_action_11 = 2131361819;
        public static int accessibility_custom_action_12 = 2131361820;
        public static int accessibility_custom_action_13 = 2131361821;
        public static int accessibility_custom_action_14 = 2131361822;
        public static int accessibility_custom_action_15 = 2131361823;
        public static int accessibility_custom_action_16 = 2131361824;
        public static int accessibility_custom_action_17 = 2131361825;
        public static int accessibility_custom_action_18 = 2131361826;
        public static int accessibility_custom_action_19 = 2131361827;
        public static int accessibility_custom_action_2 = 2131361828;
        public static int accessibility_custom_action_20 = 2131361829;
        public static int accessibility_custom_action_21 = 2131361830;
        public static int accessibility_custom_action_22 = 2131361831;
        public static int accessibility_custom_action_23 = 2131361832;
        public static int accessibility_custom_action_24 = 2131361833;
        public static int accessibility_custom_action_25 = 2131361834;
        public static int accessibility_custom_action_26 = 2131361835;
        public static int accessibility_custom_action_27 = 2131361836;
        public static int accessibility_custom_action_28 = 2131361837;
        public static int accessibility_custom_action_29 = 2131361838;
        public static int accessibility_custom_action_3 = 2131361839;
        public static int accessibility_custom_action_30 = 2131361840;
        public static int accessibility_custom_action_31 = 2131361841;
        public static int accessibility_custom_action_4 = 2131361842;
        public static int accessibility_custom_action_5 = 2131361843;
        public static int accessibility_custom_action_6 = 2131361844;
        public static int accessibility_custom_action_7 = 2131361845;
        public static int accessibility_custom_action_8 = 2131361846;
        public static int accessibility_custom_action_9 = 2131361847;
        public static int action_container = 2131361900;
        public static int action_divider = 2131361907;
        public static int action_image = 2131361916;
        public static int action_text = 2131361983;
        public static int actions = 2131361999;
        public static int async = 2131362104;
        public static int blocking = 2131362204;
        public static int chronometer = 2131362370;
        public static int dialog_button = 2131362693;
        public static int forever = 2131362920;
        public static int icon = 2131363025;
        public static int icon_group = 2131363040;
        public static int info = 2131363067;
        public static int italic = 2131363083;
        public static int line1 = 2131363134;
        public static int line3 = 2131363135;
        public static int normal = 2131363649;
        public static int notification_background = 2131363656;
        public static int notification_main_column = 2131363657;
        public static int notification_main_column_container = 2131363658;
        public static int right_icon = 2131363921;
        public static int right_side = 2131363922;
        public static int tag_accessibility_actions = 2131364298;
        public static int tag_accessibility_clickable_spans = 2131364299;
        public static int tag_accessibility_heading = 2131364300;
        public static int tag_accessibility_pane_title = 2131364301;
        public static int tag_on_apply_window_listener = 2131364303;
        public static int tag_on_receive_content_listener = 2131364304;
        public static int tag_on_receive_content_mime_types = 2131364305;
        public static int tag_screen_reader_focusable = 2131364306;
        public static int tag_state_description = 2131364307;
        public static int tag_transition_group = 2131364309;
        public static int tag_unhandled_key_event_manager = 2131364310;
        public static int tag_unhandled_key_listeners = 2131364311;
        public static int tag_window_insets_animation_callback = 2131364312;
        public static int text = 2131364332;
        public static int text2 = 2131364333;
        public static int time = 2131364395;
        public static int title = 2131364411;
        public static int view_tree_lifecycle_owner = 2131364574;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427412;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 2131558496;
        public static int notification_action = 2131558738;
        public static int notification_action_tombstone = 2131558739;
        public static int notification_template_custom_big = 2131558747;
        public static int notification_template_icon_group = 2131558748;
        public static int notification_template_part_chronometer = 2131558752;
        public static int notification_template_part_time = 2131558753;

        private layout() {
        }
    }

    public static final class string {
        public static int exo_download_completed = 2132018617;
        public static int exo_download_description = 2132018618;
        public static int exo_download_downloading = 2132018619;
        public static int exo_download_failed = 2132018620;
        public static int exo_download_notification_channel_name = 2132018621;
        public static int exo_download_paused = 2132018622;
        public static int exo_download_paused_for_network = 2132018623;
        public static int exo_download_paused_for_wifi = 2132018624;
        public static int exo_download_removing = 2132018625;
        public static int status_bar_notification_info_overflow = 2132020118;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132083553;
        public static int TextAppearance_Compat_Notification_Info = 2132083554;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083556;
        public static int TextAppearance_Compat_Notification_Time = 2132083559;
        public static int TextAppearance_Compat_Notification_Title = 2132083561;
        public static int Widget_Compat_NotificationActionContainer = 2132083939;
        public static int Widget_Compat_NotificationActionText = 2132083940;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] Capability = {com.talnonex.blink.R.attr.queryPatterns, com.talnonex.blink.R.attr.shortcutMatchRequired};
        public static int Capability_queryPatterns = 0;
        public static int Capability_shortcutMatchRequired = 1;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, com.talnonex.blink.R.attr.alpha, com.talnonex.blink.R.attr.lStar};
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily = {com.talnonex.blink.R.attr.fontProviderAuthority, com.talnonex.blink.R.attr.fontProviderCerts, com.talnonex.blink.R.attr.fontProviderFallbackQuery, com.talnonex.blink.R.attr.fontProviderFetchStrategy, com.talnonex.blink.R.attr.fontProviderFetchTimeout, com.talnonex.blink.R.attr.fontProviderPackage, com.talnonex.blink.R.attr.fontProviderQuery, com.talnonex.blink.R.attr.fontProviderSystemFontFamily};
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, com.talnonex.blink.R.attr.font, com.talnonex.blink.R.attr.fontStyle, com.talnonex.blink.R.attr.fontVariationSettings, com.talnonex.blink.R.attr.fontWeight, com.talnonex.blink.R.attr.ttcIndex};
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;

        private styleable() {
        }
    }
}
