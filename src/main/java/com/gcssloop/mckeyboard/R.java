package com.gcssloop.mckeyboard;

public final class R {

    public static final class attr {
        public static final int align_right_top = 2130837545;
        public static final int mask_color = 2130837787;
        public static final int masked_alpha = 2130837788;
        public static final int real_width = 2130837857;
        public static final int show_mask = 2130837897;
        public static final int show_phone = 2130837899;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int bg_search_input_hightlight = 2131099789;
        public static final int bg_search_input_normal = 2131099790;
        public static final int bgs_full = 2131099815;
        public static final int bgs_key = 2131099818;
        public static final int bgs_t9 = 2131099837;
        public static final int ic_full_focused = 2131099910;
        public static final int ic_full_key_0 = 2131099911;
        public static final int ic_full_key_1 = 2131099912;
        public static final int ic_full_key_2 = 2131099913;
        public static final int ic_full_key_3 = 2131099914;
        public static final int ic_full_key_4 = 2131099915;
        public static final int ic_full_key_5 = 2131099916;
        public static final int ic_full_key_6 = 2131099917;
        public static final int ic_full_key_7 = 2131099918;
        public static final int ic_full_key_8 = 2131099919;
        public static final int ic_full_key_9 = 2131099920;
        public static final int ic_full_key_a = 2131099921;
        public static final int ic_full_key_b = 2131099922;
        public static final int ic_full_key_c = 2131099923;
        public static final int ic_full_key_d = 2131099924;
        public static final int ic_full_key_e = 2131099925;
        public static final int ic_full_key_f = 2131099926;
        public static final int ic_full_key_g = 2131099927;
        public static final int ic_full_key_h = 2131099928;
        public static final int ic_full_key_i = 2131099929;
        public static final int ic_full_key_j = 2131099930;
        public static final int ic_full_key_k = 2131099931;
        public static final int ic_full_key_l = 2131099932;
        public static final int ic_full_key_m = 2131099933;
        public static final int ic_full_key_n = 2131099934;
        public static final int ic_full_key_o = 2131099935;
        public static final int ic_full_key_p = 2131099936;
        public static final int ic_full_key_q = 2131099937;
        public static final int ic_full_key_r = 2131099938;
        public static final int ic_full_key_s = 2131099939;
        public static final int ic_full_key_t = 2131099940;
        public static final int ic_full_key_u = 2131099941;
        public static final int ic_full_key_v = 2131099942;
        public static final int ic_full_key_w = 2131099943;
        public static final int ic_full_key_x = 2131099944;
        public static final int ic_full_key_y = 2131099945;
        public static final int ic_full_key_z = 2131099946;
        public static final int ic_full_normal = 2131099947;
        public static final int ic_full_select = 2131099948;
        public static final int ic_key_backspace = 2131099963;
        public static final int ic_key_clear = 2131099964;
        public static final int ic_key_phone_search = 2131099965;
        public static final int ic_search_backspace = 2131100061;
        public static final int ic_search_backspace_s = 2131100062;
        public static final int ic_search_clear = 2131100063;
        public static final int ic_search_clear_s = 2131100064;
        public static final int ic_search_key1 = 2131100066;
        public static final int ic_search_key1_s = 2131100067;
        public static final int ic_search_key2 = 2131100068;
        public static final int ic_search_key2_s = 2131100069;
        public static final int ic_search_key3 = 2131100070;
        public static final int ic_search_key3_s = 2131100071;
        public static final int ic_search_key4 = 2131100072;
        public static final int ic_search_key4_s = 2131100073;
        public static final int ic_search_key5 = 2131100074;
        public static final int ic_search_key5_s = 2131100075;
        public static final int ic_search_key6 = 2131100076;
        public static final int ic_search_key6_s = 2131100077;
        public static final int ic_search_key7 = 2131100078;
        public static final int ic_search_key7_s = 2131100079;
        public static final int ic_search_key8 = 2131100080;
        public static final int ic_search_key8_s = 2131100081;
        public static final int ic_search_key9 = 2131100082;
        public static final int ic_search_key9_s = 2131100083;
        public static final int ic_search_key_selected_0 = 2131100084;
        public static final int ic_search_key_selected_1 = 2131100085;
        public static final int ic_search_key_selected_2 = 2131100086;
        public static final int ic_search_key_selected_3 = 2131100087;
        public static final int ic_search_key_selected_4 = 2131100088;
        public static final int ic_search_key_selected_5 = 2131100089;
        public static final int ic_search_key_selected_6 = 2131100090;
        public static final int ic_search_key_selected_7 = 2131100091;
        public static final int ic_search_key_selected_8 = 2131100092;
        public static final int ic_search_key_selected_9 = 2131100093;
        public static final int ic_search_key_selected_a = 2131100094;
        public static final int ic_search_key_selected_b = 2131100095;
        public static final int ic_search_key_selected_c = 2131100096;
        public static final int ic_search_key_selected_d = 2131100097;
        public static final int ic_search_key_selected_e = 2131100098;
        public static final int ic_search_key_selected_f = 2131100099;
        public static final int ic_search_key_selected_g = 2131100100;
        public static final int ic_search_key_selected_h = 2131100101;
        public static final int ic_search_key_selected_i = 2131100102;
        public static final int ic_search_key_selected_j = 2131100103;
        public static final int ic_search_key_selected_k = 2131100104;
        public static final int ic_search_key_selected_l = 2131100105;
        public static final int ic_search_key_selected_m = 2131100106;
        public static final int ic_search_key_selected_n = 2131100107;
        public static final int ic_search_key_selected_o = 2131100108;
        public static final int ic_search_key_selected_p = 2131100109;
        public static final int ic_search_key_selected_q = 2131100110;
        public static final int ic_search_key_selected_r = 2131100111;
        public static final int ic_search_key_selected_s = 2131100112;
        public static final int ic_search_key_selected_t = 2131100113;
        public static final int ic_search_key_selected_u = 2131100114;
        public static final int ic_search_key_selected_v = 2131100115;
        public static final int ic_search_key_selected_w = 2131100116;
        public static final int ic_search_key_selected_x = 2131100117;
        public static final int ic_search_key_selected_y = 2131100118;
        public static final int ic_search_key_selected_z = 2131100119;
        public static final int ic_search_phone = 2131100121;
        public static final int ic_search_phone_s = 2131100122;
        public static final int ic_t9_focused = 2131100160;
        public static final int ic_t9_normal = 2131100161;
        public static final int ic_t9_select = 2131100162;
        public static final int key_course = 2131100325;

        private drawable() {
        }
    }

    public static final class id {
        public static final int select_full = 2131165702;
        public static final int select_t9 = 2131165703;

        private id() {
        }
    }

    public static final class styleable {
        public static final int McKeyboard_align_right_top = 0;
        public static final int McKeyboard_mask_color = 1;
        public static final int McKeyboard_masked_alpha = 2;
        public static final int McKeyboard_real_width = 3;
        public static final int McKeyboard_show_mask = 4;
        public static final int McKeyboard_show_phone = 5;
        public static final int[] McKeyboard = {R.attr.align_right_top, R.attr.mask_color, R.attr.masked_alpha, R.attr.real_width, R.attr.show_mask, R.attr.show_phone};

        private styleable() {
        }
    }

    public static final class string {
        public static final int app_name = 2131492904;

        private string() {
        }
    }

    private R() {
    }
}
