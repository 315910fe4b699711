/*
 * KTV column page. When header_success receives a KtvPageContent, it builds a single list holding
 * the header content followed by five titled sections in a fixed order. It adds the whole list to
 * the adapter in one call, shows the content and then calls loadMore. The other overrides return
 * fixed settings for this column.
 */
package tv.telvador.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import tv.telvador.data.api.bean.main.KtvPageContent;
import tv.telvador.main.R;

public class KtvFragment extends BaseFragment {

    /**
     * The rows are collected first and added in one addDatas call, so every section appears
     * together. loadMore is called only after these rows are in the adapter.
     */
    private Consumer<KtvPageContent> header_success = ktvPageContent -> {
        List<Object> result = new ArrayList<>();
        result.add(getHeaderContent(ktvPageContent));
        addToResult(result, "新歌速递", ktvPageContent.getNewSongInfos());
        addToResult(result, "KTV排行榜", ktvPageContent.getKtvRankingInfos());
        addToResult(result, "热门歌手", ktvPageContent.getHotSingersInfos());
        addToResult(result, "主题音乐", ktvPageContent.getThemeMusicInfos());
        addToResult(result, "语种分类", ktvPageContent.getLanguageClassifyInfos());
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
        return R.id.tab_menu_item_ktv;
    }

    /**
     * Resolves the "more" title from string resources.
     */
    @Override
    String getMoreTitle() {
        return getString(R.string.more_ktv);
    }

    /**
     * Column type code 2.
     */
    @Override
    int getColumnType() {
        return 2;
    }

    @Override
    String getFragmentTitile() {
        return "KTV";
    }

    @Override
    String getMoreType() {
        return "KTV";
    }

    @Override
    String getStatisticsType() {
        return "main/ktv";
    }
}
