package net.nend.android;

public final class R {

    public static final class attr {
        public static final int adSize = 2130772005;
        public static final int adSizes = 2130772006;
        public static final int adUnitId = 2130772007;
        public static final int buttonSize = 2130772195;
        public static final int cardBackgroundColor = 2130772132;
        public static final int cardCornerRadius = 2130772133;
        public static final int cardElevation = 2130772134;
        public static final int cardMaxElevation = 2130772135;
        public static final int cardPreventCornerOverlap = 2130772137;
        public static final int cardUseCompatPadding = 2130772136;
        public static final int circleCrop = 2130772159;
        public static final int colorScheme = 2130772196;
        public static final int contentPadding = 2130772138;
        public static final int contentPaddingBottom = 2130772142;
        public static final int contentPaddingLeft = 2130772139;
        public static final int contentPaddingRight = 2130772140;
        public static final int contentPaddingTop = 2130772141;
        public static final int imageAspectRatio = 2130772158;
        public static final int imageAspectRatioAdjust = 2130772157;
        public static final int layoutManager = 2130772178;
        public static final int layout_aspectRatio = 2130772175;
        public static final int layout_heightPercent = 2130772167;
        public static final int layout_marginBottomPercent = 2130772172;
        public static final int layout_marginEndPercent = 2130772174;
        public static final int layout_marginLeftPercent = 2130772169;
        public static final int layout_marginPercent = 2130772168;
        public static final int layout_marginRightPercent = 2130772171;
        public static final int layout_marginStartPercent = 2130772173;
        public static final int layout_marginTopPercent = 2130772170;
        public static final int layout_widthPercent = 2130772166;
        public static final int reverseLayout = 2130772180;
        public static final int scopeUris = 2130772197;
        public static final int spanCount = 2130772179;
        public static final int stackFromEnd = 2130772181;
    }

    public static final class color {
        public static final int cardview_dark_background = 2131296276;
        public static final int cardview_light_background = 2131296277;
        public static final int cardview_shadow_end_color = 2131296278;
        public static final int cardview_shadow_start_color = 2131296279;
        public static final int common_google_signin_btn_text_dark = 2131296361;
        public static final int common_google_signin_btn_text_dark_default = 2131296281;
        public static final int common_google_signin_btn_text_dark_disabled = 2131296282;
        public static final int common_google_signin_btn_text_dark_focused = 2131296283;
        public static final int common_google_signin_btn_text_dark_pressed = 2131296284;
        public static final int common_google_signin_btn_text_light = 2131296362;
        public static final int common_google_signin_btn_text_light_default = 2131296285;
        public static final int common_google_signin_btn_text_light_disabled = 2131296286;
        public static final int common_google_signin_btn_text_light_focused = 2131296287;
        public static final int common_google_signin_btn_text_light_pressed = 2131296288;
        public static final int nend_full_board_ad_background = 2131296317;
        public static final int nend_full_board_ad_band_background = 2131296318;
        public static final int nend_full_board_ad_button_background = 2131296319;
        public static final int nend_full_board_ad_button_background_pressed = 2131296320;
        public static final int nend_full_board_ad_text = 2131296256;
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165264;
        public static final int cardview_default_elevation = 2131165265;
        public static final int cardview_default_radius = 2131165266;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165276;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165277;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165278;
        public static final int nend_full_board_ad_close_button_margin = 2131165279;
        public static final int nend_full_board_ad_information_offset = 2131165280;
        public static final int nend_full_board_ad_logo_margin = 2131165202;
        public static final int nend_full_board_ad_logo_size = 2131165203;
        public static final int nend_full_board_ad_promotion_text_size = 2131165196;
        public static final int nend_full_board_ad_text_size = 2131165197;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2130837588;
        public static final int common_google_signin_btn_icon_dark = 2130837589;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837590;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837591;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837592;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837593;
        public static final int common_google_signin_btn_icon_light = 2130837594;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837595;
        public static final int common_google_signin_btn_icon_light_focused = 2130837596;
        public static final int common_google_signin_btn_icon_light_normal = 2130837597;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837598;
        public static final int common_google_signin_btn_text_dark = 2130837599;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837600;
        public static final int common_google_signin_btn_text_dark_focused = 2130837601;
        public static final int common_google_signin_btn_text_dark_normal = 2130837602;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837603;
        public static final int common_google_signin_btn_text_light = 2130837604;
        public static final int common_google_signin_btn_text_light_disabled = 2130837605;
        public static final int common_google_signin_btn_text_light_focused = 2130837606;
        public static final int common_google_signin_btn_text_light_normal = 2130837607;
        public static final int common_google_signin_btn_text_light_pressed = 2130837608;
        public static final int nend_ad_full_board_action_button = 2130837641;
        public static final int nend_ad_full_board_close = 2130837642;
        public static final int nend_ad_full_board_info = 2130837643;
    }

    public static final class id {
        public static final int adjust_height = 2131558441;
        public static final int adjust_width = 2131558442;
        public static final int auto = 2131558451;
        public static final int dark = 2131558452;
        public static final int icon_only = 2131558448;
        public static final int item_touch_helper_previous_elevation = 2131558405;
        public static final int light = 2131558453;
        public static final int nend_full_board_ad_action_button = 2131558406;
        public static final int nend_full_board_ad_card = 2131558407;
        public static final int nend_full_board_ad_close_button = 2131558408;
        public static final int nend_full_board_ad_content = 2131558409;
        public static final int nend_full_board_ad_image = 2131558410;
        public static final int nend_full_board_ad_information_button = 2131558411;
        public static final int nend_full_board_ad_logo = 2131558412;
        public static final int nend_full_board_ad_promotion = 2131558413;
        public static final int none = 2131558426;
        public static final int standard = 2131558449;
        public static final int wide = 2131558450;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131427337;
        public static final int nend_full_board_ad_shadow_delta = 2131427328;
    }

    public static final class layout {
        public static final int activity_nend_ad_full_board = 2130903066;
    }

    public static final class string {
        public static final int accept = 2131099748;
        public static final int common_google_play_services_enable_button = 2131099668;
        public static final int common_google_play_services_enable_text = 2131099669;
        public static final int common_google_play_services_enable_title = 2131099670;
        public static final int common_google_play_services_install_button = 2131099671;
        public static final int common_google_play_services_install_title = 2131099674;
        public static final int common_google_play_services_notification_ticker = 2131099679;
        public static final int common_google_play_services_unknown_issue = 2131099686;
        public static final int common_google_play_services_unsupported_text = 2131099687;
        public static final int common_google_play_services_update_button = 2131099689;
        public static final int common_google_play_services_update_text = 2131099690;
        public static final int common_google_play_services_update_title = 2131099691;
        public static final int common_google_play_services_updating_text = 2131099692;
        public static final int common_google_play_services_wear_update_text = 2131099694;
        public static final int common_open_on_phone = 2131099695;
        public static final int common_signin_button_text = 2131099696;
        public static final int common_signin_button_text_long = 2131099697;
        public static final int create_calendar_message = 2131099764;
        public static final int create_calendar_title = 2131099765;
        public static final int decline = 2131099766;
        public static final int nend_full_board_ad_action_button_text = 2131099795;
        public static final int store_picture_message = 2131099807;
        public static final int store_picture_title = 2131099808;
    }

    public static final class style {
        public static final int Base_CardView = 2131230883;
        public static final int CardView = 2131230872;
        public static final int CardView_Dark = 2131230928;
        public static final int CardView_Light = 2131230929;
        public static final int CardView_NendAd_FullBoard = 2131230930;
        public static final int TextView_NendAd_FullBoard_ActionButton = 2131230986;
        public static final int TextView_NendAd_FullBoard_Content = 2131230765;
        public static final int TextView_NendAd_FullBoard_Promotion = 2131230721;
        public static final int Theme_IAPTheme = 2131231001;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] CardView = {16843071, 16843072, R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardUseCompatPadding, R.attr.cardPreventCornerOverlap, R.attr.contentPadding, R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingTop, R.attr.contentPaddingBottom};
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 7;
        public static final int CardView_cardUseCompatPadding = 6;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 12;
        public static final int CardView_contentPaddingLeft = 9;
        public static final int CardView_contentPaddingRight = 10;
        public static final int CardView_contentPaddingTop = 11;
        public static final int[] LoadingImageView = {R.attr.imageAspectRatioAdjust, R.attr.imageAspectRatio, R.attr.circleCrop};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] PercentLayout_Layout = {R.attr.layout_widthPercent, R.attr.layout_heightPercent, R.attr.layout_marginPercent, R.attr.layout_marginLeftPercent, R.attr.layout_marginTopPercent, R.attr.layout_marginRightPercent, R.attr.layout_marginBottomPercent, R.attr.layout_marginStartPercent, R.attr.layout_marginEndPercent, R.attr.layout_aspectRatio};
        public static final int PercentLayout_Layout_layout_aspectRatio = 9;
        public static final int PercentLayout_Layout_layout_heightPercent = 1;
        public static final int PercentLayout_Layout_layout_marginBottomPercent = 6;
        public static final int PercentLayout_Layout_layout_marginEndPercent = 8;
        public static final int PercentLayout_Layout_layout_marginLeftPercent = 3;
        public static final int PercentLayout_Layout_layout_marginPercent = 2;
        public static final int PercentLayout_Layout_layout_marginRightPercent = 5;
        public static final int PercentLayout_Layout_layout_marginStartPercent = 7;
        public static final int PercentLayout_Layout_layout_marginTopPercent = 4;
        public static final int PercentLayout_Layout_layout_widthPercent = 0;
        public static final int[] RecyclerView = {16842948, 16842993, R.attr.layoutManager, R.attr.spanCount, R.attr.reverseLayout, R.attr.stackFromEnd};
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
        public static final int[] SignInButton = {R.attr.buttonSize, R.attr.colorScheme, R.attr.scopeUris};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
