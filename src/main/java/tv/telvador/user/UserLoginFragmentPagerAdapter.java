/*
 * Supplies the pages of the login pager. Position 0 builds a new UserLoginFragment and any other
 * position builds a UserRegisterFragment, while getCount fixes the number of pages at 2.
 */
package tv.telvador.user;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class UserLoginFragmentPagerAdapter extends FragmentPagerAdapter {

    public UserLoginFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new UserLoginFragment() : new UserRegisterFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
