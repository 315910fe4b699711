/*
 * Fills PhoneUserActivity's two extras-backed fields by reading JSON strings from its launch
 * intent and converting them with the router's SerializationService. Each inject call looks the
 * service up again, casts the target, then handles phoneWorksInfo before phoneUserInfo. Without a
 * registered service, each field is left as it was and an error is logged instead.
 */
package tv.telvador.phone;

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
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target type, and each intent extra key
    // matches the name of the field it fills.
    PhoneUserActivity substitute = (PhoneUserActivity)target;
    if (null != serializationService) {
      substitute.phoneWorksInfo = (tv.telvador.data.api.bean.phone.PhoneWorksInfo) serializationService.json2Object(substitute.getIntent().getStringExtra("phoneWorksInfo"), tv.telvador.data.api.bean.phone.PhoneWorksInfo.class);
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'phoneWorksInfo' in class 'PhoneUserActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.phoneUserInfo = (tv.telvador.data.api.bean.phone.PhoneUserInfo) serializationService.json2Object(substitute.getIntent().getStringExtra("phoneUserInfo"), tv.telvador.data.api.bean.phone.PhoneUserInfo.class);
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'phoneUserInfo' in class 'PhoneUserActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
