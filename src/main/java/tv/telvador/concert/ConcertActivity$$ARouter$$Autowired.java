/*
 * Copies route extras from the launching Intent into a ConcertActivity's fields;
 * ConcertActivity.inject triggers it through ARouter.getInstance().inject(this).
 */
package tv.telvador.concert;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConcertActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConcertActivity substitute = (ConcertActivity)target;
    // A missing "concertId" extra leaves the field at its current value, while the three string
    // fields become null when their extras are absent.
    substitute.concertId = substitute.getIntent().getLongExtra("concertId", substitute.concertId);
    substitute.prePage = substitute.getIntent().getStringExtra("prePage");
    substitute.moduleId = substitute.getIntent().getStringExtra("moduleId");
    substitute.locationId = substitute.getIntent().getStringExtra("locationId");
  }
}
