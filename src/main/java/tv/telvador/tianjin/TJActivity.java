/*
 * Hosts a six-page TV screen where a RadioGroup menu and a ViewPager of fragments are kept on the
 * same index. Focus landing on a menu button checks it, a check change moves the pager, and a page
 * change checks the matching menu id, so D-pad moves, menu checks and swipes all end on one page.
 * Focus leaves the content upward or leftward to the checked menu button through the pager's
 * focus-search callback, and D-pad down from the help or order buttons returns to it too. Views
 * are bound in onCreate and unbound in onDestroy.
 */
package tv.telvador.tianjin;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;
import butterknife.Unbinder;

import java.util.ArrayList;

import tv.telvador.main.R;
import tv.telvador.tianjin.fragment.ArtShowFragment;
import tv.telvador.tianjin.fragment.ChildSongFragment;
import tv.telvador.tianjin.fragment.ConcertFragment;
import tv.telvador.tianjin.fragment.KtvFragment;
import tv.telvador.tianjin.fragment.RecommenedFragment;
import tv.telvador.tianjin.fragment.SquareDanceFragment;
import tv.telvador.tianjin.widget.TianjinScrollViewPager;

public class TJActivity extends AppCompatActivity implements TianjinScrollViewPager.FocusSearchListener{
    /**
     * Page list. Its order must match both the menu group's child order and mMenuIds, because each
     * mapping assumes page i is menu child i.
     */
    ArrayList<Fragment> mFragmentGroup;

    @BindView(R.id.content_wrap)
    TianjinScrollViewPager mViewPager;

    @BindView(R.id.menu_group)
    RadioGroup mMenuGroup;

    @BindView(R.id.btn_help)
    View mHelp;
    @BindView(R.id.btn_order)
    View morder;
    private Unbinder mUnbinder;

    RecommenedFragment mRecommenedFragment;
    KtvFragment mKtvFragment;
    ConcertFragment mConcertFragment;
    ChildSongFragment mChildSongFragment;
    SquareDanceFragment mSquareDanceFragment;
    ArtShowFragment mArtShowFragment;

    /**
     * Indexed by pager position in onPageSelected; it has six entries, one for each fragment.
     */
    private int[] mMenuIds = {
        R.id.menu_tj,
        R.id.menu_ktv,
        R.id.menu_ych,
        R.id.menu_eg,
        R.id.menu_gcw,
        R.id.menu_zyx,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tianjin);

        // Binding must follow setContentView because the views are looked up from the window's
        // content.
        mUnbinder = ButterKnife.bind(this);

        mFragmentGroup = new ArrayList<>();
        mRecommenedFragment = new RecommenedFragment();
        mKtvFragment = new KtvFragment();
        mConcertFragment = new ConcertFragment();
        mChildSongFragment = new ChildSongFragment();
        mSquareDanceFragment = new SquareDanceFragment();
        mArtShowFragment= new ArtShowFragment();

        // The list is filled before setAdapter, which reads it for getCount and getItem.
        mFragmentGroup.add(mRecommenedFragment);
        mFragmentGroup.add(mKtvFragment);
        mFragmentGroup.add(mConcertFragment);
        mFragmentGroup.add(mChildSongFragment);
        mFragmentGroup.add(mSquareDanceFragment);
        mFragmentGroup.add(mArtShowFragment);
        mViewPager.setFocusSearchListener(this);
        mViewPager.setAdapter(new TianjinPagerAdapter(getSupportFragmentManager()));
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new TianjinPagerListener());
        mMenuGroup.setOnCheckedChangeListener(this::onMenuCheckChanged);
        // Checking the first child runs onMenuCheckChanged, which leaves the pager alone because
        // page 0 is already shown; the focus request then gives the D-pad a starting point on that
        // button.
        mMenuGroup.check(mMenuGroup.getChildAt(0).getId());
        mMenuGroup.getChildAt(0).requestFocus();

        mHelp.setOnKeyListener(this::titleToMenuListener);
        morder.setOnKeyListener(this::titleToMenuListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
    }

    @OnFocusChange({
        R.id.menu_tj,
        R.id.menu_ktv,
        R.id.menu_ych,
        R.id.menu_eg,
        R.id.menu_gcw,
        R.id.menu_zyx,
    })
    void onFocusChange(RadioButton radioButton,boolean hasFocus) {
        if(hasFocus){
            // Focus alone selects a page; no OK press is needed.
            mMenuGroup.check(radioButton.getId());
        }
    }

    void onMenuCheckChanged(RadioGroup group, int checkedId){
        // This is the checked button's position among the group's children; for example, the third
        // child gives index 2 and page 2. The size check ignores children past the last fragment.
        int index = group.indexOfChild(group.findViewById(checkedId));
        if (index < mFragmentGroup.size()) {
            // Skipping the call when the page is already shown stops the page-change listener from
            // re-entering through the check it performs.
            if (index != mViewPager.getCurrentItem()) {
                mViewPager.setCurrentItem(index);
            }
        }
    }

    public boolean titleToMenuListener(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // With nothing checked the id is -1 and findViewById returns null, so the key stays
            // unconsumed (false) and gets normal handling.
            View menu = findViewById(mMenuGroup.getCheckedRadioButtonId());
            if (menu != null) {
                menu.requestFocus();
                return true;
            }
        }
        return false;
    }

    @Override
    public View focusSearch(int direction) {
        // Up and left lead to the checked menu button; for other directions null is returned and
        // the pager decides.
        return (direction== View.FOCUS_UP || direction== View.FOCUS_LEFT)
            ? findViewById(mMenuGroup.getCheckedRadioButtonId())
            : null;
    }

    /**
     * Returns the pre-built instances from mFragmentGroup instead of creating a fragment per
     * position.
     */
    class TianjinPagerAdapter extends FragmentStatePagerAdapter {
        public TianjinPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentGroup.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentGroup.size();
        }
    }

    class TianjinPagerListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Positions beyond mMenuIds leave the menu unchanged.
            if (position < mMenuIds.length)
                mMenuGroup.check(mMenuIds[position]);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }
}
