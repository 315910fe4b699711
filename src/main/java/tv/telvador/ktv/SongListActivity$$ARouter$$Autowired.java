/*
 * Copies the "nickName" and "headPath" string extras from the launching intent into
 * SongListActivity's fields. The activity reaches this through ARouter.getInstance().inject(this)
 * in onCreate, before showUser reads those fields.
 */
package tv.telvador.ktv;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SongListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SongListActivity substitute = (SongListActivity)target;
    // getStringExtra yields null for a missing extra, which is why showUser checks for null as
    // well as empty.
    substitute.nickName = substitute.getIntent().getStringExtra("nickName");
substitute.headPath = substitute.getIntent().getStringExtra("headPath");
  }
}
