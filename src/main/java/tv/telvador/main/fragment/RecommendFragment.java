/*
 * Recommendation column page. more_success appends each recommended group to the adapter, placing
 * a subtitle row first when the group has a non-blank name. A null or empty result adds nothing. A
 * group whose video list is null or empty is skipped entirely, including its title.
 */
package tv.telvador.main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.List;

import tv.telvador.data.api.Result;
import tv.telvador.data.api.bean.VideoInfo;
import tv.telvador.data.api.bean.main.RecommendVideoInfoWrap;
import tv.telvador.main.R;
import tv.telvador.main.provider.bean.SubTitleBean;

public class RecommendFragment extends BaseFragment {

    /**
     * Example: the groups ("A", 2 videos), ("  ", 1 video) and ("B", no videos) add four rows.
     * Those rows are a SubTitleBean "A" and its 2 videos, then 1 video with no subtitle. "B" is
     * dropped.
     */
    private Consumer<Result<List<RecommendVideoInfoWrap>>> more_success = result -> {

        if (result != null && result.getContent() != null && result.getContent().size() > 0) {

            for (RecommendVideoInfoWrap wrap : result.getContent()) {
                String name = wrap.getName();
                List<VideoInfo> singlessInfo = wrap.getSinglessInfo();
                if (singlessInfo != null && singlessInfo.size() > 0) {
                    // The trim makes a name made only of whitespace count as blank.
                    if (name != null && !name.trim().isEmpty()) {
                        // Each group is added with separate addDatas calls, so the order stays
                        // subtitle, videos, next subtitle.
                        getAdapter().addDatas(Arrays.asList(new SubTitleBean(name)));
                    }
                    getAdapter().addDatas(singlessInfo);
                }
            }

        }

    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);
    }

    @Override
    int getReturnViewId() {
        return R.id.tab_menu_item_recommend;
    }

    @Override
    String getMoreTitle() {
        return "更多";
    }

    @Override
    int getColumnType() {
        return 1;
    }

    @Override
    String getFragmentTitile() {
        return "推荐";
    }

    /**
     * No "more" type for this column, unlike KTV and dance.
     */
    @Override
    String getMoreType() {
        return null;
    }

    @Override
    String getStatisticsType() {
        return "main/tj";
    }

}
