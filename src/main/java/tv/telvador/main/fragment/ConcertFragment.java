/*
 * Concert tab. It supplies column type 3 for loadData, the concert paging type with its subtitle
 * for loadMore, and its own tab view as the back target. Injection happens in onCreate, before
 * onActivityCreated calls loadData.
 */
package tv.telvador.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import tv.telvador.data.api.bean.main.YchPageConent;
import tv.telvador.main.R;

public class ConcertFragment extends BaseFragment {
    /**
     * Builds the header and two sections, each skipped when its list is empty. It appends them to
     * the current items, shows content and starts paging.
     */
    private Consumer<YchPageConent> header_success = ychPageConent -> {
        List<Object> result = new ArrayList<>();
        result.add(getHeaderContent(ychPageConent));
        addToResult(result,"热门演唱会", ychPageConent.getHotConcertInfos());
        addToResult(result,"Live现场", ychPageConent.getLiveConcertInfos());
        getAdapter().addDatas(result);
        mStatusView.showContent();
        loadMore();
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
    }

    @Override
    int getReturnViewId() {
        return R.id.tab_menu_item_concert;
    }

    @Override
    String getMoreTitle() {
        return getString(R.string.more_ych);
    }

    @Override
    int getColumnType() {
        return 3;
    }

    @Override
    String getFragmentTitile() {
        return "演唱会";
    }

    @Override
    String getMoreType() {
        return "concert";
    }

    @Override
    String getStatisticsType() {
        return "main/ych";
    }
}
