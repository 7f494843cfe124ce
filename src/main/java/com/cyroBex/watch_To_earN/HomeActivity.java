/*
 * Hosts the main screen: a bottom navigation bar swaps four fragments into one frame, a side
 * drawer is wired to its listeners, and two ad SDKs are set up. On creation the activity starts a
 * one-time ReferSyncListener read and a persistent AmountListener on the database root, and
 * onDestroy detaches that persistent listener. Which tab appears first depends on the "ss" flag
 * that AdViewActivity leaves in the "save" preferences. Reward ads are requested through the
 * static requestRewardAd, which stores the AdColony listener and options on the instance.
 */
package com.cyroBex.watch_To_earN;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import app.reward.AmountListener;
import app.reward.DrawerToggleListener;
import app.reward.NavigationListener;
import app.reward.RedeemFragment;
import app.reward.ReferFragment;
import app.reward.ReferSyncListener;
import app.reward.RewardAdHost;
import app.reward.RewardAdListener;
import app.reward.RewardVideoFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class HomeActivity extends AppCompatActivity {

    public BottomNavigationView bottomNavigation;
    public AdColonyInterstitial rewardAd;
    public AdColonyInterstitialListener adListener;
    public AdColonyAdOptions adOptions;
    public static boolean showPending;
    public TextView mainPointText;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public ImageView drawerToggle;
    public Animation toggleAnimation;
    public static final String[] adZoneIds = new String[]{"YOUR_ZONE_ID_1", "YOUR_ZONE_ID_2", "YOUR_ZONE_ID_3"};
    public String userName;
    public AmountListener amountListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        StartAppSDK.setTestAdsEnabled(false);
        StartAppAd.disableAutoInterstitial();
        StartAppAd.disableSplash();


        AdColonyAppOptions appOptions = new AdColonyAppOptions();
        appOptions.setKeepScreenOn(true);
        // Any zone requested later must be in the list passed here; requestRewardAd asks for the
        // third entry.
        AdColony.configure(HomeActivity.this, appOptions, "YOUR_APP_ID", adZoneIds);


        bottomNavigation = findViewById(R.id.BottomNavigationId);
        mainPointText = findViewById(R.id.HomePageMainPointId);
        navigationView = findViewById(R.id.NavViewId);
        drawerLayout = findViewById(R.id.DrawerLayout);
        drawerToggle = findViewById(R.id.HomeDrawerOpenClose);
        toggleAnimation = AnimationUtils.loadAnimation(this, R.anim.animation);

        FirebaseDatabase.getInstance().getReference().addListenerForSingleValueEvent(new ReferSyncListener(HomeActivity.this));

        SharedPreferences sharedPreferences=getSharedPreferences("save",MODE_PRIVATE);
        // After a reward ad, the reward tab opens once and the flag is removed. With no flag, the
        // trending tab opens.
        if (sharedPreferences.contains("ss")){
            String returnedFrom=sharedPreferences.getString("ss","0");
            if (returnedFrom.equals("RewardWatchActivity")){
                replaceFragment(new RewardAdHost());
                // The navigation listener is only set further down, so this call just highlights
                // the item. The fragment therefore has to be placed directly, as the line above
                // does.
                bottomNavigation.setSelectedItemId(R.id.BottomNavigation_reward);
                sharedPreferences.edit().remove("ss").commit();
            }

        }else{
            replaceFragment(new RewardVideoFragment());
            bottomNavigation.setSelectedItemId(R.id.BottomNavigation_Trend);

        }



        drawerToggle.setOnClickListener(new DrawerToggleListener(HomeActivity.this));

        navigationView.setNavigationItemSelectedListener(new NavigationListener(HomeActivity.this));

        SharedPreferences userPreferences = getSharedPreferences("SaveUserName", MODE_PRIVATE);
        // This is the user key for database lookups. It falls back to the literal text "value not
        // find" when no name was saved at sign-in or sign-up.
        userName = userPreferences.getString("UserName", "value not find");

        Query ref = FirebaseDatabase.getInstance().getReference();

        // Kept in a field because onDestroy must pass this same instance to removeEventListener; a
        // new instance would not detach the listener registered here.
        amountListener = new AmountListener(HomeActivity.this);

        ref.addValueEventListener(amountListener);

        // Each selection builds a fresh fragment instance. Returning true makes the tapped item
        // show as selected.
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                if (item.getItemId() == R.id.BottomNavigation_Trend) {
                    showFragment(HomeActivity.this, new RewardVideoFragment());
                } else if (item.getItemId() == R.id.BottomNavigation_reward) {
                    showFragment(HomeActivity.this, new RewardAdHost());
                } else if (item.getItemId() == R.id.BottomNavigation_redeem) {
                    showFragment(HomeActivity.this, new RedeemFragment());
                } else if (item.getItemId() == R.id.BottomNavigation_refer) {
                    showFragment(HomeActivity.this, new ReferFragment());
                }
                return true;
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FirebaseDatabase.getInstance().getReference().removeEventListener(amountListener);
    }

    @Override
    public void onBackPressed() {

        // The back key never exits directly. It shows a confirming snackbar, and the app leaves
        // only if "Yes" is tapped while the snackbar is showing.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Are you sure you want to exit?", Snackbar.LENGTH_LONG);
        snackbar.setTextColor(Color.RED);
        ColorStateList color = ColorStateList.valueOf(getColor(R.color.blue));
        snackbar.getView().setBackgroundTintList(color);
        View.OnClickListener exitListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // exitApp goes through the OnBackPressedDispatcher. The dispatcher runs any
                // enabled callbacks, or otherwise falls back to the default activity back
                // handling, so this override is not entered again.
                HomeActivity.exitApp(HomeActivity.this);
                StartAppAd.onBackPressed(getApplicationContext());
            }
        };
        snackbar.setAction("Yes", exitListener);
        snackbar.show();
    }

    public static void exitApp(HomeActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    public static void showFragment(HomeActivity activity, Fragment fragment) {
        activity.replaceFragment(fragment);
    }

    // Sets up the ad listener and options, then requests an ad for the third zone.
    public static void requestRewardAd(HomeActivity activity) {
        // Each call replaces the listener and options stored on the activity.
        activity.adListener = new RewardAdListener(activity);
        AdColonyAdOptions options = new AdColonyAdOptions();
        // With both dialogs off, the ad plays without the confirmation popup before it or the
        // results popup after it.
        options.enableConfirmationDialog(false);
        options.enableResultsDialog(false);
        activity.adOptions = options;
        // This zone string matches the third entry of adZoneIds, which was passed to
        // AdColony.configure in onCreate.
        AdColony.requestInterstitial("YOUR_ZONE_ID_3", activity.adListener, options);
    }


    public final void replaceFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        // replace operation with the fragment-open transition
        transaction.replace(R.id.FrameLayout, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // No back-stack entry is added, so the back key never returns to an earlier tab. commit
        // also schedules the swap on the main thread rather than running it at once.
        transaction.commit();
    }
}
