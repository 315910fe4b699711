/*
 * Main-page tab fragment with static content: loadData adds one HeaderUserShowBean to the adapter
 * and shows the content without making any request. It also supplies a return view id, a title, a
 * statistics path and a null more-type.
 */
package tv.telvador.main.fragment;

import java.util.ArrayList;
import java.util.List;

import tv.telvador.main.R;
import tv.telvador.main.provider.bean.HeaderUserShowBean;

public class UserShowFragment extends BaseFragment {
    @Override
    public int getReturnViewId() {
        return R.id.rbn_user_show;
    }

    @Override
    String getFragmentTitile() {
        return "用户秀";
    }

    @Override
    String getMoreTitle() {
        return "";
    }

    @Override
    String getMoreType() {
        return null;
    }

    @Override
    String getStatisticsType() {
        return "main/yhx";
    }

    @Override
    void loadData() {
        List<Object> items = new ArrayList<>();
        items.add(new HeaderUserShowBean());
        getAdapter().addDatas(items);
        mStatusView.showContent();
    }
}
