package com.BribeRio.AnimeSpeedlinesLite;

public final class R {
    public static final class xml {
        public static final int preferences=0x7f080000;
        public static final int wallpaper=0x7f080001;
    }
    public static final class style {
        public static final int uLiveWallpaper_SettingsDefault=0x7f070000;
        public static final int uLiveWallpaper_Translucent=0x7f070001;
    }
    public static final class string {
        public static final int app_description=0x7f060000;
        public static final int app_name=0x7f060001;
        public static final int wallpaper_settings=0x7f060002;
    }
    public static final class layout {
        public static final int dialog_slider=0x7f050000;
        public static final int seek_bar_preference=0x7f050001;
    }
    public static final class id {
        public static final int current_value_x=0x7f040000;
        public static final int current_value_y=0x7f040001;
        public static final int max_value_x=0x7f040002;
        public static final int max_value_y=0x7f040003;
        public static final int min_value_x=0x7f040004;
        public static final int min_value_y=0x7f040005;
        public static final int seekBarPrefBarContainer=0x7f040006;
        public static final int seekBarPrefUnitsLeft=0x7f040007;
        public static final int seekBarPrefUnitsRight=0x7f040008;
        public static final int seekBarPrefValue=0x7f040009;
        public static final int seek_bar_x=0x7f04000a;
        public static final int seek_bar_y=0x7f04000b;
    }
    public static final class drawable {
        public static final int app_banner=0x7f030000;
        public static final int icon=0x7f030001;
        public static final int thumb=0x7f030002;
    }
    public static final class color {
        public static final int alpha=0x7f020000;
        public static final int gray_color=0x7f020001;
    }
    public static final class array {
        public static final int AnimationSpeed_Array=0x7f010000;
        public static final int AnimationSpeed_Values=0x7f010001;
        public static final int Brightness_Array=0x7f010002;
        public static final int Brightness_Values=0x7f010003;
        public static final int GraphicSettings_Array=0x7f010004;
        public static final int GraphicSettings_Values=0x7f010005;
        public static final int WallpaperType_Array=0x7f010006;
        public static final int WallpaperType_Values=0x7f010007;
    }
}
