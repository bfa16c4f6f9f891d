package com.alvenex.photolib;

public final class R {
    private R() {
    }

    public static final class attr {
        /** 宽高比X轴。 */
        public static final int aspectRatioX = 0x7f03003c;
        /** 宽高比Y轴。 */
        public static final int aspectRatioY = 0x7f03003d;
        /** 固定宽高比。 */
        public static final int fixAspectRatio = 0x7f0301c0;
        /** 指示何时显示裁剪窗口网格线：off（从不显示）、onTouch（触摸时显示）、on（始终显示）。 */
        public static final int guidelines = 0x7f0301e9;
        /** 在ImageView中使用的资源。 此属性用于避免在膨胀时丢失图像。 */
        public static final int imageResource = 0x7f030211;

        private attr() {}
    }

    public static final class drawable {
        public static final int ic_border_all_white_24dp = 0x7f0700c8;
        public static final int ic_launcher_background = 0x7f0700db;
        public static final int ic_rotate_right_white_24dp = 0x7f0700e6;
        public static final int right = 0x7f070121;
        public static final int selector_check_box = 0x7f070122;

        public static final int demo1 = 0x7f0700b2;
        public static final int demo2 =  0x7f0700b3;
        public static final int crop_button =  0x7f0700ae;
        public static final int ic_flip_vertical_white_24dp=0x7f0700d4;
        public static final int ic_flip_horizontal_white_24dp=0x7f0700d3;
        public static final int ic_content_white_24dp=0x7f0700ce;

        private drawable() {}
    }

    public static final class id {
        public static final int ImageView_image = 0x7f080008;
        public static final int off = 0x7f08022b;
        public static final int on = 0x7f08022c;
        public static final int onTouch = 0x7f08022e;

        public static final int activity_playground = 0x7f080053;
        public static final int common_top_bar = 0x7f0800cb;
        public static final int puzzle = 0x7f080254;
        public static final int puzzle_list = 0x7f080255;
        public static final int puzzle_view = 0x7f080256;
        public static final int save = 0x7f080276;

        public static final int CropOverlayView =  0x7f080004;
        public static final int imgcrop1 = 0x7f08018b;
        public static final int imgcrop2 = 0x7f08018c;
        public static final int imgcrop3 = 0x7f08018d;
        public static final int imgcrop4 = 0x7f08018e;
        public static final int imgcrop5 = 0x7f08018f;
        public static final int imgcrop6 = 0x7f080190;
        public static final int imgcrop_cropmageView = 0x7f080194;
        public static final int imgcrop_modes = 0x7f080195;
        public static final int imageccrop_close = 0x7f080184;
        public static final int imageccrop_ok = 0x7f080185;
        public static final int btn_border = 0x7f08007a;
        public static final int btn_cancel = 0x7f08007b;
        public static final int btn_flip_horizontal = 0x7f08007d;
        public static final int btn_flip_vertical = 0x7f08007e;
        public static final int btn_replace = 0x7f080081;
        public static final int btn_rotate = 0x7f080082;
        public static final int imgcrop7 = 0x7f080191;
        public static final int imgcrop8 = 0x7f080192;
        public static final int imgcrop9 = 0x7f080193;

        private id() {}
    }

    public static final class layout {
        public static final int activity_playground = 0x7f0b0057;
        public static final int item_puzzle = 0x7f0b0090;

        public static final int image_crop= 0x7f0b008b;
        public static final int crop_image00=0x7f0b006d;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 0x7f10001b;

        private string() {}
    }

    public static final class styleable {
        /** CropImageView 支持的XML属性；下面的 CropImageView_* 常量是本数组中的下标。 */

        public static final int[] CropImageView = {
            0x7f03003c, 0x7f03003d, 0x7f030120, 0x7f030121,
            0x7f030122, 0x7f030123, 0x7f030124, 0x7f030125,
            0x7f030126, 0x7f030127, 0x7f030128, 0x7f030129,
            0x7f03012a, 0x7f03012b, 0x7f03012c, 0x7f03012d,
            0x7f03012e, 0x7f03012f, 0x7f030131, 0x7f030132,
            0x7f030133, 0x7f030134, 0x7f030135, 0x7f030136,
            0x7f030137, 0x7f030138, 0x7f030139, 0x7f03013a,
            0x7f03013b, 0x7f03013c, 0x7f03013d, 0x7f03013e,
            0x7f03013f, 0x7f030140, 0x7f0301c0, 0x7f0301e9,
            0x7f0301f6, 0x7f030211, 0x7f0303a4, 0x7f0303a8,
            0x7f0303b2
        };
        /** 宽高比X轴。 */
        public static final int CropImageView_aspectRatioX = 0;
        /** 宽高比Y轴。 */
        public static final int CropImageView_aspectRatioY = 1;
        public static final int CropImageView_cropAspectRatioX = 2;
        public static final int CropImageView_cropAspectRatioY = 3;
        /** 启用自动缩放。 */
        public static final int CropImageView_cropAutoZoomEnabled = 4;
        public static final int CropImageView_cropBackgroundColor = 5;
        public static final int CropImageView_cropBorderCornerColor = 6;
        public static final int CropImageView_cropBorderCornerLength = 7;
        public static final int CropImageView_cropBorderCornerOffset = 8;
        public static final int CropImageView_cropBorderCornerThickness = 9;
        public static final int CropImageView_cropBorderLineColor = 10;
        public static final int CropImageView_cropBorderLineThickness = 11;
        /** 启用纵横比的固定。 */
        public static final int CropImageView_cropFixAspectRatio = 12;
        public static final int CropImageView_cropFlipHorizontally = 13;
        public static final int CropImageView_cropFlipVertically = 14;
        public static final int CropImageView_cropGuidelines = 15;
        public static final int CropImageView_cropGuidelinesColor = 16;
        public static final int CropImageView_cropGuidelinesThickness = 17;
        public static final int CropImageView_cropInitialCropWindowPaddingRatio = 18;
        public static final int CropImageView_cropMaxCropResultHeightPX = 19;
        public static final int CropImageView_cropMaxCropResultWidthPX = 20;
        public static final int CropImageView_cropMaxZoom = 21;
        public static final int CropImageView_cropMinCropResultHeightPX = 22;
        public static final int CropImageView_cropMinCropResultWidthPX = 23;
        /** 裁剪窗口允许的最小高度。 */
        public static final int CropImageView_cropMinCropWindowHeight = 24;
        /** 裁剪窗口允许的最小宽度。 */
        public static final int CropImageView_cropMinCropWindowWidth = 25;
        /** 启用多点触控裁剪。 */
        public static final int CropImageView_cropMultiTouchEnabled = 26;
        /** 在 onSaveInstanceState() 中保存位图。 */
        public static final int CropImageView_cropSaveBitmapToInstanceState = 27;
        public static final int CropImageView_cropScaleType = 28;
        /** 裁剪窗口的形状。 */
        public static final int CropImageView_cropShape = 29;
        /** 显示裁剪覆盖层。 */
        public static final int CropImageView_cropShowCropOverlay = 30;
        /** 显示进度条。 */
        public static final int CropImageView_cropShowProgressBar = 31;
        /** 吸附到角和边的半径。 */
        public static final int CropImageView_cropSnapRadius = 32;
        /** 处理交互的触摸半径。 */
        public static final int CropImageView_cropTouchRadius = 33;
        /** 固定纵横比。 */
        public static final int CropImageView_fixAspectRatio = 34;
        /** 显示辅助网格线。 */
        public static final int CropImageView_guidelines = 35;
        /** 突出显示颜色。 */
        public static final int CropImageView_highlightColor = 36;
        /** 在ImageView中使用的资源。 */
        public static final int CropImageView_imageResource = 37;
        /** 显示圆形。 */
        public static final int CropImageView_showCircle = 38;
        /** 显示手柄。 */
        public static final int CropImageView_showHandles = 39;
        /** 显示三分线。 */
        public static final int CropImageView_showThirds = 40;

        private styleable() {}
    }

}
