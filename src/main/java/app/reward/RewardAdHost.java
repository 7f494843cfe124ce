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

import androidx.appcompat.app.AlertController;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import c.d.b.b.g.a.zn2;
import c.d.c.h.w.s0;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.cyroBex.watch_To_earN.HomeActivity;
import com.cyroBex.watch_To_earN.R;

import java.util.Random;

public class RewardAdHost extends Fragment {


    public String userName;



    public int rewardAmount;
    public String watchedCount;
    public String dailyLimit;

    public  c.d.b.b.a.l interstitialAd;



    public TextView winText;

    public CardView videoCard;
    public Button playButton;
    public Animation pressUpAnimation;
    public Animation pressDownAnimation;
    public Animation scrollUpAutoAnimation;


    public int failCount;




    public TextView completeSpinText;
    public TextView maxSpinText;

    //Dialog interface//
    public Animation dialogAnimation;
    public ProgressDialog progressDialog;

    public static boolean rewardGranted=false;
    public  TextView adInfoText;
    

    public ImageView loadButton;
     public RewardAdHost(){

    }

    public static final String[] adZoneIds={
        "YOUR_AD_ZONE_ID_1",
        "YOUR_AD_ZONE_ID_2",
        "YOUR_AD_ZONE_ID_3"
    };

    public c.a.a.b_2 adRequest;
    public c.a.a.k rewardCallback;
    public c.a.a.j adHandler;



    @Override
    public View E(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view=inflater.inflate(R.layout.fragment_video_view2, container, false);



//StartApp//
        StartAppSDK.setTestAdsEnabled(false);
        StartAppAd.disableAutoInterstitial();
        StartAppAd.disableSplash();
        StartAppAd startAppad=new StartAppAd(m());

//Ad Sdk//

        c.a.a.f  appOptions = new c.a.a.f();
        c.a.a.n.m(appOptions.d,"keep_screen_on",true);

        c.a.a.a_2.e(i(),appOptions,"YOUR_AD_APP_ID",adZoneIds);

        //All Animation//

        dialogAnimation=AnimationUtils.loadAnimation(m(),R.anim.dialouge_animaton);

        pressDownAnimation=AnimationUtils.loadAnimation(m(),R.anim.scrole_up);
        pressUpAnimation=AnimationUtils.loadAnimation(m(),R.anim.scrole_down);

        scrollUpAutoAnimation=AnimationUtils.loadAnimation(m(),R.anim.scrole_up_auto);
        Animation scrdown=AnimationUtils.loadAnimation(m(),R.anim.scrole_down_auto);



        //All Xml
        winText=(TextView)view.findViewById(R.id.WinTextId);

        videoCard=(CardView)view.findViewById(R.id.cardvideoview);
        playButton=(Button)view.findViewById(R.id.VideoPlayButton);

        adInfoText=(TextView)view.findViewById(R.id.AdinfoText);

        completeSpinText=(TextView)view.findViewById(R.id.CompleteSpin);

        maxSpinText=(TextView)view.findViewById(R.id.MaxSpin);

        loadButton=(ImageView)view.findViewById(R.id.AdLoadButton);
        


        //progress dilaouge//

        progressDialog=new ProgressDialog(i());
        progressDialog.setCancelable(false);
        progressDialog.show();
        progressDialog.setContentView(R.layout.progress_duialouger);
        progressDialog.getWindow().setBackgroundDrawable(null);


        // ad start //
        Context context2=m();
        AdEventListener adCallback = new AdEventListener(this);
        zn2.f().c(context2,null,adCallback);

        Context context = m();
        String appId = s().getString(R.string.APPID);
        zn2.f().c(context,appId,null);


        //interstial//
        interstitialAd=new c.d.b.b.a.l(m());
        interstitialAd.c(s().getString(R.string.INTERAd));



        //STatus//
        SharedPreferences sts;
        sts=i().getSharedPreferences("userrefer",Context.MODE_PRIVATE);

        if(sts.contains("refer")){
            String stsId=sts.getString("refer","0");
            if(stsId.equals("YesAll")){
                interstitialAd.b(new c.d.b.b.a.e.a_2().a());
            }else
            if(stsId.equals("Yes2")){
                interstitialAd.b(new c.d.b.b.a.e.a_2().a());
            }
        }
       

        loadButton.startAnimation(scrollUpAutoAnimation);



        //Reward Ammount//
        Random rand=new Random();
        rewardAmount=rand.nextInt(11)+10;
        winText.setText("You`ve won \n"+rewardAmount+" P");



        SharedPreferences prefer=i().getSharedPreferences("SaveUserName",Context.MODE_PRIVATE);
        userName=prefer.getString("UserName","value not find");

        c.d.c.h.e write= c.d.c.h.h.b().c();

        c.d.c.h.s rewardeventListener2=new RewardDayResetListener(this,write);

        write.b(rewardeventListener2);

        c.d.c.h.m rewardWatchLimit=c.d.c.h.h.b().c();
        c.d.c.h.s rewardeventListener=new WatchStatsListener(this);


        // keeps listening for changes of the database values
        rewardWatchLimit.a(new s0(rewardWatchLimit.a,rewardeventListener,rewardWatchLimit.c()));




        //play button click//
        videoCard.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                Toast.makeText(m(),"Click play now button",Toast.LENGTH_SHORT).show();
            }
        });
        playButton.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View p1,MotionEvent event){

                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    playButton.startAnimation(pressDownAnimation);
                }else if(event.getAction()==MotionEvent.ACTION_UP){
                    playButton.startAnimation(pressUpAnimation);

                }

                return false;

            }
        });
        loadButton.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View p1,MotionEvent event){

                if(event.getAction()==MotionEvent.ACTION_DOWN){
                    loadButton.startAnimation(pressDownAnimation);
                }else if(event.getAction()==MotionEvent.ACTION_UP){
                    loadButton.startAnimation(pressUpAnimation);

                }

                return false;

            }
        });
        
        
        



        loadButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View p1) {

                if(playButton.getText().toString()=="RELOAD"){

                    b.b.k.g.a_2 build= new b.b.k.g.a_2(m());
                    build.a.h="Cloase this page and open it again";

                    AlertController.b_2 param2=build.a;

                    param2.i="Accpet";
                    DialogInterface.OnClickListener clickListener2=new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            Intent intent3=new Intent(m(),HomeActivity.class);
                            a0(intent3);
                        }
                    };

                    param2.j=clickListener2;
                    build.a().show();
                }

                if(playButton.getText().toString()=="Faild!"){

                    b.b.k.g.a_2 build= new b.b.k.g.a_2(m());
                    build.a.h="Cloase this page and open it again";

                    AlertController.b_2 param2=build.a;

                    param2.i="Accpet";
                    DialogInterface.OnClickListener clickListener2=new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            Intent intent3=new Intent(m(),HomeActivity.class);
                            a0(intent3);
                        }
                    };
                    param2.j=clickListener2;
                    build.a().show();
                }
                ConnectivityManager con=(ConnectivityManager)i().getSystemService(m().CONNECTIVITY_SERVICE);
                NetworkInfo netinfo=con.getActiveNetworkInfo();

                if(netinfo!=null){
                  if(netinfo.getType()==ConnectivityManager.TYPE_WIFI||netinfo.getType()==ConnectivityManager.TYPE_MOBILE){


                      if(Integer.parseInt(watchedCount)>=Integer.parseInt(dailyLimit)){
                          ImageView dialogImage=new ImageView(m());
                          dialogImage.setImageResource(R.drawable.ic_stress);
                          dialogImage.startAnimation(dialogAnimation);

                          b.b.k.g.a_2 build= new b.b.k.g.a_2(m());
                          build.a.f="So Sad!";
                          build.a.t=dialogImage;
                          build.a.s=0;
                          build.a.u=false;
                          build.a.c=R.drawable.ic_sad;
                          build.a.h="Your today Video Watch complete.Please try again tomorrow";
                          build.a.m=false;



                          AlertController.b_2 param2=build.a;

                          param2.i="Accpet";

                          DialogInterface.OnClickListener clickListener2=new ExitDialogClickListener(RewardAdHost.this);

                          param2.j=clickListener2;


                          build.a().show();


                          c.d.c.h.e write2= c.d.c.h.h.b().c();

                          c.d.c.h.s rewardeventListener3=new WatchDayInitListener(RewardAdHost.this,write2);
                          write2.b(rewardeventListener3);

                      }else{




                          c.a.a.a_2.i(new RewardAdListener2(RewardAdHost.this));

                          rewardCallback=new RewardAdCallback(RewardAdHost.this);
                          c.a.a.b_2 options=new c.a.a.b_2();
                          options.a=false;
                          c.a.a.n.m(options.c,"confirmation_enabled",true);
                          options.b=false;
                          c.a.a.n.m(options.c,"results_enabled",true);
                          adRequest=options;

                          c.a.a.a_2.h("YOUR_AD_ZONE_ID_3",rewardCallback,options);






                      }


                  }
                }else{
                    final ProgressDialog  dialog = new ProgressDialog(m());


                    dialog.setTitle("No connection");

                    dialog.setIcon(R.drawable.ic_baseline_signal_cellular_connected_no_internet_4_bar_24);
                    dialog.setMessage("Please turn on your internet or wifi connection");
                    dialog.show();
                    failCount++;
                    if(failCount>2){
                        a0(new Intent(m(),HomeActivity.class));
                    }



                }

            }


        });




        return view;
    }
    @Override
    public LayoutInflater I(Bundle savedInstanceState) {
        return super.I(savedInstanceState);
    }


    }
