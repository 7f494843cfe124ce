/*
 * Shows a full-screen page with a seven-second countdown and then returns to HomeActivity. The
 * caller names itself in the "ActivityName" extra, and that name decides what happens at the end.
 * When the caller was RewardWatchActivity, a flag is also saved in the "save" preferences so that
 * HomeActivity opens its reward tab. onDestroy cancels the timer, so a page that has been closed
 * never navigates.
 */
package com.cyroBex.watch_To_earN;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class AdViewActivity extends AppCompatActivity {

    public TextView countdownText;
    public String activityName;
    public CountDownTimer countDownTimer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_view);
        StartAppSDK.setTestAdsEnabled(false);
        StartAppAd.disableAutoInterstitial();
        StartAppAd.disableSplash();

        countdownText = findViewById(R.id.AddViewPageTextId);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activityName = getIntent().getStringExtra("ActivityName");


        // Ticks once a second across 7000 ms. Integer division turns the remaining milliseconds
        // into whole seconds, so 6400 ms shows as 6.
        countDownTimer = new CountDownTimer(7000, 1000) {
            public void onTick(long millisUntilFinished) {
                countdownText.setText("" + (millisUntilFinished / 1000));
            }

            public void onFinish() {
                cancel();
                // If the extra names neither activity, the countdown ends with no navigation and
                // the page stays open.
                if (activityName.equals("VideoWatchActivity")) {
                    Toast.makeText(getApplicationContext(), "Success!", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(AdViewActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                    getIntent().removeExtra("VideoWatchActivity");
                    StartAppAd.onBackPressed(getApplicationContext());

                }
                if (activityName.equals("RewardWatchActivity")) {
                    Toast.makeText(getApplicationContext(), "Success!", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(AdViewActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                    getIntent().removeExtra("RewardWatchActivity");
                    StartAppAd.onBackPressed(getApplicationContext());
                    SharedPreferences sp=getSharedPreferences("save",MODE_PRIVATE);
                    SharedPreferences.Editor editor=sp.edit();
                    // HomeActivity.onCreate reads this "ss" key, opens the RewardAdHost tab and
                    // then removes the key. commit writes synchronously, so the value is stored
                    // before this callback returns.
                    editor.putString("ss","RewardWatchActivity");
                    editor.commit();
                }


            }
        }.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, onFinish could still start HomeActivity after the page was closed.
        countDownTimer.cancel();
    }
}
