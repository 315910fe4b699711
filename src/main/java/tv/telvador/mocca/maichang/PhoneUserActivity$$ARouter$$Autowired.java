/*
 * Fills PhoneUserActivity's phoneWorksInfo and phoneUserInfo fields from intent string extras of
 * the same names. The SerializationService supplied by ARouter parses each string into its bean
 * type. When no serialization service is registered, each field keeps its old value and one error
 * is logged per field.
 */
package tv.telvador.mocca.maichang;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import tv.telvador.data.api.bean.phone.PhoneUserInfo;
import tv.telvador.data.api.bean.phone.PhoneWorksInfo;

public class PhoneUserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call and is null when no implementation is
    // registered.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PhoneUserActivity, or this cast throws ClassCastException.
    PhoneUserActivity substitute = (PhoneUserActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic type, so the parser knows which bean
      // to build. A missing extra passes a null string to parseObject.
      substitute.phoneWorksInfo = (PhoneWorksInfo) serializationService.parseObject(substitute.getIntent().getStringExtra("phoneWorksInfo"), new TypeWrapper<PhoneWorksInfo>(){}.getType());
    } else {
      Log.e("ARouter::","You want automatic inject the field 'phoneWorksInfo' in class 'PhoneUserActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.phoneUserInfo = (PhoneUserInfo) serializationService.parseObject(substitute.getIntent().getStringExtra("phoneUserInfo"), new TypeWrapper<PhoneUserInfo>(){}.getType());
    } else {
      Log.e("ARouter::","You want automatic inject the field 'phoneUserInfo' in class 'PhoneUserActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
