/*
 * Settings screen reached through the /main/SettingActivity route. The phone connection row only
 * shows a custom toast. The order guide, problems and help rows open the /h5/H5MainActivity route
 * with a pageType extra that picks the page. The feedback row opens the /setting/FeedbackActivity
 * route served by FeedBackActivity.
 */
package tv.telvador.settings;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import tv.telvador.common.utils.CustomToast;
import tv.telvador.main.R;

@Route(path = "/main/SettingActivity")
public class SettingActivity extends AppCompatActivity {



    public static final String CONNECTION = "connecttion";
    public static final String INSTALLATION = "installation";
    @BindView(R.id.phone_connect)
    SettingView mSettingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_setting);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);

    }

    @OnClick(R.id.phone_connect)
    void setPhoneClick(){
        LayoutInflater inflater = getLayoutInflater();
        // If this activity has a toast_id container, inflate attaches the layout to it and returns
        // that container. If findViewById gives null, the newly inflated layout itself is returned
        // and handed to the toast.
        View view = inflater.inflate(R.layout.activity_toast,
                (ViewGroup) findViewById(R.id.toast_id),true);


        CustomToast.ToastMessage("下个版本见",view,getApplicationContext());
    }

    @OnClick(R.id.order_guild)
    void orderGuildClick(){
      ARouter.getInstance().build("/h5/H5MainActivity")
              .withString("pageType","page_order_guide")
              .navigation();
    }

    @OnClick(R.id.setting_problem)
    void problemClick(){
        ARouter.getInstance().build("/h5/H5MainActivity")
                .withString("pageType","page_problems")
                .navigation();
    }

    @OnClick(R.id.setting_feedback)
    void feedBackClick(){
        ARouter.getInstance().build("/setting/FeedbackActivity").navigation();
    }

    @OnClick(R.id.setting_usehelp)
    void useHelpClick(){
        ARouter.getInstance().build("/h5/H5MainActivity")
                .withString("pageType","page_help")
                .navigation();
    }




}
