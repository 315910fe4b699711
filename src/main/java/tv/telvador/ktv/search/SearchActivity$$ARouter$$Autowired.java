/*
 * Copies SearchActivity's routing values from the launching intent's extras into its fields when
 * ARouter injection runs for that activity.
 */
package tv.telvador.ktv.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchActivity substitute = (SearchActivity)target;
    // The field's current value is the default, so a missing boolean or long extra leaves the
    // field unchanged; the two string fields become null when their extras are missing.
    substitute.isFromSongList = substitute.getIntent().getBooleanExtra("isFromSongList", substitute.isFromSongList);
    substitute.moduleId = substitute.getIntent().getStringExtra("moduleId");
    substitute.locationId = substitute.getIntent().getStringExtra("locationId");
    substitute.contentId = substitute.getIntent().getLongExtra("contentId", substitute.contentId);
  }
}
