/*
 * Shows the user's referral screen: the refer code from local preferences, plus the referral count
 * and the points per referral from Firebase. The code can be copied to the clipboard or sent
 * through the system share sheet, with a Play Store link built from the package name. A root-level
 * value listener is attached in onCreateView and detached in onDestroyView. It refreshes both
 * counters whenever any part of the database changes.
 */
package app.reward;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.cyroBex.watch_To_earN.R;

public class ReferFragment extends Fragment {
  
  public TextView referCodeView;
  public TextView totalReferView;
  public TextView pointsView;
  
  public ImageView copyButton;
  
  public CardView  shareCard;
  
  
  /**
   * Read from the "SaveUserName" preferences; when no name is stored it is the literal "value not
   * find". It is both the code shown to the user and the child key under UserDetails.
   */
  public String referCode;
  public Animation clickAnimation;
  /**
   * Held in a field so onDestroyView can detach the same instance that was attached; removal
   * matches by listener object.
   */
  public ValueEventListener referListener;
  
  
   public ReferFragment(){
     
   }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    
    View view=inflater.inflate(R.layout.fragment_refer, container, false);
    
    referCodeView=view.findViewById(R.id.ReferPageReferCodeTextId);
    totalReferView=view.findViewById(R.id.TotalReferTextId);
    pointsView=view.findViewById(R.id.ReferPointTextId);
    
    copyButton=view.findViewById(R.id.ReferPageReferCodeCopyId);
   
    shareCard=view.findViewById(R.id.ReferPageShareLinkButtonId);
  
    clickAnimation=AnimationUtils.loadAnimation(getContext(),R.anim.animation);
    
    // Plays the shared click animation once as the page opens. The same Animation object is reused
    // by both buttons.
    shareCard.startAnimation(clickAnimation);
    
    SharedPreferences prefer=getActivity().getSharedPreferences("SaveUserName",Context.MODE_PRIVATE);
    referCode=prefer.getString("UserName","value not find");
    referCodeView.setText(referCode);
    
    
    
    
    
    copyButton.setOnClickListener(new View.OnClickListener(){
        
        @Override
        public void onClick(View v) {
          
          ClipboardManager clipboard=(ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
          // The clip's label and its text are both the refer code.
          ClipData clip=ClipData.newPlainText(referCode,referCode);
          clipboard.setPrimaryClip(clip);
          
          copyButton.startAnimation(clickAnimation);
          Toast.makeText(getContext(),"Copyed",Toast.LENGTH_SHORT).show();
          
        }
      });
      
     
    shareCard.setOnClickListener(new View.OnClickListener(){
        
        @Override
        public void onClick(View v) {
          shareCard.startAnimation(clickAnimation);
          
          String packageName = getActivity().getApplicationContext().getPackageName();
          
          Intent shareIntent=new Intent(Intent.ACTION_SEND);
          String shareMessage ="Your Refer Code : "+referCode+"  Share to your  friend and earn money. App Download link :  https://play.google.com/store/apps/details?id="+packageName;
          
          shareIntent.setType("text/plain");
          shareIntent.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.app_name));
          shareIntent.putExtra(Intent.EXTRA_TEXT,shareMessage);
          startActivity(Intent.createChooser(shareIntent,getString(R.string.app_name)));
          
        }
      });
    // This is a root reference, so every callback gets a snapshot of the whole database and fires
    // on a change anywhere in it.
    DatabaseReference ref=FirebaseDatabase.getInstance().getReference();
    referListener=new ValueEventListener(){
      
     
      
      @Override
      public void onDataChange(DataSnapshot dataSnapshot) {
        
        if(dataSnapshot.child("AllWorkAmountSet").child("ReferAmount").getValue()!=null){
          pointsView.setText(dataSnapshot.child("AllWorkAmountSet").child("ReferAmount").getValue()+" POINT");
        }else{
          // An absent ReferAmount shows "0 Point" instead of a number.
          pointsView.setText("0 Point");
          
        }
        if(dataSnapshot.child("UserDetails").child(referCode).child("TotalReferral").getValue()!=null){
          totalReferView.setText(dataSnapshot.child("UserDetails").child(referCode).child("TotalReferral").getValue().toString());
        }else{
          // A missing counter is created as the string "0". Because the listener watches the root,
          // this write triggers another onDataChange, which then takes the first branch.
          ref.child("UserDetails").child(referCode).child("TotalReferral").setValue("0");
          totalReferView.setText("0");
        }
        
        
        
      }
      
      @Override
      public void onCancelled(DatabaseError databaseError) {
        
      }
    };
    // keeps listening for changes of the database values
    ref.addValueEventListener(referListener);
    
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Detaches the listener added in onCreateView, so updates stop touching the views of a
    // destroyed layout.
    FirebaseDatabase.getInstance().getReference().removeEventListener(referListener);
  }
}
