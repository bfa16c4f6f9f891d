package com.pelletro.crazywatermarking;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034183;
        public static final int color01 = 2131034197;
        public static final int colorAccent = 2131034198;
        public static final int colorPrimary = 2131034200;
        public static final int colorPrimaryDark = 2131034201;
        public static final int nigt01 = 2131034368;
        public static final int nigt02 = 2131034369;
        public static final int nigt03 = 2131034370;
        public static final int purple_200 = 2131034383;
        public static final int purple_500 = 2131034384;
        public static final int purple_700 = 2131034385;
        public static final int teal_200 = 2131034403;
        public static final int teal_700 = 2131034404;
        public static final int white = 2131034438;
        public static final int zhiming_color01 = 2131034441;
        public static final int zhiming_color02 = 2131034442;
        public static final int zhiming_color03 = 2131034443;
        public static final int zhiming_color04 = 2131034444;
        public static final int zhiming_color05 = 2131034445;

        private color() {
        }
    }

    public static final class drawable {
        public static final int add_white = 2131165295;
        public static final int bianhua01 = 2131165312;
        public static final int bianhua02 = 2131165313;
        public static final int border01 = 2131165315;
        public static final int border02 = 2131165316;
        public static final int border03 = 2131165317;
        public static final int description = 2131165364;
        public static final int ic_launcher_background = 2131165403;
        public static final int ic_launcher_foreground = 2131165404;
        public static final int selector_check_box = 2131165474;
        public static final int selector_check_false = 2131165475;
        public static final int selector_check_true = 2131165476;
        public static final int share = 2131165484;
        public static final int spicling = 2131165486;
        public static final int water = 2131165553;
        public static final int zhiming1 = 2131165555;
        public static final int zhiming10 = 2131165556;
        public static final int zhiming100 = 2131165557;
        public static final int zhiming101 = 2131165558;
        public static final int zhiming102 = 2131165559;
        public static final int zhiming103 = 2131165560;
        public static final int zhiming104 = 2131165561;
        public static final int zhiming105 = 2131165562;
        public static final int zhiming106 = 2131165563;
        public static final int zhiming107 = 2131165564;
        public static final int zhiming108 = 2131165565;
        public static final int zhiming109 = 2131165566;
        public static final int zhiming11 = 2131165567;
        public static final int zhiming110 = 2131165568;
        public static final int zhiming111 = 2131165569;
        public static final int zhiming112 = 2131165570;
        public static final int zhiming113 = 2131165571;
        public static final int zhiming114 = 2131165572;
        public static final int zhiming115 = 2131165573;
        public static final int zhiming116 = 2131165574;
        public static final int zhiming117 = 2131165575;
        public static final int zhiming118 = 2131165576;
        public static final int zhiming119 = 2131165577;
        public static final int zhiming12 = 2131165578;
        public static final int zhiming120 = 2131165579;
        public static final int zhiming121 = 2131165580;
        public static final int zhiming122 = 2131165581;
        public static final int zhiming123 = 2131165582;
        public static final int zhiming124 = 2131165583;
        public static final int zhiming125 = 2131165584;
        public static final int zhiming126 = 2131165585;
        public static final int zhiming127 = 2131165586;
        public static final int zhiming128 = 2131165587;
        public static final int zhiming129 = 2131165588;
        public static final int zhiming13 = 2131165589;
        public static final int zhiming130 = 2131165590;
        public static final int zhiming131 = 2131165591;
        public static final int zhiming132 = 2131165592;
        public static final int zhiming133 = 2131165593;
        public static final int zhiming134 = 2131165594;
        public static final int zhiming135 = 2131165595;
        public static final int zhiming136 = 2131165596;
        public static final int zhiming137 = 2131165597;
        public static final int zhiming138 = 2131165598;
        public static final int zhiming139 = 2131165599;
        public static final int zhiming14 = 2131165600;
        public static final int zhiming140 = 2131165601;
        public static final int zhiming141 = 2131165602;
        public static final int zhiming142 = 2131165603;
        public static final int zhiming143 = 2131165604;
        public static final int zhiming144 = 2131165605;
        public static final int zhiming145 = 2131165606;
        public static final int zhiming146 = 2131165607;
        public static final int zhiming147 = 2131165608;
        public static final int zhiming148 = 2131165609;
        public static final int zhiming149 = 2131165610;
        public static final int zhiming15 = 2131165611;
        public static final int zhiming150 = 2131165612;
        public static final int zhiming151 = 2131165613;
        public static final int zhiming152 = 2131165614;
        public static final int zhiming153 = 2131165615;
        public static final int zhiming154 = 2131165616;
        public static final int zhiming155 = 2131165617;
        public static final int zhiming156 = 2131165618;
        public static final int zhiming157 = 2131165619;
        public static final int zhiming158 = 2131165620;
        public static final int zhiming159 = 2131165621;
        public static final int zhiming16 = 2131165622;
        public static final int zhiming160 = 2131165623;
        public static final int zhiming161 = 2131165624;
        public static final int zhiming162 = 2131165625;
        public static final int zhiming163 = 2131165626;
        public static final int zhiming164 = 2131165627;
        public static final int zhiming165 = 2131165628;
        public static final int zhiming166 = 2131165629;
        public static final int zhiming167 = 2131165630;
        public static final int zhiming168 = 2131165631;
        public static final int zhiming169 = 2131165632;
        public static final int zhiming17 = 2131165633;
        public static final int zhiming170 = 2131165634;
        public static final int zhiming171 = 2131165635;
        public static final int zhiming172 = 2131165636;
        public static final int zhiming173 = 2131165637;
        public static final int zhiming174 = 2131165638;
        public static final int zhiming175 = 2131165639;
        public static final int zhiming176 = 2131165640;
        public static final int zhiming177 = 2131165641;
        public static final int zhiming178 = 2131165642;
        public static final int zhiming179 = 2131165643;
        public static final int zhiming18 = 2131165644;
        public static final int zhiming180 = 2131165645;
        public static final int zhiming181 = 2131165646;
        public static final int zhiming182 = 2131165647;
        public static final int zhiming183 = 2131165648;
        public static final int zhiming184 = 2131165649;
        public static final int zhiming185 = 2131165650;
        public static final int zhiming186 = 2131165651;
        public static final int zhiming187 = 2131165652;
        public static final int zhiming188 = 2131165653;
        public static final int zhiming189 = 2131165654;
        public static final int zhiming19 = 2131165655;
        public static final int zhiming190 = 2131165656;
        public static final int zhiming191 = 2131165657;
        public static final int zhiming192 = 2131165658;
        public static final int zhiming193 = 2131165659;
        public static final int zhiming194 = 2131165660;
        public static final int zhiming195 = 2131165661;
        public static final int zhiming196 = 2131165662;
        public static final int zhiming197 = 2131165663;
        public static final int zhiming198 = 2131165664;
        public static final int zhiming199 = 2131165665;
        public static final int zhiming2 = 2131165666;
        public static final int zhiming20 = 2131165667;
        public static final int zhiming200 = 2131165668;
        public static final int zhiming201 = 2131165669;
        public static final int zhiming202 = 2131165670;
        public static final int zhiming203 = 2131165671;
        public static final int zhiming204 = 2131165672;
        public static final int zhiming205 = 2131165673;
        public static final int zhiming206 = 2131165674;
        public static final int zhiming207 = 2131165675;
        public static final int zhiming208 = 2131165676;
        public static final int zhiming209 = 2131165677;
        public static final int zhiming21 = 2131165678;
        public static final int zhiming210 = 2131165679;
        public static final int zhiming211 = 2131165680;
        public static final int zhiming212 = 2131165681;
        public static final int zhiming213 = 2131165682;
        public static final int zhiming214 = 2131165683;
        public static final int zhiming215 = 2131165684;
        public static final int zhiming216 = 2131165685;
        public static final int zhiming217 = 2131165686;
        public static final int zhiming218 = 2131165687;
        public static final int zhiming219 = 2131165688;
        public static final int zhiming22 = 2131165689;
        public static final int zhiming220 = 2131165690;
        public static final int zhiming221 = 2131165691;
        public static final int zhiming222 = 2131165692;
        public static final int zhiming223 = 2131165693;
        public static final int zhiming224 = 2131165694;
        public static final int zhiming225 = 2131165695;
        public static final int zhiming226 = 2131165696;
        public static final int zhiming227 = 2131165697;
        public static final int zhiming228 = 2131165698;
        public static final int zhiming229 = 2131165699;
        public static final int zhiming23 = 2131165700;
        public static final int zhiming230 = 2131165701;
        public static final int zhiming231 = 2131165702;
        public static final int zhiming232 = 2131165703;
        public static final int zhiming233 = 2131165704;
        public static final int zhiming234 = 2131165705;
        public static final int zhiming235 = 2131165706;
        public static final int zhiming236 = 2131165707;
        public static final int zhiming237 = 2131165708;
        public static final int zhiming238 = 2131165709;
        public static final int zhiming239 = 2131165710;
        public static final int zhiming24 = 2131165711;
        public static final int zhiming240 = 2131165712;
        public static final int zhiming241 = 2131165713;
        public static final int zhiming242 = 2131165714;
        public static final int zhiming243 = 2131165715;
        public static final int zhiming244 = 2131165716;
        public static final int zhiming245 = 2131165717;
        public static final int zhiming246 = 2131165718;
        public static final int zhiming247 = 2131165719;
        public static final int zhiming248 = 2131165720;
        public static final int zhiming249 = 2131165721;
        public static final int zhiming25 = 2131165722;
        public static final int zhiming250 = 2131165723;
        public static final int zhiming26 = 2131165724;
        public static final int zhiming27 = 2131165725;
        public static final int zhiming28 = 2131165726;
        public static final int zhiming29 = 2131165727;
        public static final int zhiming3 = 2131165728;
        public static final int zhiming30 = 2131165729;
        public static final int zhiming31 = 2131165730;
        public static final int zhiming32 = 2131165731;
        public static final int zhiming33 = 2131165732;
        public static final int zhiming34 = 2131165733;
        public static final int zhiming35 = 2131165734;
        public static final int zhiming36 = 2131165735;
        public static final int zhiming37 = 2131165736;
        public static final int zhiming38 = 2131165737;
        public static final int zhiming39 = 2131165738;
        public static final int zhiming4 = 2131165739;
        public static final int zhiming40 = 2131165740;
        public static final int zhiming41 = 2131165741;
        public static final int zhiming42 = 2131165742;
        public static final int zhiming43 = 2131165743;
        public static final int zhiming44 = 2131165744;
        public static final int zhiming45 = 2131165745;
        public static final int zhiming46 = 2131165746;
        public static final int zhiming47 = 2131165747;
        public static final int zhiming48 = 2131165748;
        public static final int zhiming49 = 2131165749;
        public static final int zhiming5 = 2131165750;
        public static final int zhiming50 = 2131165751;
        public static final int zhiming51 = 2131165752;
        public static final int zhiming52 = 2131165753;
        public static final int zhiming53 = 2131165754;
        public static final int zhiming54 = 2131165755;
        public static final int zhiming55 = 2131165756;
        public static final int zhiming56 = 2131165757;
        public static final int zhiming57 = 2131165758;
        public static final int zhiming58 = 2131165759;
        public static final int zhiming59 = 2131165760;
        public static final int zhiming6 = 2131165761;
        public static final int zhiming60 = 2131165762;
        public static final int zhiming61 = 2131165763;
        public static final int zhiming62 = 2131165764;
        public static final int zhiming63 = 2131165765;
        public static final int zhiming64 = 2131165766;
        public static final int zhiming65 = 2131165767;
        public static final int zhiming66 = 2131165768;
        public static final int zhiming67 = 2131165769;
        public static final int zhiming68 = 2131165770;
        public static final int zhiming69 = 2131165771;
        public static final int zhiming7 = 2131165772;
        public static final int zhiming70 = 2131165773;
        public static final int zhiming71 = 2131165774;
        public static final int zhiming72 = 2131165775;
        public static final int zhiming73 = 2131165776;
        public static final int zhiming74 = 2131165777;
        public static final int zhiming75 = 2131165778;
        public static final int zhiming76 = 2131165779;
        public static final int zhiming77 = 2131165780;
        public static final int zhiming78 = 2131165781;
        public static final int zhiming79 = 2131165782;
        public static final int zhiming8 = 2131165783;
        public static final int zhiming80 = 2131165784;
        public static final int zhiming81 = 2131165785;
        public static final int zhiming82 = 2131165786;
        public static final int zhiming83 = 2131165787;
        public static final int zhiming84 = 2131165788;
        public static final int zhiming85 = 2131165789;
        public static final int zhiming86 = 2131165790;
        public static final int zhiming87 = 2131165791;
        public static final int zhiming88 = 2131165792;
        public static final int zhiming89 = 2131165793;
        public static final int zhiming9 = 2131165794;
        public static final int zhiming90 = 2131165795;
        public static final int zhiming91 = 2131165796;
        public static final int zhiming92 = 2131165797;
        public static final int zhiming93 = 2131165798;
        public static final int zhiming94 = 2131165799;
        public static final int zhiming95 = 2131165800;
        public static final int zhiming96 = 2131165801;
        public static final int zhiming97 = 2131165802;
        public static final int zhiming98 = 2131165803;
        public static final int zhiming99 = 2131165804;

        private drawable() {
        }
    }

    public static final class id {
        public static final int detail_check01 = 2131230959;
        public static final int detail_detail = 2131230960;
        public static final int detail_img = 2131230961;
        public static final int detail_rela01 = 2131230962;
        public static final int detail_t1 = 2131230963;
        public static final int drawer_view = 2131230985;
        public static final int id_back = 2131231058;
        public static final int id_content = 2131231064;
        public static final int id_gridview = 2131231070;
        public static final int id_img = 2131231072;
        public static final int id_menu = 2131231078;
        public static final int id_title = 2131231094;
        public static final int id_title_bar = 2131231095;
        public static final int msg = 2131231233;
        public static final int pintu_content = 2131231303;
        public static final int pintu_rechoose = 2131231304;
        public static final int pintu_roate = 2131231305;
        public static final int pintu_save = 2131231306;
        public static final int pintu_titlebar = 2131231307;
        public static final int reward = 2131231334;
        public static final int set_b1 = 2131231378;
        public static final int set_flop_sw1 = 2131231379;
        public static final int set_image = 2131231380;
        public static final int set_items = 2131231381;
        public static final int set_login = 2131231382;
        public static final int set_turntable_titlebar = 2131231383;
        public static final int splash_container = 2131231409;
        public static final int start_dialog01_check01 = 2131231424;
        public static final int textView10 = 2131231459;
        public static final int tv_cancel = 2131231523;
        public static final int tv_sure = 2131231548;
        public static final int tv_title = 2131231550;
        public static final int water_all = 2131231632;
        public static final int water_custom = 2131231633;
        public static final int water_dawater = 2131231634;
        public static final int water_delete = 2131231635;
        public static final int water_drawer_layout = 2131231636;
        public static final int water_floatmenu = 2131231637;
        public static final int water_lin01 = 2131231638;
        public static final int water_pintu = 2131231639;
        public static final int water_saveb = 2131231640;
        public static final int water_search_view = 2131231641;
        public static final int water_share = 2131231642;
        public static final int water_titlebar = 2131231643;
        public static final int watermarking_angle = 2131231644;
        public static final int watermarking_content = 2131231645;
        public static final int watermarking_fontcolor = 2131231646;
        public static final int watermarking_fontsize = 2131231647;
        public static final int watermarking_input = 2131231648;
        public static final int watermarking_titlebar = 2131231649;
        public static final int watermarking_transparency = 2131231650;
        public static final int webView = 2131231651;

        private id() {
        }
    }

    public static final class layout {
        public static final int aa_activity_zhiming_tool_001 = 2131427367;
        public static final int aa_activity_zhiming_tool_002 = 2131427368;
        public static final int aa_activity_zhiming_tool_003 = 2131427369;
        public static final int aa_activity_zhiming_tool_004 = 2131427370;
        public static final int aa_activity_zhiming_tool_005 = 2131427371;
        public static final int aa_activity_zhiming_tool_006 = 2131427372;
        public static final int aa_activity_zhiming_tool_007 = 2131427373;
        public static final int aa_activity_zhiming_tool_008 = 2131427374;
        public static final int aa_item_zhiming_tool_001 = 2131427375;
        public static final int aa_item_zhiming_tool_002 = 2131427376;
        public static final int aa_item_zhiming_tool_003 = 2131427377;
        public static final int aa_item_zhiming_tool_004 = 2131427378;
        public static final int aa_item_zhiming_tool_005 = 2131427379;
        public static final int aa_item_zhiming_tool_006 = 2131427380;
        public static final int aa_item_zhiming_tool_007 = 2131427381;
        public static final int aa_item_zhiming_tool_008 = 2131427382;
        public static final int activity_main = 2131427414;
        public static final int activity_webview = 2131427417;
        public static final int ad_reward_tt = 2131427419;
        public static final int ad_splash_tt = 2131427420;
        public static final int detail = 2131427457;
        public static final int dialog_xy_agreement = 2131427461;
        public static final int funct_pintu = 2131427465;
        public static final int funct_watermarking = 2131427466;
        public static final int set = 2131427553;
        public static final int set_main = 2131427554;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558402;
        public static final int ic_launcher_round = 2131558403;
        public static final int icon = 2131558405;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755035;
        public static final int bbh = 2131755037;
        public static final int qsn = 2131755159;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_CrazyWatermarking = 2131821007;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;
        public static final int file_paths = 2131951618;

        private xml() {
        }
    }
}
