/*
 * Seven drawer entries, each pairing an icon drawable resource (imgs) with its label (t1);
 * DrawerTest expects the rows in exactly this declaration order, feedback first and settings last.
 */
package com.pelletro.crazywatermarking.Enity;

import com.pelletro.crazywatermarking.R;

public class Custom_Enums {

    /**
     * The drawer's entries. MainActivity's click handlers switch on their positions.
     */
    public enum Set_Enity {
        FEEDBACK(R.drawable.zhiming1, "意见反馈"),
        NEW_VERSION(R.drawable.zhiming2, "检查新版本"),
        PRIVATE(R.drawable.zhiming3, "隐私政策"),
        SERVER(R.drawable.zhiming4, "服务协议"),
        SHARE_LIST(R.drawable.zhiming5, "分享列表"),
        SHARE_APP(R.drawable.zhiming6, "分享应用"),
        SETTING(R.drawable.zhiming7, "设置");

        private final int imgs;
        private final String t1;

        Set_Enity(int imgs, String t1) {
            this.imgs = imgs;
            this.t1 = t1;
        }

        public int getImgs() {
            return imgs;
        }

        public String getT1() {
            return t1;
        }
    }
}
