/*
 * Reads "sheetId" and "sheetName" from the launching intent into SongListDetailActivity. sheetName
 * becomes null if the caller omitted it.
 */
package tv.telvador.ktv;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SongListDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SongListDetailActivity substitute = (SongListDetailActivity)target;
    // The current field value is the fallback, so a missing extra leaves sheetId at 0 for a fresh
    // activity.
    substitute.sheetId = substitute.getIntent().getLongExtra("sheetId", substitute.sheetId);
substitute.sheetName = substitute.getIntent().getStringExtra("sheetName");
  }
}
