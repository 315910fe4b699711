/*
 * Copies the routing extras of the launching intent into the matching GalleryLayoutActivity fields
 * when the router injects that activity.
 */
package tv.telvador.playback;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GalleryLayoutActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GalleryLayoutActivity activity = (GalleryLayoutActivity) target;
    activity.moduleId = activity.getIntent().getStringExtra("moduleId");
    activity.locationId = activity.getIntent().getStringExtra("locationId");
    // For listId and contentType the field's current value is the fallback when the extra is
    // absent; the string extras become null instead, so videoType's "" default is overwritten.
    activity.listId = activity.getIntent().getLongExtra("listId", activity.listId);
    activity.contentType =
        activity.getIntent().getIntExtra("contentType", activity.contentType);
    activity.videoType = activity.getIntent().getStringExtra("videoType");
  }
}
