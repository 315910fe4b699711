/*
 * Fills SingerDetailActivity's singer name, module, location and singer id from the launching
 * intent's extras during ARouter injection.
 */
package tv.telvador.ktv.singer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SingerDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SingerDetailActivity substitute = (SingerDetailActivity)target;
    substitute.singerName = substitute.getIntent().getStringExtra("singerName");
    substitute.moduleId = substitute.getIntent().getStringExtra("moduleId");
    substitute.locationId = substitute.getIntent().getStringExtra("locationId");
    // singerId keeps its previous value, 0 for a new activity, when the extra is missing.
    // singerName becomes null, not its "" initializer, when its extra is missing.
    substitute.singerId = substitute.getIntent().getLongExtra("singerId", substitute.singerId);
  }
}
