/*
 * Children's song tab. It supplies column type 4 for loadData, the children paging type and its
 * subtitle for loadMore, and its own tab view as the back target. Injection runs in onCreate after
 * super, which is before onActivityCreated calls loadData, so the repository is present by then.
 */
package tv.telvador.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import tv.telvador.data.api.bean.main.EgPageContent;
import tv.telvador.main.R;

public class ChildSongFragment extends BaseFragment {
    /**
     * Builds a header followed by four sections, skipping empty lists. One title is a single
     * space, which still yields a subtitle row. Items are appended to the current list, then
     * paging starts.
     */
    private Consumer<EgPageContent> header_success = egPageContent -> {
        List<Object> mResult = new ArrayList<>();
        mResult.add(getHeaderContent(egPageContent));
        addToResult(mResult,"宝宝最爱的歌",egPageContent.getBabyLoveInfos());
        addToResult(mResult,"亲子对唱",egPageContent.getFamilyLoveInfos());
        addToResult(mResult," ",egPageContent.getThemeSongInfos());
        addToResult(mResult,"经典儿歌",egPageContent.getClassicInfos());
        getAdapter().addDatas(mResult);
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
        return R.id.tab_menu_item_song;
    }

    @Override
    String getMoreTitle() {
        return getString(R.string.more_eg);
    }

    @Override
    int getColumnType() {
        return 4;
    }

    @Override
    String getFragmentTitile() {
        return "儿歌";
    }

    @Override
    String getMoreType() {
        return "children";
    }

    @Override
    String getStatisticsType() {
        return "main/eg";
    }
}
