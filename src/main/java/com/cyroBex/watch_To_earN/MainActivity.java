/*
 * Splash screen: it binds the progress and status views, then picks where to go by whether a user
 * name was saved in the SaveUserName preferences, starting a HomeRedirectTimer if so and a
 * LoginRedirectTimer if not.
 */
package com.cyroBex.watch_To_earN;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.reward.HomeRedirectTimer;
import app.reward.LoginRedirectTimer;

public class MainActivity extends AppCompatActivity {

    public ProgressBar progressView;
    public TextView statusView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        progressView = findViewById(R.id.progressView);
        statusView = findViewById(R.id.statusView);

        SharedPreferences sharedPreferences = getSharedPreferences("SaveUserName", MODE_PRIVATE);
        // Only the key's presence matters here; its value, even an empty one, is not read.
        if (sharedPreferences.contains("UserName")) {
            new HomeRedirectTimer(MainActivity.this, 2000, 1000).start();
        } else {
            new LoginRedirectTimer(MainActivity.this, 2000, 1000).start();
        }
    }
}
