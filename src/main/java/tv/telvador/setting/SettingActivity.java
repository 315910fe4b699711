/*
 * Settings screen registered with ARouter under "/setting/SettingActivity". onCreate inflates the
 * layout and binds its views, and after that each click handler either shows a toast or routes to
 * another screen. Three handlers open the same "/h5/H5MainActivity" route and differ only in the
 * pageType extra, which selects the page it shows. Feedback goes to its own activity route.
 */
package tv.telvador.setting;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import tv.telvador.setting.view.SettingView;

@Route(path = "/setting/SettingActivity")
public class SettingActivity extends AppCompatActivity {

    @BindView(R.id.phone_connect)
    SettingView mSettingView;

    public static final String CONNECTION = "connecttion";
    public static final String INSTALLATION = "installation";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ARouter.getInstance().inject(this);
        // The content view must be set before ButterKnife.bind, because binding looks up
        // phone_connect and the other click ids in it, and a missing required id fails at bind
        // time.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.phone_connect)
    void setPhoneClick(){
        Toast.makeText(this, "下个版本见", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.order_guild)
    void orderGuildClick(){
        ARouter.getInstance().build("/h5/H5MainActivity").withString("pageType", "page_order_guide").navigation();
    }

    @OnClick(R.id.setting_problem)
    void problemClick(){
        ARouter.getInstance().build("/h5/H5MainActivity").withString("pageType", "page_problems").navigation();
    }

    @OnClick(R.id.setting_feedback)
    void feedBackClick(){
        ARouter.getInstance().build("/setting/FeedbackActivity").navigation();
    }

    @OnClick(R.id.setting_usehelp)
    void useHelpClick(){
        ARouter.getInstance().build("/h5/H5MainActivity").withString("pageType", "page_help").navigation();
    }

}
