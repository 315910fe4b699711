/*
 * Test screen holding a counter that starts at 10 and can be changed from two sources: the add and
 * sub buttons, or a broadcast whose ACTION extra is ADD or SUB. Every change goes through add or
 * sub. Each appends a source-tagged entry to the action log, adjusts num and calls refreshNum to
 * redraw the number and scroll the log. The receiver is registered only between onResume and
 * onPause, so broadcasts that arrive while the screen is not in the foreground are not counted.
 */
package tv.telvador;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.gcssloop.logger.Logger;

public class MiniProgramTestActivity extends AppCompatActivity implements View.OnClickListener {
    TextView mNumber;
    Button mAdd;
    Button mSub;
    int num=10;
    TextView mAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(tv.telvador.main.R.layout.activity_mini_program_test);
        mNumber = findViewById(tv.telvador.main.R.id.txt_number);
        mAdd = findViewById(tv.telvador.main.R.id.btn_add);
        mSub = findViewById(tv.telvador.main.R.id.btn_sub);
        mAction = findViewById(tv.telvador.main.R.id.txt_action);
        mNumber.setFocusable(false);
        mNumber.setClickable(false);
        mAdd.setOnClickListener(this);
        mSub.setOnClickListener(this);
        refreshNum();
    }

    private void refreshNum() {
        mNumber.setText(""+num);
        // Posted so it runs after the new text is laid out. Scrolling by the view's height minus
        // its visible height keeps the bottom in view; for example, a height of 300 with 200
        // visible scrolls to 100.
        mAction.post(new Runnable() {
            @Override
            public void run() {
                // Keep the newest action text in view
                Rect r = new Rect();
                mAction.getGlobalVisibleRect(r);
                int scrollY = mAction.getHeight()-r.height();
                mAction.scrollTo(0,scrollY);

            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the two buttons have this listener, so any click that is not btn_add counts as sub.
        if (v.getId() == tv.telvador.main.R.id.btn_add) {
            add(false);
        } else {
            sub(false);
        }
    }

    private void sub(boolean fromServer){
        String action = mAction.getText().toString();
        // fromServer only picks the label; both paths change num the same way.
        if(fromServer){
            mAction.setText(action + "[服务器]SUB \t");
        }else{
            mAction.setText(action + "[遥控器]SUB \t");
        }
        num--;
        refreshNum();
    }

    private void add(boolean fromServer) {
        String action = mAction.getText().toString();
        if(fromServer){
            mAction.setText(action + "[服务器] ADD \t");
        }else{
            mAction.setText(action + "[遥控器] ADD \t");
        }
        num++;
        refreshNum();
    }

    BroadcastReceiver mPaySuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.i("onReceive: " + intent);
            String action = intent.getStringExtra("ACTION");
            Logger.i("onReceive action = " + action);
            // Intents without an ACTION extra are dropped here, and values other than ADD or SUB
            // fall through the switch unchanged.
            if (action == null) {
                return;
            }
            switch (action){
                case "ADD":
                    add(true);
                    break;
                case "SUB":
                    sub(true);
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume and removed on every pause, so the pair stays balanced.
        registerReceiver(mPaySuccessReceiver,new IntentFilter("tv.telvador.internet.action.CUS_ACTION"));

    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mPaySuccessReceiver);
    }
}
