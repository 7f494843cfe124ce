/*
 * Runs the watch-a-video-for-points screen. onCreateView sets up ads, draws a random reward, reads
 * the user's name and attaches WatchAmountListener and WatchLimitListener with the fragment. The
 * ad button then either stops with a dialog (RELOAD or Faild! state, daily limit reached, no
 * connection) or shows a StartApp ad. Video completion, or a one-second timer when only a plain ad
 * is shown, calls showWinDialog, whose Add Point button goes to AddPointClickListener. The public
 * fields are shared with these helper classes.
 */
package app.reward;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.cyroBex.watch_To_earN.HomeActivity;
import com.cyroBex.watch_To_earN.R;

import java.util.Random;

public class RewardVideoFragment extends Fragment {
    /**
     * watchedCount and dailyLimit are strings compared as ints when the ad button is tapped, so
     * both must hold numbers by then.
     */
    public TextView watchedCountText, dailyLimitText;
    public Button buttonPlay;
    public ImageView buttonAdLoad;
    public CardView videoCard;
    public TextView adInfoText, winText;
    public Animation pressDownAnimation, pressUpAnimation, dialogAnimation, scrollUpAutoAnimation;
    public String userName, watchedCount, dailyLimit;

    /**
     * rewardAmount is drawn once per view creation; failCount counts ad-button taps made with no
     * active network.
     */
    public int rewardAmount, failCount;
    public ProgressDialog progressDialog;
    public InterstitialAd mInterstitialAd;
    public StartAppAd startAppAd;
    /**
     * Kept so onDestroyView can detach this same continuous listener.
     */
    public WatchLimitListener watchLimitListener;
    public RewardVideoFragment() {
        // Required empty public constructor
    }

    @SuppressLint({"ClickableViewAccessibility", "DefaultLocale"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_video_view, container, false);
        // Live StartApp ads are used with the automatic interstitial and splash turned off, so
        // this fragment decides when StartApp ads are shown.
        StartAppSDK.setTestAdsEnabled(false);
        StartAppAd.disableAutoInterstitial();
        StartAppAd.disableSplash();
        startAppAd = new StartAppAd(getContext());
        dialogAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.dialouge_animaton);
        pressDownAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scrole_up);
        pressUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scrole_down);
        scrollUpAutoAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scrole_up_auto);


        winText = view.findViewById(R.id.WinTextId);
        videoCard = view.findViewById(R.id.cardvideoview);
        buttonPlay = view.findViewById(R.id.VideoPlayButton);
        adInfoText = view.findViewById(R.id.AdinfoText);
        watchedCountText = view.findViewById(R.id.CompleteSpin);
        dailyLimitText = view.findViewById(R.id.MaxSpin);
        buttonAdLoad = view.findViewById(R.id.AdLoadButton);
        progressDialog = new ProgressDialog(getActivity());

        // The progress dialog cannot be dismissed by the user; its layout is replaced after show()
        // and the null background drops the window's default frame.
        progressDialog.setCancelable(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progress_duialouger);
        progressDialog.getWindow().setBackgroundDrawable(null);

        MobileAds.initialize(getContext(), new AdLoadCallback(this));

        MobileAds.initialize(getContext(), getResources().getString(R.string.APPID));

        // Interstitial ad
        mInterstitialAd = new InterstitialAd(getContext());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.INTERAd));

        // The AdMob interstitial is requested only when the stored refer value is YesAll or Yes1;
        // otherwise it stays unloaded and AddPointClickListener skips it.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("userrefer",
                Context.MODE_PRIVATE);
        if (sharedPreferences.contains("refer")) {
            String refer = sharedPreferences.getString("refer", "0");
            if (refer.equals("YesAll") || refer.equals("Yes1")) {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);

            }
        }
        // The rewarded video is requested up front so it may be ready by the time the ad button is
        // tapped.
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);

        buttonAdLoad.startAnimation(scrollUpAutoAnimation);

        // nextInt(11) yields 0 to 10, so the reward is 10 to 20 points; e.g. 7 gives 17, shown in
        // the win text.
        rewardAmount = new Random().nextInt(11) + 10;
        winText.setText("You`ve won \n" + rewardAmount + " P");

        // userName keys this user's database paths; the fallback string is used if none was saved.
        userName = getActivity().getSharedPreferences("SaveUserName", Context.MODE_PRIVATE).getString("UserName", "value not find");

        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
        // One-time read of the whole database root; the listener receives both the fragment and
        // the reference.
        databaseReference.addListenerForSingleValueEvent(new WatchAmountListener(this, databaseReference));

        Query watchLimitQuery = FirebaseDatabase.getInstance().getReference();
        watchLimitListener = new WatchLimitListener(this);
        // Unlike the single read above, this listener stays attached and fires on every change
        // until onDestroyView removes it.
        watchLimitQuery.addValueEventListener(watchLimitListener);


        videoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "Click play now button", Toast.LENGTH_SHORT).show();
            }
        });

        // Touch handlers only animate press and release; returning false lets the click listeners
        // still receive the tap.
        buttonPlay.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    buttonPlay.startAnimation(pressDownAnimation);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    buttonPlay.startAnimation(pressUpAnimation);
                }
                return false;
            }
        });

        buttonAdLoad.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    buttonAdLoad.startAnimation(pressDownAnimation);
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    buttonAdLoad.startAnimation(pressUpAnimation);
                }
                return false;
            }

        });

        buttonAdLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // In the RELOAD or Faild! state the tap stops here with a dialog whose button
                // starts HomeActivity without finishing this screen.
                if (buttonPlay.getText().toString().equals("RELOAD")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("Cloase this page and open it again");
                    builder.setPositiveButton("Accpet", new DialogInterface.OnClickListener() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            Intent homeIntent = new Intent(getContext(), HomeActivity.class);
                            startActivity(homeIntent);
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                    return;

                }
                if (buttonPlay.getText().toString().equals("Faild!")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("Cloase this page and open it again");
                    builder.setPositiveButton("Accpet", new DialogInterface.OnClickListener() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            Intent homeIntent = new Intent(getContext(), HomeActivity.class);
                            startActivity(homeIntent);
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.show();
                    return;

                }

                // Wi-Fi or mobile data continue; any other active network type does nothing, and
                // no active network counts as a failed tap.
                ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (null != activeNetworkInfo) {
                    // parseInt throws if watchedCount or dailyLimit is null or not numeric; e.g.
                    // 10 watched with a limit of 10 already reaches the limit.
                    if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI
                            || activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {

                        // connected to wifi or mobile data
                        if (Integer.parseInt(watchedCount) >= Integer.parseInt(dailyLimit)) {

                            // At the limit, a non-cancelable dialog offers only the button that
                            // returns home, and a VideoWatchTimeListener read stores the current
                            // day if none is stored yet.
                            final ImageView dialogImage = new ImageView(getContext());
                            dialogImage.setImageResource(R.drawable.ic_stress);
                            dialogImage.startAnimation(dialogAnimation);
                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            builder.setTitle("So Sad!");
                            builder.setView(dialogImage);
                            builder.setIcon(R.drawable.ic_sad);
                            builder.setMessage("Your today Video Watch complete.Please try again tomorrow");
                            builder.setCancelable(false);
                            builder.setPositiveButton("Accpet", new FinishClickListener(RewardVideoFragment.this));
                            AlertDialog alert = builder.create();
                            alert.show();

                            DatabaseReference watchTimeReference = FirebaseDatabase.getInstance().getReference();
                            watchTimeReference.addListenerForSingleValueEvent(new VideoWatchTimeListener(RewardVideoFragment.this, watchTimeReference));

                        } else {
                            // A ready rewarded video is shown, and its completion opens the win
                            // dialog through VideoCompletedListener; otherwise a plain StartApp ad
                            // is shown and WinDialogTimer opens the win dialog after one second.
                            if (startAppAd.isReady()) {
                                startAppAd.showAd();
                            } else {
                                StartAppAd.showAd(getContext());
                                new WinDialogTimer(RewardVideoFragment.this, 1000, 1000).start();
                            }

                            startAppAd.setVideoListener(new VideoCompletedListener(RewardVideoFragment.this));
                        }

                    }

                } else {
                    // Each tap without a connection opens a new "No connection" dialog and raises
                    // failCount; from the third such tap HomeActivity is started too.
                    final ProgressDialog progressBar = new ProgressDialog(getContext());
                    progressBar.setTitle("No connection");
                    progressBar.setIcon(R.drawable.ic_baseline_signal_cellular_connected_no_internet_4_bar_24);
                    progressBar.setMessage("Please turn on your internet or wifi connection");
                    progressBar.show();
                    failCount++;
                    if (failCount > 2) {
                        Intent goToHome = new Intent(getContext(), HomeActivity.class);
                        startActivity(goToHome);
                    }
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the continuous listener from the root reference so it no longer updates this
        // fragment once its views are gone.
        FirebaseDatabase.getInstance().getReference().removeEventListener(watchLimitListener);
    }

    /**
     * Static so both the completion listener and the timer can open the win dialog for a given
     * fragment. The dialog shows rewardAmount with an Add Point button handled by
     * AddPointClickListener, and a one-time VideoWatchCountListener read of the root starts
     * alongside it.
     */
    public static void showWinDialog(RewardVideoFragment rewardVideoFragment) {
        final ImageView dialogImage = new ImageView(rewardVideoFragment.getContext());
        dialogImage.setImageResource(R.drawable.ic_winner_dialouge);
        dialogImage.startAnimation(rewardVideoFragment.dialogAnimation);

        AlertDialog.Builder builder = new AlertDialog.Builder(rewardVideoFragment.getContext());
        builder.setTitle("Congratulations!");
        builder.setView(dialogImage);
        builder.setMessage("You won " + rewardVideoFragment.rewardAmount + " Point");
        builder.setCancelable(false);
        builder.setPositiveButton("Add Point", new AddPointClickListener(rewardVideoFragment));
        AlertDialog alert = builder.create();
        alert.show();

        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
        databaseReference.addListenerForSingleValueEvent(new VideoWatchCountListener(rewardVideoFragment, databaseReference));
    }

}
