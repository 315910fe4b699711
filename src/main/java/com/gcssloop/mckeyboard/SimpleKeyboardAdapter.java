/*
 * Supplies a fixed McKeyboard.Adapter data set: a 13-entry keypad table, a 37-entry full keyboard
 * held as two parallel lists, two search box backgrounds and a hint string. Every table is built
 * once in the constructor and afterwards read only by position, so each index a getter receives
 * must follow the order laid down in initRes. An index outside a list's range makes that list
 * throw IndexOutOfBoundsException.
 */
package com.gcssloop.mckeyboard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class SimpleKeyboardAdapter implements McKeyboard.Adapter {
    /**
     * Parallel to mFullKeyTag: index i of both lists describes the same full-keyboard key.
     */
    private List<Integer> mFullKeyRes;
    private List<String> mFullKeyTag;
    /**
     * Keypad entries by position, from 0 to 12.
     */
    private List<KeyboardRes> mKeyboardRes;

    public SimpleKeyboardAdapter() {
        initRes();
    }

    private void initRes() {
        // Slot 0 is a placeholder with ids 0 and no popups, so that list positions 1 to 9 hold the
        // keys for digits 1 to 9.
        KeyboardRes empty = new KeyboardRes(0, 0, null, null);
        // For each digit key the popup drawables and popup strings share order and length; key1
        // offers "0" and "1", key2 offers "2", "a", "b", "c", and keys 7 and 9 offer five choices.
        KeyboardRes key1 = new KeyboardRes(R.drawable.ic_search_key1, R.drawable.ic_search_key1_s, Arrays.asList(R.drawable.ic_search_key_selected_0, R.drawable.ic_search_key_selected_1), Arrays.asList("0", "1"));
        KeyboardRes key2 = new KeyboardRes(R.drawable.ic_search_key2, R.drawable.ic_search_key2_s, Arrays.asList(R.drawable.ic_search_key_selected_2, R.drawable.ic_search_key_selected_a, R.drawable.ic_search_key_selected_b, R.drawable.ic_search_key_selected_c), Arrays.asList("2", "a", "b", "c"));
        KeyboardRes key3 = new KeyboardRes(R.drawable.ic_search_key3, R.drawable.ic_search_key3_s, Arrays.asList(R.drawable.ic_search_key_selected_3, R.drawable.ic_search_key_selected_d, R.drawable.ic_search_key_selected_e, R.drawable.ic_search_key_selected_f), Arrays.asList("3", "d", "e", "f"));
        KeyboardRes key4 = new KeyboardRes(R.drawable.ic_search_key4, R.drawable.ic_search_key4_s, Arrays.asList(R.drawable.ic_search_key_selected_4, R.drawable.ic_search_key_selected_g, R.drawable.ic_search_key_selected_h, R.drawable.ic_search_key_selected_i), Arrays.asList("4", "g", "h", "i"));
        KeyboardRes key5 = new KeyboardRes(R.drawable.ic_search_key5, R.drawable.ic_search_key5_s, Arrays.asList(R.drawable.ic_search_key_selected_5, R.drawable.ic_search_key_selected_j, R.drawable.ic_search_key_selected_k, R.drawable.ic_search_key_selected_l), Arrays.asList("5", "j", "k", "l"));
        KeyboardRes key6 = new KeyboardRes(R.drawable.ic_search_key6, R.drawable.ic_search_key6_s, Arrays.asList(R.drawable.ic_search_key_selected_6, R.drawable.ic_search_key_selected_m, R.drawable.ic_search_key_selected_n, R.drawable.ic_search_key_selected_o), Arrays.asList("6", "m", "n", "o"));
        KeyboardRes key7 = new KeyboardRes(R.drawable.ic_search_key7, R.drawable.ic_search_key7_s, Arrays.asList(R.drawable.ic_search_key_selected_7, R.drawable.ic_search_key_selected_p, R.drawable.ic_search_key_selected_q, R.drawable.ic_search_key_selected_r, R.drawable.ic_search_key_selected_s), Arrays.asList("7", "p", "q", "r", "s"));
        KeyboardRes key8 = new KeyboardRes(R.drawable.ic_search_key8, R.drawable.ic_search_key8_s, Arrays.asList(R.drawable.ic_search_key_selected_8, R.drawable.ic_search_key_selected_t, R.drawable.ic_search_key_selected_u, R.drawable.ic_search_key_selected_v), Arrays.asList("8", "t", "u", "v"));
        KeyboardRes key9 = new KeyboardRes(R.drawable.ic_search_key9, R.drawable.ic_search_key9_s, Arrays.asList(R.drawable.ic_search_key_selected_9, R.drawable.ic_search_key_selected_w, R.drawable.ic_search_key_selected_x, R.drawable.ic_search_key_selected_y, R.drawable.ic_search_key_selected_z), Arrays.asList("9", "w", "x", "y", "z"));
        // Action keys have no popup images, only one text naming the action, such as "phone".
        KeyboardRes key_phone = new KeyboardRes(R.drawable.ic_search_phone, R.drawable.ic_search_phone_s, null, Arrays.asList("phone"));
        KeyboardRes key_clear = new KeyboardRes(R.drawable.ic_search_clear, R.drawable.ic_search_clear_s, null, Arrays.asList("clear"));
        KeyboardRes key_backspace = new KeyboardRes(R.drawable.ic_search_backspace, R.drawable.ic_search_backspace_s, null, Arrays.asList("backspace"));
        // The add order fixes the indexes: 0 empty, 1 to 9 digit keys, 10 phone, 11 clear, 12
        // backspace.
        this.mKeyboardRes = new ArrayList<>();
        this.mKeyboardRes.add(empty);
        this.mKeyboardRes.add(key1);
        this.mKeyboardRes.add(key2);
        this.mKeyboardRes.add(key3);
        this.mKeyboardRes.add(key4);
        this.mKeyboardRes.add(key5);
        this.mKeyboardRes.add(key6);
        this.mKeyboardRes.add(key7);
        this.mKeyboardRes.add(key8);
        this.mKeyboardRes.add(key9);
        this.mKeyboardRes.add(key_phone);
        this.mKeyboardRes.add(key_clear);
        this.mKeyboardRes.add(key_backspace);
        // Index 0 pairs id 0 with the tag " " (a space), 1 to 26 are a to z, 27 to 35 are digits 1
        // to 9 and 36 is 0; getFullKeyboardRes(27) returns the ic_full_key_1 id and
        // getFullKeyboardTag(27) returns "1".
        this.mFullKeyRes = Arrays.asList(0, R.drawable.ic_full_key_a, R.drawable.ic_full_key_b, R.drawable.ic_full_key_c, R.drawable.ic_full_key_d, R.drawable.ic_full_key_e, R.drawable.ic_full_key_f, R.drawable.ic_full_key_g, R.drawable.ic_full_key_h, R.drawable.ic_full_key_i, R.drawable.ic_full_key_j, R.drawable.ic_full_key_k, R.drawable.ic_full_key_l, R.drawable.ic_full_key_m, R.drawable.ic_full_key_n, R.drawable.ic_full_key_o, R.drawable.ic_full_key_p, R.drawable.ic_full_key_q, R.drawable.ic_full_key_r, R.drawable.ic_full_key_s, R.drawable.ic_full_key_t, R.drawable.ic_full_key_u, R.drawable.ic_full_key_v, R.drawable.ic_full_key_w, R.drawable.ic_full_key_x, R.drawable.ic_full_key_y, R.drawable.ic_full_key_z, R.drawable.ic_full_key_1, R.drawable.ic_full_key_2, R.drawable.ic_full_key_3, R.drawable.ic_full_key_4, R.drawable.ic_full_key_5, R.drawable.ic_full_key_6, R.drawable.ic_full_key_7, R.drawable.ic_full_key_8, R.drawable.ic_full_key_9, R.drawable.ic_full_key_0);
        this.mFullKeyTag = Arrays.asList(" ", "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z", "1", "2", "3", "4", "5", "6", "7", "8", "9", "0");
    }

    @Override // com.gcssloop.mckeyboard.McKeyboard.Adapter
    public int getNormalSearchBoxBg() {
        return R.drawable.bg_search_input_normal;
    }

    @Override // com.gcssloop.mckeyboard.McKeyboard.Adapter
    public int getContentSearchBoxBg() {
        return R.drawable.bg_search_input_hightlight;
    }

    @Override // com.gcssloop.mckeyboard.McKeyboard.Adapter
    public KeyboardRes getKeyboardRes(int index) {
        // Valid indexes are 0 to 12, and the stored KeyboardRes itself is returned; index 0 gives
        // the placeholder with ids 0.
        return this.mKeyboardRes.get(index);
    }

    @Override // com.gcssloop.mckeyboard.McKeyboard.Adapter
    public int getFullKeyboardRes(int index) {
        // Unboxes the stored Integer; index 0 yields 0 rather than a drawable id.
        return this.mFullKeyRes.get(index).intValue();
    }

    @Override // com.gcssloop.mckeyboard.McKeyboard.Adapter
    public String getFullKeyboardTag(int index) {
        // Uses the same index layout as getFullKeyboardRes, so the tag returned matches that key's
        // image.
        return this.mFullKeyTag.get(index);
    }

    @Override // com.gcssloop.mckeyboard.McKeyboard.Adapter
    public String getSearchBoxHint() {
        // The hint text is fixed in code rather than read from string resources.
        return "请输入你要搜索的歌曲或歌星";
    }
}
