/*
 * Copies the string extras fileName, moduleId and locationId from the launching Intent into a
 * PictorialActivity when ARouter injection runs for it, and looks up a SerializationService.
 */
package tv.telvador.pictorial;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PictorialActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PictorialActivity or the cast throws; an absent extra leaves its field
    // null.
    PictorialActivity substitute = (PictorialActivity)target;
    substitute.fileName = substitute.getIntent().getStringExtra("fileName");
    substitute.moduleId = substitute.getIntent().getStringExtra("moduleId");
    substitute.locationId = substitute.getIntent().getStringExtra("locationId");
  }
}
