/*
 * Exposes BaseMainActivity under an ARouter path, adding nothing of its own.
 */
package tv.telvador.main;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/main/MainActivity")
public class MainActivity extends BaseMainActivity {

}
