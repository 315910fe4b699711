/*
 * Fills PhoneUserActivity's launch fields from its Intent extras, using each field's name as the
 * extra key. It is called through ARouter's inject in onCreate, and it writes the fields directly,
 * so they must stay non-private.
 */
package tv.telvador.phone_user;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import tv.telvador.data.api.bean.phone.PhoneUserInfo;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;

public class PhoneUserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The user info arrives as a JSON string and needs a registered SerializationService. Without
    // one, that field stays null and only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhoneUserActivity substitute = (PhoneUserActivity)target;
    // This stays null when the extra is absent. initFragment then reads the user's yyId instead.
    substitute.mWorksInfo = substitute.getIntent().getParcelableExtra("mWorksInfo");
    if (null != serializationService) {
      substitute.mPhoneUserInfoFromMx = serializationService.json2Object(substitute.getIntent().getStringExtra("mPhoneUserInfoFromMx"), PhoneUserInfo.class);
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mPhoneUserInfoFromMx' in class 'PhoneUserActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Missing extras fall back to 0 and false. A fragment_type of 0 matches neither case in
    // showFragment.
    substitute.fragment_type = substitute.getIntent().getIntExtra("fragment_type", 0);
    substitute.works_exit = substitute.getIntent().getBooleanExtra("works_exit", false);
    substitute.homepage_exit = substitute.getIntent().getBooleanExtra("homepage_exit", false);
  }
}
