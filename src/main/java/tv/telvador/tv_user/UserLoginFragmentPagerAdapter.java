/*
 * Two-page adapter for the login pager, with the login form on page 0 and registration on page 1.
 */
package tv.telvador.tv_user;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class UserLoginFragmentPagerAdapter extends FragmentPagerAdapter {
    public UserLoginFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gives registration, and getCount keeps positions to 0 and 1.
        return position == 0 ? new UserLoginFragment() : new UserRegisterFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
