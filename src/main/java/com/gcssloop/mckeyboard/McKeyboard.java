/*
 * Builds a D-pad driven on-screen keyboard as a single RelativeLayout. Its children are created in
 * a fixed order and afterwards mostly addressed by child index: two layout selectors, a text box,
 * nine T9 keys, clear, backspace and phone keys, a mask, five pop-up slots and 36 full-keyboard
 * keys. All sizes derive from one width attribute; onSizeChanged turns it into key dimensions and
 * onLayout positions every child by hand. Clicking a T9 key opens a cross of pop-up items taken
 * from the Adapter, and while isPop is set dispatchKeyEvent moves focus among those items. Every
 * chosen key ends in command, which edits the box text and reports to the Listener.
 */
package com.gcssloop.mckeyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.FocusFinder;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class McKeyboard extends RelativeLayout implements View.OnTouchListener, ViewTreeObserver.OnGlobalFocusChangeListener {

    /**
     * Command codes that command treats specially; any other string reaching command is appended
     * to the text. They also serve as the tags of the clear, backspace and phone keys.
     */
    public static final String KEY_EVENT_CLEAR = "clear";
    public static final String KEY_EVENT_BACKSPACE = "backspace";
    public static final String KEY_EVENT_PHONE = "phone";

    /**
     * Tags on the two selector bars, read by mKeyboardSelect to decide which layout to show.
     */
    private static final String TAG_KEYBOARD_T9 = "TAG_KEYBOARD_T9";
    private static final String TAG_KEYBOARD_FULL = "TAG_KEYBOARD_FULL";

    /**
     * Values of mKeyboardType, compared in switchKeyboard.
     */
    private static final int KEYBOARD_T9 = 0;
    private static final int KEYBOARD_FULL = 1;

    private static final float DEFAULT_MASKED_ALPHA = 0.5f;
    private static final int DEFAULT_MASK_COLOR = 0x99000000;
    private static final int DEFAULT_FILTER_COLOR = 0xFF2B7BFB;
    private static final int CLEAR_FILTER_COLOR = 0x2B7BFB;

    /**
     * Fallback for mRealWidth in pixels when the real_width attribute is absent.
     */
    private static int DEFAULT_WIDTH = 600;
    private static int DEFAULT_HEIGHT = 710;

    /**
     * Every size and offset in initView, onSizeChanged and onLayout is a fraction of this width,
     * mostly in 352nds.
     */
    private int mRealWidth; // 键盘真实宽度
    private boolean isRightTop;
    private boolean isShowMask = false;
    private int mMaskColor = DEFAULT_MASK_COLOR;
    private float mMaskedAlpha = DEFAULT_MASKED_ALPHA;
    private boolean isShowPhone = true;
    private Context mContext;
    private Adapter mAdapter;// 键盘配置适配器
    // 比例值均为计算值，会根据宽度自动修正
    private int w; // 控件实际宽度
    private int h; // 控件实际高度
    /**
     * With the default width of 600: sw = 600, sh = 75, pw = 25, kw = 216, kh = 162.
     */
    private int sw; // 搜索框宽度
    private int sh; // 搜索框高度
    private int pw; // 每个按钮之间间隔值
    private int kw; // 小键盘宽度
    private int kh; // 小键盘高度

    private TextView mSearchBox; // 搜索内容显示框

    /**
     * True from pop until unPop; while set, dispatchKeyEvent takes over all key handling.
     */
    private Boolean isPop = false; // 是否已经弹出菜单

    /**
     * T9 key whose pop-up is open; unPop gives focus back to it and then clears it.
     */
    private View mPopView = null; // 当前被按下的 View 控件
    /**
     * T9 tag (1 to 9) of the key whose pop-up is open; onPopClick uses it to pick the adapter
     * entry whose pop texts are read.
     */
    private int popTag = 0; // 当前被按下的按钮的Tag

    private Listener mListener;

    /**
     * Top-left corner of the keyboard inside this view: the left and top padding, or, with
     * align_right_top, pushed so the board's right edge meets the right padding.
     */
    private int mGlobalOffsetX = 0; // 全局布局 X 轴向偏移
    private int mGlobalOffsetY = 0; // 全局布局 Y 轴向偏移
    // 当前键盘布局的层级
    // 当前只存在 2 层键盘: T9 键盘和全键盘
    private int mKeyboardType = KEYBOARD_T9;

    // T9 键盘切换按钮
    private ImageView mT9Selecter;
    // 全键盘切换按钮
    private ImageView mFullSelecter;

    // Line including clear, backspace, phone-search
    private ImageView mClear;
    private ImageView mBackspace;
    private ImageView mPhoneSearch;

    /**
     * Moving cursor that onLayout resets and advances while placing children. popFocus, when
     * non-null, is the view initFocus focuses instead of the default key.
     */
    View popFocus = null;
    int offsetX = mGlobalOffsetX;
    int offsetY = mGlobalOffsetY;

    private FocusFinder mFinder = FocusFinder.getInstance();

    /**
     * T9 keys carry Integer tags. Tags 1 to 9 open a pop-up, and tags 10 to 12 fire the first pop
     * text directly. popTag is stored before either path so the later lookups use this key.
     */
    private OnClickListener mOnT9KeyboardClick = new OnClickListener() {
        @Override
        public void onClick(View view) {
            int tag = (int) view.getTag();
            popTag = tag;
            if (tag >= 1 && tag <= 9) { // 触发弹出
                pop(tag, view);
            } else if (tag >= 10 && tag <= 12) { // 直接触发事件
                react(tag, view);
            }
        }
    };

    /**
     * Used by the function keys and every full-keyboard key: their String tag is passed straight
     * to command, and views without a String tag are ignored.
     */
    OnClickListener mFullClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            Object tag = view.getTag();
            if (tag != null && tag instanceof String) {
                String key = (String) tag;
                command(key);
            }
        }
    };

    /**
     * Layouts switch on focus rather than on click, so moving the D-pad focus onto a selector bar
     * swaps the visible keys at once. The selected state of both bars is then updated so exactly
     * one looks active.
     */
    private OnFocusChangeListener mKeyboardSelect = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (!hasFocus) return;
            Object tag = view.getTag();
            if (tag == null) return;
            if (!(tag instanceof String)) return;
            String keyboardTag = (String) tag;
            if (TAG_KEYBOARD_T9.equals(keyboardTag)) {
                switchKeyboard(KEYBOARD_T9);
                mT9Selecter.setSelected(true);
                mFullSelecter.setSelected(false);
            } else if (TAG_KEYBOARD_FULL.equals(keyboardTag)) {
                switchKeyboard(KEYBOARD_FULL);
                mT9Selecter.setSelected(false);
                mFullSelecter.setSelected(true);
            }
        }
    };


    public McKeyboard(Context context) {
        this(context, null);
    }

    /**
     * The order matters. The adapter and attributes must exist before initView reads them, and
     * initFocus needs the children initView adds.
     */
    public McKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        // Clipping is turned off because onLayout places the T9 grid and the pop cross partly
        // outside the board width.
        setClipChildren(false);
        setClipToPadding(false);

        mAdapter = new SimpleKeyboardAdapter();

        initAttrs(context, attrs);

        initView(context);
        initFocus();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Reads the custom attributes; each falls back to the matching default when not set.
        TypedArray mTa = context.obtainStyledAttributes(attrs, R.styleable.McKeyboard);
        mRealWidth = mTa.getDimensionPixelSize(R.styleable.McKeyboard_real_width, DEFAULT_WIDTH);
        isRightTop = mTa.getBoolean(R.styleable.McKeyboard_align_right_top, false);
        isShowMask = mTa.getBoolean(R.styleable.McKeyboard_show_mask, false);
        mMaskColor = mTa.getColor(R.styleable.McKeyboard_mask_color, DEFAULT_MASK_COLOR);
        mMaskedAlpha = mTa.getFloat(R.styleable.McKeyboard_masked_alpha, DEFAULT_MASKED_ALPHA);
        isShowPhone = mTa.getBoolean(R.styleable.McKeyboard_show_phone, true);
        mTa.recycle();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context) {
        setClipChildren(false);

        final int BOARD_WIDTH = mRealWidth; // 整个键盘控件的实际宽度
        final int X_BAR_WIDTH = BOARD_WIDTH / 2; // T9, 全键盘切换按钮大小
        final int X_BAR_HEIGHT = (BOARD_WIDTH * 35) / 352; // T9, 全键盘切换按钮大小

        // ID 00 - T9
        mT9Selecter = new ImageView(context);
        LayoutParams t9LayoutParams = new LayoutParams(X_BAR_WIDTH, X_BAR_HEIGHT);
        mT9Selecter.setLayoutParams(t9LayoutParams);
        mT9Selecter.setImageResource(R.drawable.bgs_t9);
        mT9Selecter.setFocusable(true);
        mT9Selecter.setSelected(true);
        mT9Selecter.setScaleType(ImageView.ScaleType.FIT_XY);
        mT9Selecter.setTag(TAG_KEYBOARD_T9);
        mT9Selecter.setOnFocusChangeListener(mKeyboardSelect);
        mT9Selecter.setId(R.id.select_t9);
        addView(mT9Selecter);

        // ID 01 - FULL
        mFullSelecter = new ImageView(context);
        LayoutParams fullLayoutParams = new LayoutParams(X_BAR_WIDTH, X_BAR_HEIGHT);
        mFullSelecter.setLayoutParams(fullLayoutParams);
        mFullSelecter.setImageResource(R.drawable.bgs_full);
        mFullSelecter.setFocusable(true);
        mFullSelecter.setSelected(false);
        mFullSelecter.setScaleType(ImageView.ScaleType.FIT_XY);
        mFullSelecter.setTag(TAG_KEYBOARD_FULL);
        mFullSelecter.setOnFocusChangeListener(mKeyboardSelect);
        mFullSelecter.setId(R.id.select_full);
        addView(mFullSelecter);

        // ID 02 显示选中内容
        mSearchBox = new TextView(context);
        mSearchBox.setMaxLines(1);
        mSearchBox.setTextColor(0xFFFFFFFF);
        mSearchBox.setHintTextColor(0x33FFFFFF);
        mSearchBox.setMaxLines(1);

        final int SEARCH_WIDTH = BOARD_WIDTH;
        final int SEARCH_HEIGHT = (SEARCH_WIDTH * 47) / 352;
        // sh is only assigned in onSizeChanged, which sets the text size again once the real size
        // is known.
        mSearchBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, sh * 0.46f);
        LayoutParams searchBoxLayoutParams = new LayoutParams(SEARCH_WIDTH, SEARCH_HEIGHT);
        mSearchBox.setLayoutParams(searchBoxLayoutParams);
        mSearchBox.setGravity(Gravity.CENTER);
        // An Integer tag of 0 is below the range onTouch and onGlobalFocusChanged react to.
        mSearchBox.setTag(0);
        mSearchBox.setHint(mAdapter.getSearchBoxHint());
        mSearchBox.setFocusable(false);
        mSearchBox.setBackgroundResource(mAdapter.getNormalSearchBoxBg());
        addView(mSearchBox);

        // ID 03-11 T9 小键盘
        for (int i = 3; i <= 11; i++) {
            ImageView mLetterButton = new ImageView(context);
            mLetterButton.setOnClickListener(mOnT9KeyboardClick);
            int viewTag = i - 2;
            mLetterButton.setTag(viewTag);
            mLetterButton.setFocusable(true);
            KeyboardRes res = mAdapter.getKeyboardRes(viewTag);
            int resId = res.getNormalRes();
            mLetterButton.setVisibility(VISIBLE);
            mLetterButton.setBackground(mContext.getResources().getDrawable(resId));
            addView(mLetterButton);
        }

        // 清空、退格、搜索按钮尺寸
        final int FUNC_WIDTH = (BOARD_WIDTH * 335 / 352) / 2;
        final int FUNC_HEIGHT = (BOARD_WIDTH * 33 / 352);

        // ID-12 清空
        mClear = new ImageView(context);
        RelativeLayout.LayoutParams clearLayoutParams = new LayoutParams(FUNC_WIDTH, FUNC_HEIGHT);
        mClear.setFocusable(true);
        mClear.setLayoutParams(clearLayoutParams);
        mClear.setImageResource(R.drawable.ic_key_clear);
        mClear.setBackgroundResource(R.drawable.bgs_key);
        mClear.setTag(KEY_EVENT_CLEAR);
        mClear.setOnClickListener(mFullClickListener);
        addView(mClear);

        // ID-13 退格（删除）
        mBackspace = new ImageView(context);
        LayoutParams backLayoutParams = new LayoutParams(FUNC_WIDTH, FUNC_HEIGHT);
        mBackspace.setFocusable(true);
        mBackspace.setLayoutParams(backLayoutParams);
        mBackspace.setImageResource(R.drawable.ic_key_backspace);
        mBackspace.setScaleType(ImageView.ScaleType.FIT_XY);
        mBackspace.setBackgroundResource(R.drawable.bgs_key);
        mBackspace.setTag(KEY_EVENT_BACKSPACE);
        mBackspace.setOnClickListener(mFullClickListener);
        addView(mBackspace);

        // ID-14 搜索
        mPhoneSearch = new ImageView(context);
        // The phone view is added even when hidden by the attribute, so child 14 keeps its index.
        // In that case it gets no tag, listener or focusability.
        if (isShowPhone) {
            LayoutParams searchLayoutParams = new LayoutParams(FUNC_WIDTH, FUNC_HEIGHT);
            mPhoneSearch.setFocusable(true);
            mPhoneSearch.setLayoutParams(searchLayoutParams);
            mPhoneSearch.setImageResource(R.drawable.ic_key_phone_search);
            mPhoneSearch.setScaleType(ImageView.ScaleType.FIT_XY);
            mPhoneSearch.setBackgroundResource(R.drawable.bgs_key);
            mPhoneSearch.setTag(KEY_EVENT_PHONE);
            mPhoneSearch.setOnClickListener(mFullClickListener);
        }
        addView(mPhoneSearch);

        // ID 15 选择界面蒙层
        View mMaskView = new View(context);
        mMaskView.setBackgroundColor(mMaskColor);
        mMaskView.setVisibility(View.INVISIBLE);
        addView(mMaskView);

        // ID16 - ID20 选择菜单
        for (int i = 16; i <= 20; i++) {
            ImageView mPopUp = new ImageView(context);
            mPopUp.setVisibility(View.INVISIBLE);
            addView(mPopUp);
        }

        // ID21 - ID56 全键盘
        for (int i = 21; i <= 56; i++) {
            ImageView mFullKeyboard = new ImageView(context);
            mFullKeyboard.setVisibility(View.INVISIBLE);
            int res = mAdapter.getFullKeyboardRes(i - 20);
            mFullKeyboard.setImageResource(res);
            mFullKeyboard.setTag(mAdapter.getFullKeyboardTag(i - 20));
            mFullKeyboard.setOnClickListener(mFullClickListener);
            mFullKeyboard.setBackgroundResource(R.drawable.bgs_key);
            mFullKeyboard.setFocusable(true);
            addView(mFullKeyboard);
        }
    }

    /**
     * 初始化焦点显示
     */
    private void initFocus() {
        // Without popFocus, child 6 gets focus, which is the T9 key with tag 4.
        if (popFocus != null) {
            popFocus.requestFocus();
            popFocus = null;
        } else {
            getChildAt(6). requestFocus();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;

        // 固定搜索框比例 高/宽 = 7/56
        sw = mRealWidth;
        sh = (sw * 7) / 56;

        // 每个按钮之间间隙 = mRealWidth * 5 / 120
        pw = (mRealWidth * 5) / 120;
        Log.e("GCS", "textSize = " + (sh * 0.1));
        mSearchBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, sh * 0.46f);
        int padding = (int) (sh * 0.1);
        mSearchBox.setPadding(padding * 2, padding, padding * 2, padding);
        mSearchBox.setGravity(Gravity.CENTER);

        // 功能按钮比例
        kw = (sw + 2 * pw) / 3; // 小键盘的宽度
        kh = kw * 3 / 4; // 小键盘的高度

        // 根据 padding 计算偏移, 右上对齐时只重新计算 x 轴偏移
        mGlobalOffsetX = getPaddingLeft();
        mGlobalOffsetY = getPaddingTop();

        // For right-top alignment only X changes. With view width 1000, right padding 20 and width
        // 600, the board starts at x = 380.
        if (isRightTop) {
            mGlobalOffsetX = w - getPaddingRight() - mRealWidth;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every child is positioned here with explicit coordinates. The RelativeLayout pass runs
        // first and is then overridden.
        super.onLayout(changed, l, t, r, b);
        // 每次布局改变都把几个坐标值重新设定
        offsetX = mGlobalOffsetX;
        offsetY = mGlobalOffsetY;
        // ID 00
        getChildAt(0).layout(offsetX,
                offsetY, offsetX + (mRealWidth / 2) + 1,
                offsetY + ((mRealWidth * 35) / 352));

        // ID 01
        getChildAt(1).layout(offsetX + (mRealWidth / 2) - 1,
                offsetY, offsetX + (mRealWidth) + 2,
                offsetY + ((mRealWidth * 35) / 352));

        // ID 02
        offsetX = mGlobalOffsetX;
        // The text box starts 52 / 352 down, i.e. y + 88 for width 600.
        offsetY = mGlobalOffsetY + (mRealWidth * 52) / 352;
        getChildAt(2).layout(offsetX, offsetY,
                offsetX + sw,
                offsetY + sh);

        // The T9 grid starts 100 / 352 down (170 for width 600) and pw left of the board.
        offsetX = mGlobalOffsetX - pw;
        offsetY = mGlobalOffsetY + (mRealWidth * 100) / 352;

        // ID03-11
        for (int i = 3, j = 1; i <= 11; i++, j++) {
            View childAt = getChildAt(i);
            childAt.layout(offsetX, offsetY, offsetX + kw, offsetY + kh);

            // After each third key the cursor returns to the left column and drops one key height.
            // With width 600 the rows start at 170, 332 and 494, and the cursor ends at 656 for
            // the function row.
            if (j % 3 == 0) {
                offsetX = mGlobalOffsetX - pw;
                offsetY += kh;
            } else {
                offsetX += kw;
            }
            // Keys in the top row send UP focus to the T9 selector instead of letting the focus
            // search decide.
            if (j <= 3) {
                childAt.setNextFocusUpId(R.id.select_t9);
            }
        }

        // 清空, 退格
        final int FUNC_WIDTH = (mRealWidth * 335 / 352) / 2;
        final int FUNC_HEIGHT = (mRealWidth * 33 / 352);

        // Clear sits at the left edge and backspace is flush with the right edge. Both lie on the
        // row just below the T9 grid, whatever layout is visible.
        offsetX = mGlobalOffsetX;
        getChildAt(12).layout(offsetX, offsetY, offsetX + FUNC_WIDTH, offsetY + FUNC_HEIGHT);

        getChildAt(13).layout(offsetX + mRealWidth - FUNC_WIDTH, offsetY,
                offsetX + mRealWidth, offsetY + FUNC_HEIGHT);

        // The phone row is one row pitch lower: 600 * 46 / 352 = 78, so y = 734 for width 600.
        offsetY += (mRealWidth * 46) / 352;
        // 搜索
        getChildAt(14).layout(offsetX,
                offsetY, offsetX + mRealWidth,
                offsetY + ((mRealWidth * 35) / 352));

        // The mask covers the whole view, padding included, not just the board.
        getChildAt(15).layout(0, 0, w, h);

        // 弹出键盘
        offsetX = mGlobalOffsetX - pw + kw;
        offsetY = mGlobalOffsetY + (mRealWidth * 100) / 352;

        for (int i = 16; i <= 20; i++) {
            View childAt = getChildAt(i);
            childAt.layout(offsetX, offsetY, offsetX + kw, offsetY + kh);

            // Slot 16 is followed by a jump to the left column of the next row. Slot 19 is
            // followed by a jump back to the middle column of the row below.
            if (i == 16) {
                offsetX = mGlobalOffsetX - pw;
                offsetY += kh;
            } else if (i == 19) {
                offsetX = mGlobalOffsetX - pw + kw;
                offsetY += kh;
            } else {
                offsetX += kw;
            }
        }
        // 全键盘布局
        offsetX = mGlobalOffsetX;
        // Full keys are laid out in 6 rows of 6. With width 600 each key is 76 by 61, columns are
        // 105 apart and rows 78 apart, starting at y + 187.
        offsetY = mGlobalOffsetY + (mRealWidth * 110) / 352;

        final int FULL_KB_BUTTON_WIDTH = (mRealWidth * 45 / 352);
        final int FULL_KB_BUTTON_HEIGHT = (mRealWidth * 36 / 352);

        // 全键盘
        for (int i = 21, j = 1; i <= 56; i++, j++) {
            View childAt = getChildAt(i);
            childAt.layout(offsetX, offsetY,
                    offsetX + FULL_KB_BUTTON_WIDTH, offsetY + FULL_KB_BUTTON_HEIGHT);

            if (j % 6 == 0) {
                offsetX = mGlobalOffsetX;
                offsetY += (mRealWidth * 46) / 352;
            } else {
                offsetX += (mRealWidth * 62) / 352;
            }
            // First-row full keys send UP focus to the full-keyboard selector.
            if (j <= 6) {
                childAt.setNextFocusUpId(R.id.select_full);
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 没有弹出菜单时的按键对应操作
        if (!isPop) {
            // Outside pop mode, BACK deletes one character while the box has text and is consumed
            // on both down and up. Only non-up actions delete, so a held key repeats the deletion.
            // With an empty box BACK reaches the normal dispatch.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && !mSearchBox.getText().toString().isEmpty()) {
                if (event.getAction() != KeyEvent.ACTION_UP) {
                    command(KEY_EVENT_BACKSPACE);
                }
                return true;
            } else {
                return super.dispatchKeyEvent(event);
            }
        }

        // 已经有按键被弹出并获得到焦点后的操作
        View selected = getFocusedChild();
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_RIGHT: // 向右
                if (event.getAction() == KeyEvent.ACTION_UP) break;
                onPopKeyEvent(selected, View.FOCUS_RIGHT);
                break;

            case KeyEvent.KEYCODE_DPAD_LEFT: // 向左
                if (event.getAction() == KeyEvent.ACTION_UP) break;
                onPopKeyEvent(selected, View.FOCUS_LEFT);
                break;

            case KeyEvent.KEYCODE_DPAD_DOWN: // 向下
                if (event.getAction() == KeyEvent.ACTION_UP) break;
                onPopKeyEvent(selected, View.FOCUS_DOWN);
                break;

            case KeyEvent.KEYCODE_DPAD_UP: // 向上
                if (event.getAction() == KeyEvent.ACTION_UP) break;
                onPopKeyEvent(selected, View.FOCUS_UP);
                break;

            case KeyEvent.KEYCODE_DPAD_CENTER:
                // 确认
            case KeyEvent.KEYCODE_ENTER:
                // Enter or center on the down action commits the focused pop item. The matching up
                // arrives after unPop has cleared isPop and goes through the normal branch above.
                if (event.getAction() == KeyEvent.ACTION_UP) break;
                onPopClick(getFocusedChild());
                return false;

            // BACK closes the pop-up on its first event. Its up then arrives with isPop false and
            // is consumed by the branch above without deleting if the box has text.
            case KeyEvent.KEYCODE_BACK:
                unPop();
                break;
        }

        // 弹出菜单显示时, 其余按键不传递给子控件
        return true;
    }

    /**
     * 弹出的菜单中按键操作
     *
     * @param selected  最初选中的 View
     * @param direction 移动的方向
     */
    private void onPopKeyEvent(View selected, int direction) {
        // The search runs over focusable descendants of this view. Since pop turns keys 3 to 14
        // non-focusable, it lands on a pop slot or a selector bar. isChildView starts at index 1,
        // so the T9 selector never counts as a target. The tint moves from the old focus to the
        // new one.
        View next = mFinder.findNextFocus(this, selected, direction);
        if (isChildView(next)) {
            next.requestFocus();
            setBgColorFilter(next);
            clearBgColorFilter(selected);
        }
    }

    /**
     * 清空View的背景颜色滤镜
     *
     * @param view 应用颜色滤镜的目标 view
     */
    private void clearBgColorFilter(View view) {
        // The view must have a background; pop slots get one in showPopItem before this runs.
        Drawable drawable = view.getBackground();
        drawable.setColorFilter(null);
        view.setBackground(drawable);
    }

    /**
     * 给View加上背景的颜色滤镜
     *
     * @param view 应用颜色滤镜的目标 view
     */
    private void setBgColorFilter(View view) {
        Drawable drawable = view.getBackground();
        // MULTIPLY tints the background toward the filter blue to mark the focused pop item.
        drawable.setColorFilter(DEFAULT_FILTER_COLOR, PorterDuff.Mode.MULTIPLY);
        view.setBackground(drawable);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only views whose tag is an Integer can reach here. Tags 1 and up swap between the
        // adapter's click image on press and its normal image on release or cancel, and the touch
        // is consumed.
        int tag = (int) v.getTag();
        // tag 不大于 0 的控件本处不处理
        if (tag <= 0) return false;
        if (mAdapter == null) return false;
        if (!(v instanceof ImageView)) return false;
        ImageView view = (ImageView) v;

        // 各种触摸操作切换颜色
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.setImageResource(mAdapter.getKeyboardRes(tag).getClickRes());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setImageResource(mAdapter.getKeyboardRes(tag).getNormalRes());
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        // Every focus change in the window first wipes the focus marker image from all T9 keys and
        // pop slots.
        for (int i = 3; i <= 11; i++) {
            ((ImageView) getChildAt(i)).setImageResource(0);
        }
        for (int i = 16; i <= 20; i++) {
            ((ImageView) getChildAt(i)).setImageResource(0);
        }

        View currentFocus = getFocusedChild();
        if (currentFocus == null) return;
        // The marker is drawn only when focus sits on a direct child itself. Pop slots also carry
        // Integer tags 0 to 4, so a focused slot with tag 1 to 4 shows the marker as well.
        if (currentFocus == newFocus) { // 新焦点是本控件的直接子 View
            Object tag = newFocus.getTag();
            if (tag == null) return;
            if (tag instanceof Integer)
                if (1 <= (int) tag && (int) tag <= 9) {
                    if (newFocus instanceof ImageView) {
                        ((ImageView) newFocus).setImageResource(R.drawable.key_course);
                    }
                }
        }
    }

    /**
     * 判断是不是本控件的子 View
     */
    private boolean isChildView(View view) {
        if (view == null) return false;
        // Index 0, the T9 selector bar, is never treated as a child here.
        for (int i = 1; i < getChildCount(); i++) {
            if (view.equals(getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 弹出按键被点击后的操作
     */
    private void onPopClick(View v) {
        if (mAdapter == null) return;
        // The slot's tag is its item index (set in showPopItem), so popRes and popText of the same
        // adapter entry must be in the same order. Example: a 3-item pop opens with slot 18
        // focused, whose tag 1 picks getPopText().get(1).
        int index = (int) v.getTag();
        String key = mAdapter.getKeyboardRes(popTag).getPopText().get(index);
        clearBgColorFilter(v);
        // unPop comes before command, so focus is back on the T9 key by the time the text changes.
        unPop();
        command(key);
    }

    /**
     * 对于单个点击就会触发事件的按键来说只需要发送事件
     */
    private void react(int viewTag, View v) {
        // Sends the first pop text of the key directly, without opening a pop-up.
        command(mAdapter.getKeyboardRes(viewTag).getPopText().get(0));
    }


    private void pop(int tag, View view) {
        List<Integer> popRes = mAdapter.getKeyboardRes(tag).getPopRes();
        // With fewer than two images there is nothing to choose, so isPop stays false and the
        // click has no effect.
        if (popRes == null || popRes.size() <= 1) return; // 无需弹出菜单
        isPop = true;
        popTag = tag;
        mPopView = view;
        int size = popRes.size();
        // 根据弹出项数量显示对应背景, 并指定默认选中项
        switch (size) {
            case 2:
                showPopItem(17, 0, popRes, true);
                showPopItem(19, 1, popRes, false);
                break;
            case 3:
                showPopItem(17, 0, popRes, false);
                showPopItem(18, 1, popRes, true);
                showPopItem(19, 2, popRes, false);
                break;
            case 4:
                showPopItem(16, 0, popRes, false);
                showPopItem(17, 1, popRes, false);
                showPopItem(18, 2, popRes, true);
                showPopItem(19, 3, popRes, false);
                break;
            case 5:
                showPopItem(16, 0, popRes, false);
                showPopItem(17, 1, popRes, false);
                showPopItem(18, 2, popRes, true);
                showPopItem(19, 3, popRes, false);
                showPopItem(20, 4, popRes, false);
                break;
        }

        // 取消 T9 键盘及功能键的焦点，并将透明度设为 mMaskedAlpha
        for (int i = 3; i <= 14; i++) {
            getChildAt(i).setFocusable(false);
            getChildAt(i).setAlpha(mMaskedAlpha);
        }

        if (isShowMask) {
            getChildAt(15).setVisibility(VISIBLE); // 显示蒙层
        } else {
            getChildAt(15).setVisibility(GONE);
        }
    }

    /**
     * 显示弹出按钮上被弹出的项目
     *
     * @param position 控件对应位置
     * @param iconPos  背景对应位置
     * @param popRes   背景资源
     * @param focus    是否默认获得焦点
     */
    private void showPopItem(int position, int iconPos, List<Integer> popRes, boolean focus) {
        ImageView childAt = (ImageView) getChildAt(position);
        // The item image is set as background, which is what the color filter methods tint.
        childAt.setBackgroundResource(popRes.get(iconPos));
        childAt.setVisibility(VISIBLE);
        childAt.setFocusable(true);
        childAt.setTag(iconPos); // 子项目的 Tag 和该项在弹出菜单中对应的位置相同
        if (focus) {
            childAt.requestFocus();
            setBgColorFilter(childAt);
        } else {
            clearBgColorFilter(childAt);
        }
    }

    /**
     * 撤销弹出
     */
    private void unPop() {
        // Reverses pop. Keys 3 to 14 become focusable and opaque again, and the mask and all five
        // slots are hidden and made non-focusable. mPopView must be set, which holds because this
        // only runs while isPop is true.
        for (int i = 3; i <= 14; i++) {
            getChildAt(i).setFocusable(true);
            getChildAt(i).setAlpha(1f);
        }

        getChildAt(15).setFocusable(false);
        getChildAt(15).setVisibility(GONE);

        for (int i = 16; i <= 20; i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            imageView.setFocusable(false);
            imageView.setVisibility(GONE);
            imageView.setImageResource(0); // 清空上一次
        }
        mPopView.requestFocus();
        mPopView = null;
        isPop = false;
    }

    /**
     * 切换键盘
     */
    private void switchKeyboard(int target) {
        // 当切换键盘和原有状态相同直接忽略以免重复操作
        if (mKeyboardType == target) return;
        // T9 keys (3 to 11) and full keys (21 to 56) are toggled between VISIBLE and GONE. The
        // function keys stay visible in both layouts.
        mKeyboardType = target;
        if (mKeyboardType == KEYBOARD_T9) {
            for (int i = 3; i <= 11; i++) {
                getChildAt(i).setVisibility(View.VISIBLE);
            }
            for (int i = 21; i <= 56; i++) {
                getChildAt(i).setVisibility(View.GONE);
            }
        } else if (mKeyboardType == KEYBOARD_FULL) { // 全键盘
            for (int i = 3; i <= 11; i++) {
                getChildAt(i).setVisibility(View.GONE);
            }
            for (int i = 21; i <= 56; i++) {
                getChildAt(i).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached, so focus marker updates stop after detach.
        getViewTreeObserver().addOnGlobalFocusChangeListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
    }


    private void command(String code) {
        // The box holds uppercase text, so the text read back here is uppercase. Example: box "AB"
        // plus key "c" gives "ABc", shown as "ABC", and the listener gets "abc".
        String mText = mSearchBox.getText().toString();
        switch (code) {
            case KEY_EVENT_CLEAR:
                mText = "";
                break;
            case KEY_EVENT_BACKSPACE:
                // Backspace on an empty box returns early, so neither the display nor the listener
                // is touched.
                if (mText.isEmpty()) return;
                mText = mText.substring(0, mText.length() - 1);
                break;
            // Phone leaves the text unchanged; only the key is reported.
            case KEY_EVENT_PHONE:
                break;
            default:
                mText += code;
                break;
        }

        mSearchBox.setText(mText.toUpperCase());

        // The background switches between the adapter's empty-box and content-box resources.
        if (mText.isEmpty()) {
            mSearchBox.setBackgroundResource(mAdapter.getNormalSearchBoxBg());
        } else {
            mSearchBox.setBackgroundResource(mAdapter.getContentSearchBoxBg());
        }

        callListener(code, mText);
    }

    private void callListener(String command, String text) {
        // Nothing is reported without a listener. The phone command triggers only onKeySelected;
        // every other command also sends the new text in lowercase.
        if (mListener != null) {
            if (KEY_EVENT_PHONE.equals(command)) {
                mListener.onKeySelected(command);
                return;
            }
            mListener.onKeySelected(command);
            mListener.onContentChanged(text.toLowerCase());
        }
    }


    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * 外部向控件传递事件
     */
    public interface Listener {
        void onKeySelected(String key);
        void onContentChanged(String text);
    }


    public interface Adapter {

        /**
         * Called with T9 tags 1 to 9. The returned KeyboardRes supplies the normal and click
         * images, the pop images and the pop texts.
         */
        KeyboardRes getKeyboardRes(int id);

        int getNormalSearchBoxBg();

        int getContentSearchBoxBg();

        String getSearchBoxHint();

        /**
         * Called with positions 1 to 36. The tag string is what command receives when that full
         * key is clicked.
         */
        int getFullKeyboardRes(int pos);

        String getFullKeyboardTag(int pos);
    }


}
