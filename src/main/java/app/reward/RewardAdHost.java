/*
 * Runs the rewarded-video screen. It sets up the StartApp, AdColony and Mobile Ads SDKs, shows a
 * blocking progress dialog, and reads and watches Firebase for the user's daily watch count and
 * limit. RewardDayResetListener runs once to load the reward amount and to clear counts stamped on
 * another day, while WatchStatsListener keeps watchedCount, dailyLimit and their labels current
 * and dismisses the dialog. Tapping the load button checks connectivity and the limit. It then
 * either shows a limit dialog and stamps the day through WatchDayInitListener, or requests an
 * AdColony interstitial with listeners that receive this fragment.
 */
package app.reward;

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

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.cyroBex.watch_To_earN.HomeActivity;
import com.cyroBex.watch_To_earN.R;

import java.util.Random;

public class RewardAdHost extends Fragment {


    /**
     * Read in onCreateView from the "SaveUserName" preferences; the listeners use it as the
     * per-user child key.
     */
    public String userName;



    /**
     * Set to a random 10 to 20 in onCreateView, then overwritten by RewardDayResetListener with
     * the database amount, or with 0 when none is stored.
     */
    public int rewardAmount;
    /**
     * Both hold database values as strings. WatchStatsListener writes them, and the load button
     * parses them with Integer.parseInt when tapped.
     */
    public String watchedCount;
    public String dailyLimit;

    public  InterstitialAd interstitialAd;



    public TextView winText;

    public CardView videoCard;
    public Button playButton;
    public Animation pressUpAnimation;
    public Animation pressDownAnimation;
    public Animation scrollUpAutoAnimation;


    /**
     * Counts load-button taps made with no active network; the third such tap also opens
     * HomeActivity.
     */
    public int failCount;




    public TextView watchedCountText;
    public TextView dailyLimitText;

    //Dialog interface//
    public Animation dialogAnimation;
    public ProgressDialog progressDialog;

    public static boolean showPending=false;
    public  TextView adInfoText;
    

    public ImageView loadButton;
     public RewardAdHost(){

    }

    /**
     * Zone ids passed to AdColony.configure; the interstitial request below uses the same string
     * as the third entry.
     */
    public static final String[] adZoneIds={
        "YOUR_AD_ZONE_ID_1",
        "YOUR_AD_ZONE_ID_2",
        "YOUR_AD_ZONE_ID_3"
    };

    public AdColonyAdOptions adOptions;
    public AdColonyInterstitialListener rewardCallback;
    public AdColonyInterstitial rewardAd;
    /**
     * Kept so onDestroyView can remove the same listener instance from the root reference.
     */
    public ValueEventListener watchStatsListener;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view=inflater.inflate(R.layout.fragment_video_view2, container, false);



//StartApp//
        StartAppSDK.setTestAdsEnabled(false);
        // Turns off StartApp's automatic interstitial and splash ads.
        StartAppAd.disableAutoInterstitial();
        StartAppAd.disableSplash();
        StartAppAd startAppAd=new StartAppAd(getContext());

//Ad Sdk//

        AdColonyAppOptions  appOptions = new AdColonyAppOptions();
        appOptions.setKeepScreenOn(true);

        AdColony.configure(getActivity(),appOptions,"YOUR_AD_APP_ID",adZoneIds);

        //All Animation//

        dialogAnimation=AnimationUtils.loadAnimation(getContext(),R.anim.dialouge_animaton);

        pressDownAnimation=AnimationUtils.loadAnimation(getContext(),R.anim.scrole_up);
        pressUpAnimation=AnimationUtils.loadAnimation(getContext(),R.anim.scrole_down);

        scrollUpAutoAnimation=AnimationUtils.loadAnimation(getContext(),R.anim.scrole_up_auto);



        //All Xml
        winText=view.findViewById(R.id.WinTextId);

        videoCard=view.findViewById(R.id.cardvideoview);
        playButton=view.findViewById(R.id.VideoPlayButton);

        adInfoText=view.findViewById(R.id.AdinfoText);

        watchedCountText=view.findViewById(R.id.CompleteSpin);

        dailyLimitText=view.findViewById(R.id.MaxSpin);

        loadButton=view.findViewById(R.id.AdLoadButton);
        


        //progress dilaouge//

        progressDialog=new ProgressDialog(getActivity());
        // Non-cancelable, so the screen stays blocked until WatchStatsListener dismisses it after
        // the first snapshot.
        progressDialog.setCancelable(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progress_duialouger);
        progressDialog.getWindow().setBackgroundDrawable(null);


        // ad start //
        MobileAds.initialize(getContext(),new AdEventListener(this));

        MobileAds.initialize(getContext(),getResources().getString(R.string.APPID));


        //interstial//
        interstitialAd=new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getResources().getString(R.string.INTERAd));



        //STatus//
        SharedPreferences referPreferences=getActivity().getSharedPreferences("userrefer",Context.MODE_PRIVATE);

        // The interstitial is loaded only when the "refer" preference holds "YesAll" or "Yes2".
        // Any other value, or no entry, leaves it unloaded.
        if(referPreferences.contains("refer")){
            String referStatus=referPreferences.getString("refer","0");
            if(referStatus.equals("YesAll")){
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }else
            if(referStatus.equals("Yes2")){
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        }
       

        loadButton.startAnimation(scrollUpAutoAnimation);



        //Reward Ammount//
        Random rand=new Random();
        // nextInt(11) yields 0 to 10, so the amount is 10 to 20; for example, a draw of 7 gives
        // 17.
        rewardAmount=rand.nextInt(11)+10;
        // The label keeps this random figure; RewardDayResetListener later changes only the field,
        // not the text.
        winText.setText("You`ve won \n"+rewardAmount+" P");



        SharedPreferences prefer=getActivity().getSharedPreferences("SaveUserName",Context.MODE_PRIVATE);
        userName=prefer.getString("UserName","value not find");

        DatabaseReference databaseReference= FirebaseDatabase.getInstance().getReference();

        // One-time read that loads the configured reward amount and clears the user's watch time
        // and count if they were stamped on another day.
        databaseReference.addListenerForSingleValueEvent(new RewardDayResetListener(this,databaseReference));

        // Continuous listener on the root, so the counters and the progress dialog update on any
        // database change.
        Query watchLimitQuery=FirebaseDatabase.getInstance().getReference();
        watchStatsListener=new WatchStatsListener(this);


        // keeps listening for changes of the database values
        watchLimitQuery.addValueEventListener(watchStatsListener);




        //play button click//
        videoCard.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(),"Click play now button",Toast.LENGTH_SHORT).show();
            }
        });
        playButton.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v,MotionEvent event){

                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    playButton.startAnimation(pressDownAnimation);
                }else if(event.getAction()==MotionEvent.ACTION_UP){
                    playButton.startAnimation(pressUpAnimation);

                }

                // Returning false leaves the event unconsumed, so the click listener still runs
                // after the press animation.
                return false;

            }
        });
        loadButton.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v,MotionEvent event){

                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    loadButton.startAnimation(pressDownAnimation);
                }else if(event.getAction()==MotionEvent.ACTION_UP){
                    loadButton.startAnimation(pressUpAnimation);

                }

                // As with the play button, returning false lets the load button's onClick fire.
                return false;

            }
        });
        
        
        



        loadButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                if(playButton.getText().toString()=="RELOAD"){

                    AlertDialog.Builder builder= new AlertDialog.Builder(getContext());
                    builder.setMessage("Cloase this page and open it again");


                    DialogInterface.OnClickListener acceptListener=new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Starts HomeActivity without finishing the current activity, unlike
                            // ExitDialogClickListener.
                            Intent homeIntent=new Intent(getContext(),HomeActivity.class);
                            startActivity(homeIntent);
                        }
                    };

                    builder.setPositiveButton("Accpet",acceptListener);
                    builder.create().show();
                    return;
                }

                if(playButton.getText().toString()=="Faild!"){

                    AlertDialog.Builder builder= new AlertDialog.Builder(getContext());
                    builder.setMessage("Cloase this page and open it again");


                    DialogInterface.OnClickListener acceptListener=new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            Intent homeIntent=new Intent(getContext(),HomeActivity.class);
                            startActivity(homeIntent);
                        }
                    };
                    builder.setPositiveButton("Accpet",acceptListener);
                    builder.create().show();
                    return;
                }
                ConnectivityManager connectivityManager=(ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetworkInfo=connectivityManager.getActiveNetworkInfo();

                if(activeNetworkInfo!=null){
                  // Only Wi-Fi or mobile networks go on; any other connected type falls through
                  // with no message.
                  if(activeNetworkInfo.getType()==ConnectivityManager.TYPE_WIFI||activeNetworkInfo.getType()==ConnectivityManager.TYPE_MOBILE){


                      // The limit counts as reached when the count equals or exceeds it, for
                      // example 5 of 5. With a limit of "0", every tap lands here.
                      if(Integer.parseInt(watchedCount)>=Integer.parseInt(dailyLimit)){
                          ImageView dialogImage=new ImageView(getContext());
                          dialogImage.setImageResource(R.drawable.ic_stress);
                          dialogImage.startAnimation(dialogAnimation);

                          AlertDialog.Builder builder= new AlertDialog.Builder(getContext());
                          builder.setTitle("So Sad!");
                          builder.setView(dialogImage);
                          builder.setIcon(R.drawable.ic_sad);
                          builder.setMessage("Your today Video Watch complete.Please try again tomorrow");
                          builder.setCancelable(false);





                          // Accept opens HomeActivity and finishes this activity; since the dialog
                          // is not cancelable, it offers no other way out.
                          builder.setPositiveButton("Accpet",new ExitDialogClickListener(RewardAdHost.this));


                          builder.create().show();


                          // Records today's day stamp for the user if none exists.
                          // RewardDayResetListener later compares this stamp to clear the count on
                          // another day.
                          DatabaseReference dayInitReference= FirebaseDatabase.getInstance().getReference();

                          dayInitReference.addListenerForSingleValueEvent(new WatchDayInitListener(RewardAdHost.this,dayInitReference));

                      }else{




                          // The reward listener is set again before every request, with this
                          // fragment passed in.
                          AdColony.setRewardListener(new AdRewardListener(RewardAdHost.this));

                          rewardCallback=new RewardAdCallback(RewardAdHost.this);
                          // AdColony's confirmation and results dialogs are turned off, and the
                          // options are kept in adOptions.
                          AdColonyAdOptions options=new AdColonyAdOptions();
                          options.enableConfirmationDialog(false);
                          options.enableResultsDialog(false);
                          adOptions=options;

                          // rewardCallback receives the outcome of this request.
                          AdColony.requestInterstitial("YOUR_AD_ZONE_ID_3",rewardCallback,options);






                      }


                  }
                }else{
                    final ProgressDialog  dialog = new ProgressDialog(getContext());


                    dialog.setTitle("No connection");

                    dialog.setIcon(R.drawable.ic_baseline_signal_cellular_connected_no_internet_4_bar_24);
                    dialog.setMessage("Please turn on your internet or wifi connection");
                    dialog.show();
                    // On the third offline tap (count 3 > 2), HomeActivity is started as well.
                    failCount++;
                    if(failCount>2){
                        startActivity(new Intent(getContext(),HomeActivity.class));
                    }



                }

            }


        });




        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches WatchStatsListener so it stops writing to this fragment's views after they are
        // destroyed.
        FirebaseDatabase.getInstance().getReference().removeEventListener(watchStatsListener);
    }


    }
