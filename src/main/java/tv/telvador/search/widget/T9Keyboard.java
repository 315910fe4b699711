/*
 * A T9-style keypad view draws a text box above a three-column grid of twelve key images, plus a
 * full-size mask and five overlay images arranged as a cross. Pressing keys 1 to 9 opens the cross
 * with that key's choices, dims and locks the grid, and sends D-pad input to the overlay until a
 * choice or BACK closes it. Keys 10 to 12 send their first text at once. Every chosen string goes
 * through callListener, which edits the box text and reports to the Listener. Child indexes and
 * view tags tie the parts together, and tags and backgrounds are only assigned once an Adapter is
 * set.
 */
package tv.telvador.search.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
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

import tv.telvador.search.R;

/**
 * its width is defined by the real_width attribute
 */
public class T9Keyboard extends RelativeLayout implements View.OnTouchListener, ViewTreeObserver.OnGlobalFocusChangeListener {
    private static final int CLEAR_FILTER_COLOR = 0x2B7BFB;
    /**
     * Opaque tint multiplied into the background of the highlighted pop item.
     */
    private static final int DEFAULT_FILTER_COLOR = 0xFF2B7BFB;
    private static final int DEFAULT_MASK_COLOR = 0x99000000;
    /**
     * Alpha given to the grid keys while the pop is open.
     */
    private static final float DEFAULT_MASKED_ALPHA = 0.5f;
    /**
     * callListener treats these strings as commands rather than text, so a pop text equal to one
     * of them acts as that command.
     */
    public static final String KEY_EVENT_CLEAR = "clear";
    public static final String KEY_EVENT_BACKSPACE = "backspace";
    public static final String KEY_EVENT_PHONE = "phone";

    /**
     * Fallback width in pixels when the real_width attribute is absent.
     */
    private static int DEFAULT_WIDTH = 600;
    private static int DEFAULT_HEIGHT = 710;

    private TextView mSearchBox;
    //viable only when adapter is set
    private Adapter mAdapter;

    private int mRealWidth;
    /**
     * When true, onSizeChanged moves the keyboard block against the right padding edge instead of
     * the left.
     */
    private boolean isRightTop;

    private boolean isShowMask = false;
    private int mMaskColor = 0x99000000;
    private float mMaskedAlpha = 0.5f;

    //updated when size changes
    private int w;
    private int h;
    private int spw;
    private int sw;
    private int sh;
    private int sph;
    private int kw;
    private int kh;

    //listener
    private Listener mListener;

    //others
    private Context mContext;
    /**
     * isPop switches dispatchKeyEvent into overlay handling, mPopView is the key that opened the
     * overlay and regains focus in unPop, and popTag is the last clicked key, whose texts
     * onPopClick reads.
     */
    private Boolean isPop = false;
    private View mPopView = null;
    private int popTag = 0;
    /**
     * Top-left corner of the keyboard block inside this view.
     */
    private int mGlobalOffsetX = 0;
    private int mGlobalOffsetY = 0;

    public T9Keyboard(Context context) {
        this(context, null);
    }

    public T9Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        setClipChildren(false);
        setClipToPadding(false);
        // initAttrs must run first because initView sizes the search box from mRealWidth;
        // initViewRes does nothing here because no adapter exists yet.
        initAttrs(context, attrs);
        initView(context);
        initViewRes();
        initFocus();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.T9Keyboard);
        // The attribute is read as a pixel size; without it the width is 600 pixels.
        mRealWidth = ta.getDimensionPixelSize(R.styleable.T9Keyboard_real_width, DEFAULT_WIDTH);
        isRightTop = ta.getBoolean(R.styleable.T9Keyboard_align_right_top, false);

        isShowMask = ta.getBoolean(R.styleable.T9Keyboard_show_mask, false);
        mMaskColor = ta.getColor(R.styleable.T9Keyboard_mask_color, DEFAULT_MASK_COLOR);
        mMaskedAlpha = ta.getFloat(R.styleable.T9Keyboard_masked_alpha, DEFAULT_MASKED_ALPHA);
    }

    private void initView(Context context) {
        setClipChildren(false);
        //searchbox;
        mSearchBox = new TextView(context);
        mSearchBox.setMaxLines(1);
        mSearchBox.setTextColor(Color.WHITE);
        mSearchBox.setHintTextColor(0x33ffffff);
        mSearchBox.setMaxLines(1);
        // With a real width of 600 the box is 560 by 75 pixels and the text is 34.5 pixels;
        // onSizeChanged repeats the same formulas.
        int sw = mRealWidth * 56 / 60;
        int sh = mRealWidth * 7 / 56;
        mSearchBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, sh * 0.46f);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                sw, sh);
        mSearchBox.setLayoutParams(params);
        mSearchBox.setGravity(Gravity.CENTER);

        // The search box is child 0, so every getChildAt index below depends on this adding order.
        addView(mSearchBox);
        // focusable image views
        ImageView imageView;
        // Children 1 to 12 are the keys, numbered left to right and then row by row.
        for (int i = 1; i <= 12; ++i) {
            imageView = new ImageView(context);
            imageView.setOnClickListener(mOnKeyboardClick);
            imageView.setOnTouchListener(this);
            addView(imageView);
        }

        //mask
        View view = new View(context);
        view.setBackgroundColor(mMaskColor);
        view.setVisibility(View.INVISIBLE);
        addView(view);

        // image views for pop
        for (int i = 14; i <= 18; ++i) {
            imageView = new ImageView(context);
            imageView.setVisibility(View.INVISIBLE);
            addView(imageView);
        }
    }

    private void initViewRes() {
        // Without an adapter the children keep no tags or backgrounds; setAdapter runs this again.
        if (mAdapter != null) {
            //search box
            TextView searchBox = (TextView) getChildAt(0);
            // Tags identify the children: 0 for the box, 1 to 12 for the keys, and a negative
            // value for pop items not in use.
            searchBox.setTag(0);
            searchBox.setHint(mAdapter.getSearchBoxHint());
            searchBox.setFocusable(false);
            searchBox.setBackground(mContext.getResources().getDrawable(mAdapter.getNormalSearchBoxBg()));
            // keys
            View view;
            int normalRes;
            for (int i = 1; i <= 12; ++i) {
                view = getChildAt(i);
                view.setTag(i);
                view.setFocusable(true);
                normalRes = mAdapter.getKeyboardRes(i).getNormalRes();
                view.setBackground(mContext.getResources().getDrawable(normalRes));
            }
            // pop
            for (int i = 14; i <= 18; ++i) {
                view = getChildAt(i);
                // The negative tag stays until showPopItem gives the item a choice index, and it
                // stops onGlobalFocusChanged from drawing the cursor on it.
                view.setTag(-1);
            }

        }
    }


    View popFocus = null;

    /**
     * Focus goes to the saved popFocus view if there is one, otherwise to key 6 at the right end
     * of the second row.
     */
    private void initFocus() {
        if (popFocus != null) {
            popFocus.requestFocus();
            popFocus = null;
        } else {
            View childAt = getChildAt(6);
            childAt.requestFocus();
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.w = w;
        this.h = h;

        // Example with width 600: spw 20, sw 560, sh 75.
        final int REAL_WIDTH = mRealWidth;
        int col = REAL_WIDTH * 71 / 60;
        spw = REAL_WIDTH * 2 / 60;
        sw = REAL_WIDTH * 56 / 60;
        sh = REAL_WIDTH * 7 / 56;
        // Integer division: 75 * 6 / 7 gives 64.
        sph = sh * 6 / 7;

        Log.e("GCS", "textSize = " + sh * 0.1);
        mSearchBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, sh * 0.46f);
        // For sh 75 the padding is 7 vertically and 14 horizontally.
        int padding = (int) (sh * 0.1);
        mSearchBox.setPadding(padding * 2, padding, padding * 2, padding);
        mSearchBox.setGravity(Gravity.CENTER);
        //pop offset based is same as key;
        kw = REAL_WIDTH / 3;
        kh = kw * 3 / 4;

        mGlobalOffsetX = getPaddingLeft();
        mGlobalOffsetY = getPaddingTop();
        // Right alignment puts the block's right edge at the right padding edge; the vertical
        // offset always stays at the top padding.
        if (isRightTop) {
            mGlobalOffsetX = w - getPaddingRight() - mRealWidth;
        }
    }

    /**
     * Scratch cursors for onLayout; their starting values do not matter because onLayout resets
     * them first.
     */
    int offsetX = mGlobalOffsetX;
    int offsetY = mGlobalOffsetY;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // RelativeLayout places children by their params first, and the explicit layout calls
        // below then override those positions.
        super.onLayout(changed, l, t, r, b);

        // reset offset of layout
        offsetX = mGlobalOffsetX;
        offsetY = mGlobalOffsetY;

        TextView tv = (TextView) getChildAt(0);
        // In the 600 example with no padding the box spans x 20 to 580 and y 0 to 75, centred in
        // the block.
        tv.layout(offsetX + spw, offsetY, offsetX + spw + sw, offsetY + sh);

        // change offset
        offsetX = mGlobalOffsetX;
        // The grid begins below the box and the gap, at y 139 in the 600 example.
        offsetY = mGlobalOffsetY + sh + sph;

        View view;
        for (int i = 1; i <= 12; ++i) {
            view = getChildAt(i);
            view.layout(offsetX, offsetY, offsetX + kw, offsetY + kh);

            // After every third key the cursor returns to the left edge and drops one row.
            if (i % 3 == 0) {
                offsetX = mGlobalOffsetX;
                offsetY += kh;
            } else {
                offsetX += kw;
            }
        }

        // layout mask ahead of pop  view
        view = getChildAt(13);
        // The mask covers the whole view, not just the keyboard block.
        view.layout(0, 0, w, h);

        // The first pop item starts at the middle column of the first grid row.
        offsetX = mGlobalOffsetX + kw;
        offsetY = mGlobalOffsetY + sh + sph;

        for (int i = 14; i <= 18; ++i) {
            view = getChildAt(i);
            view.layout(offsetX, offsetY, offsetX + kw, offsetY + kh);

            // Traced: 14 sits over key 2, 15 to 17 over keys 4, 5 and 6, and 18 over key 8. The
            // cross stays there whichever key opened it.
            if (i == 14) {
                offsetX = mGlobalOffsetX;
                offsetY += kh;
            } else if (i == 17) {
                offsetX = mGlobalOffsetX + kw;
                offsetY += kh;
            } else {
                offsetX += kw;
            }
        }
    }

    private FocusFinder mFinder = FocusFinder.getInstance();

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean eventHandled = true;
        if (!isPop) {
            // With text present, BACK acts as backspace and is consumed; with an empty box it
            // passes on normally.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                    && !mSearchBox.getText().toString().isEmpty()) {
                // Only non-up actions delete, so one press removes one character and repeats
                // remove more.
                if (event.getAction() != KeyEvent.ACTION_UP) {
                    callListener(KEY_EVENT_BACKSPACE);
                }
                return true;
            } else {
                eventHandled = super.dispatchKeyEvent(event);
            }
        } else {
            // In pop mode, keys not listed below are swallowed because eventHandled stays true.
            View current = getFocusedChild();
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    // unPop clears isPop on the first BACK event, so the matching key-up goes
                    // through the normal branch.
                    unPop();
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (event.getAction() != KeyEvent.ACTION_UP) {
                        onPopKeyEvent(current, FOCUS_UP);
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    if (event.getAction() != KeyEvent.ACTION_UP) {
                        onPopKeyEvent(current, FOCUS_DOWN);
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (event.getAction() != KeyEvent.ACTION_UP) {
                        onPopKeyEvent(current, FOCUS_LEFT);
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (event.getAction() != KeyEvent.ACTION_UP) {
                        onPopKeyEvent(current, FOCUS_RIGHT);
                    }
                    break;
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    if (event.getAction() != KeyEvent.ACTION_UP) {
                        View focusedChild = getFocusedChild();
                        onPopClick(focusedChild);
                        // The down event that makes a choice reports itself as unhandled.
                        eventHandled = false;
                    }
                    break;
            }
        }
        return eventHandled;
    }

    private void onPopKeyEvent(View current, int dir) {
        // While the pop is open the grid keys are not focusable, so the search finds a
        // neighbouring pop item or null; isChildView rejects null and the search box, and then
        // focus and highlight stay put.
        View next = mFinder.findNextFocus(this, current, dir);
        if (isChildView(next)) {
            next.requestFocus();
            setBgColorFilter(next);
            clearBgColorFilter(current);
        }
    }

    private void clearBgColorFilter(View current) {
        Drawable cur = current.getBackground();
        // Removing the filter and setting the same drawable back makes the background show without
        // the tint.
        cur.setColorFilter(null);
        current.setBackground(cur);
    }

    private void setBgColorFilter(View next) {
        Drawable bg = next.getBackground();
        // MULTIPLY tints the item's background with the blue filter colour to mark the selection.
        bg.setColorFilter(DEFAULT_FILTER_COLOR, PorterDuff.Mode.MULTIPLY);
        next.setBackground(bg);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The box (tag 0) and pop items with a negative tag are ignored.
        int position = (int) v.getTag();
        if (position <= 0) {
            return false;
        }
        if (mAdapter == null) {
            return false;
        }
        if (!(v instanceof ImageView)) {
            return false;
        }
        ImageView view = (ImageView) v;
        int action = event.getActionMasked();
        // The pressed image is set as the image source over the background, and the normal image
        // is restored on release or cancel.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                view.setImageResource(mAdapter.getKeyboardRes(position).getClickRes());
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                view.setImageResource(mAdapter.getKeyboardRes(position).getNormalRes());
                break;

        }
        // Returning true consumes the event, so the view's own touch handling does not run.
        return true;
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        //clear all image resource
        for (int i = 1; i <= 18; ++i) {
            if (i != 13) {
                ImageView view = (ImageView) getChildAt(i);
                view.setImageResource(0);
            }
        }
        // getFocusedChild gives the direct child that holds focus, so the cursor is drawn only
        // when focus lands directly on a key or pop item.
        View currentFocus = getFocusedChild(); //current focus is top most layer's
        if (currentFocus != null && currentFocus == newFocus) {
            int tag = (int) newFocus.getTag();
            // Pop items not in use carry a negative tag and get no cursor.
            if (tag >= 0) {
                ImageView img = (ImageView) newFocus;
                img.setImageResource(R.drawable.key_course);
            }
        }
    }

    private boolean isChildView(View oldView) {
        if (oldView != null) {
            // The loop starts at 1, so the search box never counts as a target.
            for (int i = 1; i < getChildCount(); i++) {
                View temp = getChildAt(i);
                if (oldView.equals(temp)) {
                    return true;
                }
            }
        }
        return false;
    }

    private View.OnClickListener mOnKeyboardClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int tag = (int) v.getTag();
            popTag = tag;
            // Keys 1 to 9 open the pop; keys 10 to 12 send their first pop text directly.
            if (tag >= 1 && tag <= 9) {
                pop(tag, v);
            } else if (tag >= 10 && tag <= 12) {
                react(tag, v);
            }
        }
    };

    private void onPopClick(View view) {
        if (mAdapter != null) {
            int tag = (int) view.getTag();
            // The focused item's tag is its index into the texts of the key that opened the pop;
            // with three choices, the left item has tag 0 and selects the first text.
            String select = mAdapter.getKeyboardRes(popTag).getPopText().get(tag);
            clearBgColorFilter(view);
            // unPop runs before callListener, so focus is back on the key when the listener hears
            // the choice.
            unPop();
            callListener(select);
        }
    }

    private void react(int tag, View v) {
        String react = mAdapter.getKeyboardRes(tag).getPopText().get(0);
        callListener(react);
    }

    private void pop(int tag, View v) {
        List<Integer> popRes = mAdapter.getKeyboardRes(tag).getPopRes();
        // A missing list or a single image opens no pop and sends nothing.
        if (popRes == null || popRes.size() <= 1) {
            return;
        }
        isPop = true;
        popTag = tag;
        mPopView = v;
        // Items fill the cross from its centre outward, and the middle choice takes focus and
        // highlight.
        switch (popRes.size()) {
            case 5: {
                showPopItem(14, 0, popRes, false);
                showPopItem(15, 1, popRes, false);
                showPopItem(16, 2, popRes, true);
                showPopItem(17, 3, popRes, false);
                showPopItem(18, 4, popRes, false);
            }
            break;
            case 4: {
                showPopItem(14, 0, popRes, false);
                showPopItem(15, 1, popRes, false);
                showPopItem(16, 2, popRes, true);
                showPopItem(17, 3, popRes, false);
            }
            break;
            case 3: {
                showPopItem(15, 0, popRes, false);
                showPopItem(16, 1, popRes, true);
                showPopItem(17, 2, popRes, false);
            }
            break;
            case 2: {
                // With two choices, the left item takes the first one and gets focus, and the
                // right item takes the second.
                showPopItem(15, 0, popRes, true);
                showPopItem(17, 1, popRes, false);
            }
            break;
        }
        // The grid is locked and dimmed, so D-pad focus can only reach pop items.
        for (int i = 1; i <= 12; ++i) {
            getChildAt(i).setFocusable(false);
            getChildAt(i).setAlpha(mMaskedAlpha);
        }

        // Without show_mask the mask is removed from layout rather than just hidden.
        if (isShowMask) {
            getChildAt(13).setVisibility(VISIBLE);
        } else {
            getChildAt(13).setVisibility(GONE);
        }
    }

    private void showPopItem(int childIndex, int childTag, List<Integer> res, boolean requestFocus) {
        ImageView imageView = (ImageView) getChildAt(childIndex);
        // childTag serves both as the index into res and as the item's new tag, which onPopClick
        // later uses to pick the text.
        imageView.setBackgroundResource(res.get(childTag).intValue());
        imageView.setVisibility(View.VISIBLE);
        imageView.setFocusable(true);
        imageView.setTag(childTag);
        if (requestFocus) {
            imageView.requestFocus();
            setBgColorFilter(imageView);
        } else {
            clearBgColorFilter(imageView);
        }
    }

    private void unPop() {
        for (int i = 1; i <= 12; ++i) {
            getChildAt(i).setFocusable(true);
            getChildAt(i).setAlpha(1.0f);
        }
        // The grid regains focus and full alpha, and the mask is hidden again.
        getChildAt(13).setFocusable(false);
        getChildAt(13).setVisibility(GONE);

        // reset
        for (int i = 14; i <= 18; ++i) {
            ImageView imageView = (ImageView) getChildAt(i);
            imageView.setFocusable(false);
            imageView.setVisibility(View.GONE);
            // Clearing the image source removes any cursor left on the item.
            imageView.setImageResource(0);
        }
        // pop sets mPopView before isPop, so it is not null whenever unPop runs from pop mode.
        mPopView.requestFocus();
        mPopView = null;
        isPop = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The focus listener registers only while attached, so the cursor image follows focus
        // across the window.
        getViewTreeObserver().addOnGlobalFocusChangeListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
    }

    public void setAdapter(Adapter adpater) {
        mAdapter = adpater;
        initViewRes();
    }

    private void callListener(String str) {
        // The box text is read back already uppercased, since every update stores it in upper
        // case.
        String currentStr = mSearchBox.getText().toString();
        switch (str) {
            case KEY_EVENT_BACKSPACE:
                if (currentStr.isEmpty()) {
                    return;
                }
                // Backspace on an empty box returns early, so the listener is not called.
                currentStr = currentStr.substring(0, currentStr.length() - 1);
                break;
            case KEY_EVENT_CLEAR:
                currentStr = "";
                break;
            // Phone leaves the text unchanged, but the listener is still told the key.
            case KEY_EVENT_PHONE:
                break;
            default:
                //other
                currentStr += str;
                break;
        }
        mSearchBox.setText(currentStr.toUpperCase());
        if (currentStr.isEmpty()) {
            // An empty box switches back to the normal background; any content uses the content
            // background. Both come from the adapter.
            mSearchBox.setBackgroundResource(mAdapter.getNormalSearchBoxBg());
        } else {
            mSearchBox.setBackgroundResource(mAdapter.getContentSearchBoxBg());
        }

        if (mListener != null) {
            // The raw key string goes first, then the full content in lower case.
            mListener.onKeySelected(str);
            mListener.onContentChanged(currentStr.toLowerCase());
        }
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    /**
     * Receives every selected key string and the resulting box content.
     */
    public interface Listener {
        void onKeySelected(String keycode);

        void onContentChanged(String content);
    }

    /**
     * Supplies the box backgrounds and hint, and per-key resources for positions 1 to 12.
     */
    public interface Adapter {
        int getNormalSearchBoxBg();

        int getContentSearchBoxBg();

        String getSearchBoxHint();

        KeyboardRes getKeyboardRes(int position);
    }
}
