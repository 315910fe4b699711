/*
 * Supplies a T9 search keyboard with fixed resources: the search box backgrounds, the hint text,
 * and one KeyboardRes per key position. The constructor fills a 13-entry list once. getKeyboardRes
 * then reads from that list, so a position is simply the key's slot in it.
 */
package tv.telvador.search.widget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tv.telvador.search.R;

public class SimpleT9KeyboardAdapter implements T9Keyboard.Adapter {

    /**
     * Index 0 is a blank key, 1 to 9 are the digit keys, 10 is phone, 11 is clear and 12 is
     * backspace.
     */
    private List<KeyboardRes> mKeyboardRes;

    public SimpleT9KeyboardAdapter() {
        initRes();
    }

    private void initRes () {
        // Placeholder at position 0 with zero drawable ids and no popup lists, so a caller reading
        // its popup images or texts gets null.
        KeyboardRes empty = new KeyboardRes(0,0,null,null);
        // Popup ids and texts are paired by index. Key 1 offers only two choices, for example
        // popup slot 1 shows ic_search_key_selected_1 and stands for "1".
        KeyboardRes key1 = new KeyboardRes(R.drawable.ic_search_key1,R.drawable.ic_search_key1_s
                ,Arrays.asList(R.drawable.ic_search_key_selected_0,R.drawable.ic_search_key_selected_1),Arrays.asList("0","1"));
        KeyboardRes key2 = new KeyboardRes(R.drawable.ic_search_key2,R.drawable.ic_search_key2_s
                ,Arrays.asList(R.drawable.ic_search_key_selected_2,R.drawable.ic_search_key_selected_a
                        ,R.drawable.ic_search_key_selected_b,R.drawable.ic_search_key_selected_c),Arrays.asList("2","a","b","c"));
        KeyboardRes key3 = new KeyboardRes(R.drawable.ic_search_key3,R.drawable.ic_search_key3_s
                ,Arrays.asList(R.drawable.ic_search_key_selected_3,R.drawable.ic_search_key_selected_d
                        ,R.drawable.ic_search_key_selected_e,R.drawable.ic_search_key_selected_f),Arrays.asList("3","d","e","f"));
        KeyboardRes key4 = new KeyboardRes(R.drawable.ic_search_key4,R.drawable.ic_search_key4_s
                ,Arrays.asList(R.drawable.ic_search_key_selected_4,R.drawable.ic_search_key_selected_g
                        ,R.drawable.ic_search_key_selected_h,R.drawable.ic_search_key_selected_i),Arrays.asList("4","g","h","i"));
        KeyboardRes key5 = new KeyboardRes(R.drawable.ic_search_key5,R.drawable.ic_search_key5_s
                ,Arrays.asList(R.drawable.ic_search_key_selected_5,R.drawable.ic_search_key_selected_j
                        ,R.drawable.ic_search_key_selected_k,R.drawable.ic_search_key_selected_l),Arrays.asList("5","j","k","l"));
        KeyboardRes key6 = new KeyboardRes(R.drawable.ic_search_key6,R.drawable.ic_search_key6_s
                ,Arrays.asList(R.drawable.ic_search_key_selected_6,R.drawable.ic_search_key_selected_m
                        ,R.drawable.ic_search_key_selected_n,R.drawable.ic_search_key_selected_o),Arrays.asList("6","m","n","o"));
        // Keys 7 and 9 carry five popup entries instead of four: the digit plus four letters each.
        KeyboardRes key7 = new KeyboardRes(R.drawable.ic_search_key7,R.drawable.ic_search_key7_s
                ,Arrays.asList(R.drawable.ic_search_key_selected_7,R.drawable.ic_search_key_selected_p
                        ,R.drawable.ic_search_key_selected_q,R.drawable.ic_search_key_selected_r,R.drawable.ic_search_key_selected_s)
                ,Arrays.asList("7","p","q","r","s"));
        KeyboardRes key8 = new KeyboardRes(R.drawable.ic_search_key8,R.drawable.ic_search_key8_s
                ,Arrays.asList(R.drawable.ic_search_key_selected_8,R.drawable.ic_search_key_selected_t
                        ,R.drawable.ic_search_key_selected_u,R.drawable.ic_search_key_selected_v),Arrays.asList("8","t","u","v"));
        KeyboardRes key9 = new KeyboardRes(R.drawable.ic_search_key9,R.drawable.ic_search_key9_s
                ,Arrays.asList(R.drawable.ic_search_key_selected_9,R.drawable.ic_search_key_selected_w
                        ,R.drawable.ic_search_key_selected_x,R.drawable.ic_search_key_selected_y,R.drawable.ic_search_key_selected_z)
                ,Arrays.asList("9","w","x","y","z"));
        // Action keys have no popup images; their single popup text names the action instead of a
        // character.
        KeyboardRes key_phone = new KeyboardRes(R.drawable.ic_search_phone,R.drawable.ic_search_phone_s,null,Arrays.asList("phone"));
        KeyboardRes key_clear = new KeyboardRes(R.drawable.ic_search_clear,R.drawable.ic_search_clear_s,null,Arrays.asList("clear"));
        KeyboardRes key_backspace = new KeyboardRes(R.drawable.ic_search_backspace,R.drawable.ic_search_backspace_s,null,Arrays.asList("backspace"));
        // The add order sets each key's position, so inserting or reordering an entry here shifts
        // every later key.
        mKeyboardRes = new ArrayList<>();
        mKeyboardRes.add(empty);
        mKeyboardRes.add(key1);
        mKeyboardRes.add(key2);
        mKeyboardRes.add(key3);
        mKeyboardRes.add(key4);
        mKeyboardRes.add(key5);
        mKeyboardRes.add(key6);
        mKeyboardRes.add(key7);
        mKeyboardRes.add(key8);
        mKeyboardRes.add(key9);
        mKeyboardRes.add(key_phone);
        mKeyboardRes.add(key_clear);
        mKeyboardRes.add(key_backspace);
    }

    @Override
    public int getNormalSearchBoxBg() {
        return R.drawable.bg_search_input_normal;
    }

    @Override
    public int getContentSearchBoxBg() {
        return R.drawable.bg_search_input_hightlight;
    }

    @Override
    public String getSearchBoxHint() {
        // The hint is a fixed Chinese string asking for a song or singer name, returned directly
        // rather than read from a string resource.
        return "请输入你要搜索的歌曲或歌星";
    }

    @Override
    public KeyboardRes getKeyboardRes(int position) {
        // Valid positions are 0 to 12; ArrayList.get throws IndexOutOfBoundsException for any
        // other value.
        return mKeyboardRes.get(position);
    }
}
