/*
 * Copies the launching intent's extras into the routed fields of CircleListActivity when ARouter
 * injects it: listId and contentType fall back to their current field values if absent, while the
 * three string extras become null when missing.
 */
package tv.telvador.playback;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CircleListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CircleListActivity substitute = (CircleListActivity)target;
    // Passing the field itself as the default keeps its initializer value, 0, when the intent has
    // no such extra.
    substitute.listId = substitute.getIntent().getLongExtra("listId", substitute.listId);
    substitute.moduleId = substitute.getIntent().getStringExtra("moduleId");
    substitute.locationId = substitute.getIntent().getStringExtra("locationId");
    substitute.contentType = substitute.getIntent().getIntExtra("contentType", substitute.contentType);
    substitute.videoType = substitute.getIntent().getStringExtra("videoType");
  }
}
