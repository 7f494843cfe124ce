/*
 * Lets a user trade earned points for a fixed dollar payout through one of three methods.
 * onCreateView binds the views, reads the user name saved in SharedPreferences and registers an
 * AmountDisplayListener on the database root, which onDestroyView detaches again. The three method
 * tabs recolour themselves and relabel the four payout cards, and each card's label becomes both
 * the message of its confirmation dialog and the Way stored with the request. A card first
 * compares the number shown in withdrawPoints with its cost, then asks for an account number,
 * reads the database once, and writes a request only when no Method is stored under
 * WithdrawRequest/Withdraw/<userName> and hasBalance confirms that the stored Amount still covers
 * the cost. The static helpers take the fragment as an argument and use its activity or context,
 * so it must be attached when they run.
 */
package app.reward;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import com.google.android.material.snackbar.Snackbar;
import com.cyroBex.watch_To_earN.HomeActivity;
import com.cyroBex.watch_To_earN.R;

import java.util.Calendar;

public class RedeemFragment extends Fragment {

    /**
     * Backgrounds of the three method tabs; clicking one paints it green and the other two white.
     */
    public LinearLayout paypalBackground , paytmBackground , payoneerBackground ;
    /**
     * Tab labels, coloured the opposite way to their backgrounds: white on the selected tab, green
     * on the other two.
     */
    public TextView paypalText , paytmText , payoneerText ;
    /**
     * withdrawPoints holds the balance that each card button parses before it opens a dialog, so
     * its text must be a plain integer, or Integer.parseInt throws NumberFormatException inside
     * the click handler.
     */
    public TextView totalRupee , totalDollar , withdrawPoints ;
    /**
     * The four payout cards in ascending order; their handlers require 5000, 10000, 15000 and
     * 20000 points.
     */
    public CardView card5Button , card10Button , card15Button , card20Button ;
    /**
     * Key of this user's nodes under UserDetails and under WithdrawRequest/Withdraw. It is read
     * once in onCreateView and falls back to the literal "value not find" when nothing was saved,
     * in which case every read and write below goes to a node of that name.
     */
    public String userName;
    /**
     * Hint for the account field in each card's dialog; onCreateView overwrites this initial text
     * before any card listener is attached, and no tab changes it, so the hint is the same
     * whichever method is selected.
     */
    public String paytmHint = "Enter PAYTM No";
    /**
     * Icons of the four cards, swapped together by whichever tab is clicked.
     */
    public ImageView methodIcon1 , methodIcon2 , methodIcon3 , methodIcon4 ;
    /**
     * Card labels written by the tabs. Each card reads its own label both as the dialog message
     * and as the Way stored with the request, so the last selected tab decides the method that is
     * recorded.
     */
    public TextView methodText1 , methodText2 , methodText3 , methodText4 ;
    /**
     * Kept in a field so onDestroyView can detach the same instance that onCreateView registered.
     */
    public AmountDisplayListener amountListener;


    /**
     * Binds the views, loads the user name and then attaches all listeners. No tab is selected by
     * code here, so until the user clicks one the card labels keep whatever text the layout gives
     * them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_redeem, container, false);
        // find by view
        withdrawPoints =  view.findViewById(R.id.WithdrawhPageMainPoint);
        // The PayPal, Paytm and Payoneer fields are bound to the bitcointext, bkashtext and
        // rockettext ids; the background fields below follow the same pairing.
        paypalText = view.findViewById(R.id.bitcointext);
        paytmText = view.findViewById(R.id.bkashtext);
        payoneerText = view.findViewById(R.id.rockettext);
        totalRupee = view.findViewById(R.id.TotalRupee);
        totalDollar = view.findViewById(R.id.TotalDollar);
        paypalBackground = view.findViewById(R.id.bitcoinbackground);
        paytmBackground = view.findViewById(R.id.bkashbackground);
        payoneerBackground = view.findViewById(R.id.rocketbackground);
        methodIcon1 = view.findViewById(R.id.MethodIcon1);
        methodIcon2 = view.findViewById(R.id.MethodIcon2);
        methodIcon3 = view.findViewById(R.id.MethodIcon3);
        methodIcon4 = view.findViewById(R.id.MethodIcon4);
        methodText1 = view.findViewById(R.id.Methodtext1);
        methodText2 = view.findViewById(R.id.Methodtext2);
        methodText3 = view.findViewById(R.id.Methodtext3);
        methodText4 = view.findViewById(R.id.Methodtext4);
        // Cards in ascending cost order: 5, 10, 15 and 20 dollars.
        card5Button = view.findViewById(R.id.dollarCardButtonId5);
        card10Button = view.findViewById(R.id.dollarCardButtonId10);
        card15Button = view.findViewById(R.id.dollarCardButtonId15);
        card20Button = view.findViewById(R.id.dollarCardButtonId20);
        //check internent
        showNoConnectionDialog(this);
        // get user name
        SharedPreferences sp = getActivity().getSharedPreferences("SaveUserName" , Context.MODE_PRIVATE);
        // Must be read before any listener runs, because every database path in the handlers is
        // built from it.
        userName =  sp.getString("UserName" , "value not find");

        //get user money default
        Query databaseUser = FirebaseDatabase.getInstance().getReference();
        ValueEventListener userListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                totalRupee.setText(snapshot.child("UserDetails").child(userName).child("Amount").getValue().toString());
                int rupeeTotal = Integer.parseInt( snapshot.child("UserDetails").child(userName).child("Amount").getValue().toString());
                totalDollar.setText(String.valueOf(rupeeTotal / 1000));
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        };
        // Registered on the root reference, so it is called for a change anywhere in the database,
        // not only under this user's nodes.
        amountListener = new AmountDisplayListener(this);
        databaseUser.addValueEventListener(amountListener);
        // Runs before the card listeners are attached, so this is the hint every input field
        // shows.
        paytmHint = "Enter Paytm No";
        //on Click button
        paytmBackground.setOnClickListener(new View.OnClickListener() {
            // Marks Paytm as selected and relabels all four cards as PAYTM payouts with the bkash
            // icon; the PayPal and Payoneer handlers below do the same for their own tab, so after
            // any tab click exactly one tab is green.
            @Override
            public void onClick(View v) {
                paypalBackground.setBackgroundColor(getResources().getColor(R.color.whidcolour));
                paytmBackground.setBackgroundColor(getResources().getColor(R.color.greencolour));
                payoneerBackground.setBackgroundColor(getResources().getColor(R.color.whidcolour));
                paypalText.setTextColor(getResources().getColor(R.color.greencolour));
                paytmText.setTextColor(getResources().getColor(R.color.whidcolour));
                payoneerText.setTextColor(getResources().getColor(R.color.greencolour));

                methodIcon1.setImageResource(R.drawable.bkash);
                methodIcon2.setImageResource(R.drawable.bkash);
                methodIcon3.setImageResource(R.drawable.bkash);
                methodIcon4.setImageResource(R.drawable.bkash);
                methodText1.setText("5$ PAYTM Payout");
                methodText2.setText("10$ PAYTM Payout");
                methodText3.setText("15$ PAYTM Payout");
                methodText4.setText("20$ PAYTM Payout");
            }
        });
        //paypalBackground
        paypalBackground.setOnClickListener(new View.OnClickListener() {
            // Marks PayPal as selected and relabels the cards as PAYPAL payouts with the
            // ic_bitcoin icon.
            @Override
            public void onClick(View v) {
                paypalBackground.setBackgroundColor(getResources().getColor(R.color.greencolour));
                paytmBackground.setBackgroundColor(getResources().getColor(R.color.whidcolour));
                payoneerBackground.setBackgroundColor(getResources().getColor(R.color.whidcolour));
                paypalText.setTextColor(getResources().getColor(R.color.whidcolour));
                paytmText.setTextColor(getResources().getColor(R.color.greencolour));
                payoneerText.setTextColor(getResources().getColor(R.color.greencolour));

                methodIcon1.setImageResource(R.drawable.ic_bitcoin);
                methodIcon2.setImageResource(R.drawable.ic_bitcoin);
                methodIcon3.setImageResource(R.drawable.ic_bitcoin);
                methodIcon4.setImageResource(R.drawable.ic_bitcoin);
                methodText1.setText("5$ PAYPAL Payout");
                methodText2.setText("10$ PAYPAL Payout");
                methodText3.setText("15$ PAYPAL Payout");
                methodText4.setText("20$ PAYPAL Payout");
            }
        });
        //payoneerBackground
        payoneerBackground.setOnClickListener(new View.OnClickListener() {
            // Marks Payoneer as selected and relabels the cards as Payoneer payouts with the
            // rocket icon.
            @Override
            public void onClick(View v) {
                paypalBackground.setBackgroundColor(getResources().getColor(R.color.whidcolour));
                paytmBackground.setBackgroundColor(getResources().getColor(R.color.whidcolour));
                payoneerBackground.setBackgroundColor(getResources().getColor(R.color.greencolour));
                paypalText.setTextColor(getResources().getColor(R.color.greencolour));
                paytmText.setTextColor(getResources().getColor(R.color.greencolour));
                payoneerText.setTextColor(getResources().getColor(R.color.whidcolour));
                methodIcon1.setImageResource(R.drawable.rocket);
                methodIcon2.setImageResource(R.drawable.rocket);
                methodIcon3.setImageResource(R.drawable.rocket);
                methodIcon4.setImageResource(R.drawable.rocket);
                methodText1.setText("5$ Payoneer Payout");
                methodText2.setText("10$ Payoneer Payout");
                methodText3.setText("15$ Payoneer Payout");
                methodText4.setText("20$ Payoneer Payout");
            }
        });
        //card 5 dollar button
        card5Button.setOnClickListener(new View.OnClickListener() {
            // Opens a confirmation for a 5$ payout when the displayed balance allows it; the
            // deduction itself happens later, against a fresh read of the database.
            @Override
            public void onClick(View v) {
                // The balance comes from the text on screen, not from the database, so this first
                // check can be stale; hasBalance repeats it on the snapshot before anything is
                // written.
                int balance = Integer.parseInt(withdrawPoints.getText().toString());
                int requiredPoints = 5000;
                // For example, a displayed 7200 passes (7200 >= 5000) and opens the dialog, while
                // 4800 goes to the else branch and only shows "Not enough balance".
                if(balance >= requiredPoints)
                {
                    // A new field is created on every click, so each dialog starts empty; the SURE
                    // listener reads this same instance through the closure.
                    final EditText input = new EditText(getContext());
                    input.setHint(paytmHint);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    // Uses methodText1's current label, so the dialog names the method of the tab
                    // selected last.
                    builder.setMessage(methodText1.getText().toString());
                    builder.setView(input);
                    // Specifying dialog ok button
                    DialogInterface.OnClickListener sureListener = new DialogInterface.OnClickListener() {
                        // Either button closes the dialog, so after a rejected empty entry the
                        // user has to tap the card again.
                        public void onClick(DialogInterface dialog, int id) {
                            // Only the exact empty string is rejected; an entry made of spaces
                            // passes and is stored as the Method.
                            if (input.getText().toString().equals(""))
                            {
                                Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content) , "Faild!  Please fill payment method" , Snackbar.LENGTH_LONG);
                                snackbar.setTextColor(Color.RED);
                                snackbar.show();
                            }
                            else {
                                //Showing The Alert Dialog
                                showNoConnectionDialog(RedeemFragment.this);
                                // The connectivity check just above only shows a dialog; this read
                                // is issued whatever the network state.
                                DatabaseReference userDatabase = FirebaseDatabase.getInstance().getReference();
                                // One single-value read of the whole root, so the same snapshot
                                // supplies both the pending-request check and the balance that
                                // hasBalance and the deduction use.
                                userDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(DataSnapshot snapshot) {
                                        // A stored Method marks a pending request for this user;
                                        // as long as it exists, every card lands in the else
                                        // branch and nothing is written.
                                        if(snapshot.child("WithdrawRequest").child("Withdraw").child(userName).child("Method").getValue() == null){
                                            // hasBalance shows its own snackbar when the stored
                                            // Amount is too low or missing, so returning here
                                            // needs no further message.
                                            if (!hasBalance(RedeemFragment.this, snapshot, requiredPoints)) {
                                                return;
                                            }
                                            // From here the request fields and the new balance are
                                            // written as separate setValue calls. Amount becomes
                                            // the snapshot's Amount minus requiredPoints, e.g.
                                            // 12000 - 5000 = 7000, computed from the value read
                                            // rather than from the screen.
                                            Calendar calendar = Calendar.getInstance();
                                            int day , month , year ;
                                            day = calendar.get(Calendar.DATE);
                                            // Calendar.MONTH counts from 0, hence the + 1 so that
                                            // January is stored as 1.
                                            month = calendar.get(Calendar.MONTH) + 1;
                                            year = calendar.get(Calendar.YEAR);
                                            //Requested user withdraw , this time will adding user method for User Name
                                            userDatabase.child("WithdrawRequest").child("Withdraw").child(userName).child("Method").setValue(input.getText().toString());
                                            // Way records the card label as shown, e.g. "5$ PAYTM
                                            // Payout" after the Paytm tab was chosen.
                                            userDatabase.child("WithdrawRequest").child("Withdraw").child(userName).child("Way").setValue(methodText1.getText().toString());
                                            // Dates are stored as day|month|year without zero
                                            // padding; the same string goes to LastWithdrawDate
                                            // below.
                                            userDatabase.child("WithdrawRequest").child("Withdraw").child(userName).child("Date").setValue(day+"|"+month+"|"+year);
                                            //Logic for points manipulation
                                            userDatabase.child("UserDetails").child(userName).child("Amount").setValue(
                                                    (Integer.parseInt(snapshot.child("UserDetails").child(userName).child("Amount").getValue().toString())
                                                            - requiredPoints)
                                            );
                                            // Written after the balance deduction, with the same
                                            // date string as the request's Date.
                                            userDatabase.child("UserDetails").child(userName).child("LastWithdrawDate").setValue(day+"|"+month+"|"+year);
                                            // This card shows the success dialog before starting
                                            // HomeActivity; the 10, 15 and 20 dollar cards make
                                            // the same two calls in the opposite order.
                                            showWithdrawSuccess(RedeemFragment.this);
                                            startActivity(new Intent(getContext(), HomeActivity.class));
                                        }
                                        else {
                                            // Reached whenever a Method already exists: no field
                                            // is written, and the user is told that the earlier
                                            // request must complete first.
                                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                            builder.setTitle("Failed!");
                                            builder.setMessage("The withdrawals you have made before will be completed first and then you will be able to withdraw again!");
                                            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                }};
                                            // The Ok handler is empty; the button's default
                                            // dismissal closes the dialog.
                                            builder.setPositiveButton("Ok", okListener);
                                            // Creating the alert dialog window
                                            builder.create().show();
                                        }
                                    }
                                    // Called when the read is cancelled or denied; nothing has
                                    // been written at that point, so the user can simply try
                                    // again.
                                    @Override
                                    public void onCancelled(DatabaseError error) {

                                        Toast.makeText(getContext(), "Failed! Please try again", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    };
                    // SURE starts the submission; EDIT below has an empty handler and only closes
                    // the dialog, so the user must tap the card again to change the entry.
                    builder.setPositiveButton("SURE", sureListener);
                    //Specifying dialog cancel button
                    DialogInterface.OnClickListener editListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    };
                    builder.setNegativeButton("EDIT", editListener);
                    // Creating the alert dialog window
                    builder.create().show();
                }
                else
                {
                    // Shown when the on-screen balance is below this card's cost; neither a dialog
                    // nor a database access happens in that case.
                    Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content) ,"Not enough balance" ,Snackbar.LENGTH_LONG);
                    snackbar.setTextColor(Color.RED);
                    snackbar.show();
                }
            }
        });

        //card 10 dollar button
        card10Button.setOnClickListener(new View.OnClickListener() {
            // Same flow as the 5$ card, with a cost of 10000 points and methodText2 as the dialog
            // message and as the stored Way.
            @Override
            public void onClick(View v) {
                int balance = Integer.parseInt(withdrawPoints.getText().toString());
                // For example, a displayed 12000 passes; if the stored Amount is also 12000, the
                // write below leaves 2000.
                int requiredPoints = 10000;
                if(balance >= requiredPoints)
                {
                    final EditText input = new EditText(getContext());
                    input.setHint(paytmHint);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    // Label of the second card, taken at click time so it follows the selected
                    // tab.
                    builder.setMessage(methodText2.getText().toString());
                    builder.setView(input);
                    // Specifying dialog ok button
                    DialogInterface.OnClickListener sureListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if (input.getText().toString().equals(""))
                            {
                                Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content) , "Faild!  Please fill payment method" , Snackbar.LENGTH_LONG);
                                snackbar.setTextColor(Color.RED);
                                snackbar.show();
                            }
                            else {
                                //Showing The Alert Dialog
                                showNoConnectionDialog(RedeemFragment.this);
                                DatabaseReference userDatabase = FirebaseDatabase.getInstance().getReference();
                                userDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(DataSnapshot snapshot) {
                                        // Same pending-request gate as the 5$ card: an existing
                                        // Method blocks any new request.
                                        if(snapshot.child("WithdrawRequest").child("Withdraw").child(userName).child("Method").getValue() == null){
                                            // Re-checks the stored Amount against 10000 before any
                                            // write, since the screen value may be stale.
                                            if (!hasBalance(RedeemFragment.this, snapshot, requiredPoints)) {
                                                return;
                                            }
                                            Calendar calendar = Calendar.getInstance();
                                            int day , month , year ;
                                            day = calendar.get(Calendar.DATE);
                                            month = calendar.get(Calendar.MONTH) + 1;
                                            year = calendar.get(Calendar.YEAR);
                                            //Requested user withdraw , this time will adding user method for User Name
                                            userDatabase.child("WithdrawRequest").child("Withdraw").child(userName).child("Method").setValue(input.getText().toString());
                                            userDatabase.child("WithdrawRequest").child("Withdraw").child(userName).child("Way").setValue(methodText2.getText().toString());
                                            userDatabase.child("WithdrawRequest").child("Withdraw").child(userName).child("Date").setValue(day+"|"+month+"|"+year);
                                            //Logic for points manipulation
                                            userDatabase.child("UserDetails").child(userName).child("Amount").setValue(
                                                    (Integer.parseInt(snapshot.child("UserDetails").child(userName).child("Amount").getValue().toString())
                                                            - requiredPoints)
                                            );
                                            userDatabase.child("UserDetails").child(userName).child("LastWithdrawDate").setValue(day+"|"+month+"|"+year);
                                            // Here HomeActivity is started before the success
                                            // dialog, unlike on the 5$ card.
                                            startActivity(new Intent(getContext(), HomeActivity.class));
                                            showWithdrawSuccess(RedeemFragment.this);
                                        }
                                        else {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                            builder.setTitle("Failed!");
                                            builder.setMessage("The withdrawals you have made before will be completed first and then you will be able to withdraw again!");
                                            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                }};
                                            builder.setPositiveButton("Ok", okListener);
                                            // Creating the alert dialog window
                                            builder.create().show();
                                        }
                                    }
                                    @Override
                                    public void onCancelled(DatabaseError error) {

                                        Toast.makeText(getContext(), "Failed! Please try again", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    };
                    builder.setPositiveButton("SURE", sureListener);
                    //Specifying dialog cancel button
                    DialogInterface.OnClickListener editListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    };
                    builder.setNegativeButton("EDIT", editListener);
                    // Creating the alert dialog window
                    builder.create().show();
                }
                else
                {
                    // Only the on-screen balance is checked here; nothing is read from the
                    // database.
                    Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content)  ,"Not enough balance" ,Snackbar.LENGTH_LONG);
                    snackbar.setTextColor(Color.RED);
                    snackbar.show();
                }
            }
        });

        //card 15 dollar button
        card15Button.setOnClickListener(new View.OnClickListener() {
            // Same flow as the 5$ card, with a cost of 15000 points and methodText3 as the dialog
            // message and as the stored Way.
            @Override
            public void onClick(View v) {
                int balance = Integer.parseInt(withdrawPoints.getText().toString());
                // For example, a displayed 14999 fails this check and only shows the snackbar,
                // while 15000 passes because the comparison is >=.
                int requiredPoints = 15000;
                if(balance >= requiredPoints)
                {
                    final EditText input = new EditText(getContext());
                    input.setHint(paytmHint);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(methodText3.getText().toString());
                    builder.setView(input);
                    // Specifying dialog ok button
                    DialogInterface.OnClickListener sureListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if (input.getText().toString().equals(""))
                            {
                                Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content) , "Faild!  Please fill payment method" , Snackbar.LENGTH_LONG);
                                snackbar.setTextColor(Color.RED);
                                snackbar.show();
                            }
                            else {
                                //Showing The Alert Dialog
                                showNoConnectionDialog(RedeemFragment.this);
                                DatabaseReference userDatabase = FirebaseDatabase.getInstance().getReference();
                                userDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(DataSnapshot snapshot) {
                                        if(snapshot.child("WithdrawRequest").child("Withdraw").child(userName).child("Method").getValue() == null){
                                            // The stored Amount must also be at least 15000, or
                                            // hasBalance shows its snackbar and nothing is
                                            // written.
                                            if (!hasBalance(RedeemFragment.this, snapshot, requiredPoints)) {
                                                return;
                                            }
                                            Calendar calendar = Calendar.getInstance();
                                            int day , month , year ;
                                            day = calendar.get(Calendar.DATE);
                                            month = calendar.get(Calendar.MONTH) + 1;
                                            year = calendar.get(Calendar.YEAR);
                                            //Requested user withdraw , this time will adding user method for User Name
                                            userDatabase.child("WithdrawRequest").child("Withdraw").child(userName).child("Method").setValue(input.getText().toString());
                                            userDatabase.child("WithdrawRequest").child("Withdraw").child(userName).child("Way").setValue(methodText3.getText().toString());
                                            userDatabase.child("WithdrawRequest").child("Withdraw").child(userName).child("Date").setValue(day+"|"+month+"|"+year);
                                            //Logic for points manipulation
                                            userDatabase.child("UserDetails").child(userName).child("Amount").setValue(
                                                    (Integer.parseInt(snapshot.child("UserDetails").child(userName).child("Amount").getValue().toString())
                                                            - requiredPoints)
                                            );
                                            userDatabase.child("UserDetails").child(userName).child("LastWithdrawDate").setValue(day+"|"+month+"|"+year);
                                            // As on the 10$ card, HomeActivity is started before
                                            // the success dialog is shown.
                                            startActivity(new Intent(getContext(), HomeActivity.class));
                                            showWithdrawSuccess(RedeemFragment.this);
                                        }
                                        else {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                            builder.setTitle("Failed!");
                                            builder.setMessage("The withdrawals you have made before will be completed first and then you will be able to withdraw again!");
                                            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                }};
                                            builder.setPositiveButton("Ok", okListener);
                                            // Creating the alert dialog window
                                            builder.create().show();
                                        }
                                    }
                                    @Override
                                    public void onCancelled(DatabaseError error) {

                                        Toast.makeText(getContext(), "Failed! Please try again", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    };
                    builder.setPositiveButton("SURE", sureListener);
                    //Specifying dialog cancel button
                    DialogInterface.OnClickListener editListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    };
                    builder.setNegativeButton("EDIT", editListener);
                    // Creating the alert dialog window
                    builder.create().show();
                }
                else
                {
                    Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content)  ,"Not enough balance" ,Snackbar.LENGTH_LONG);
                    snackbar.setTextColor(Color.RED);
                    snackbar.show();
                }
            }
        });

        //card 20 dollar button
        card20Button.setOnClickListener(new View.OnClickListener() {
            // Same flow as the 5$ card, with a cost of 20000 points and methodText4 as the dialog
            // message and as the stored Way.
            @Override
            public void onClick(View v) {
                int balance = Integer.parseInt(withdrawPoints.getText().toString());
                // For example, a displayed 25000 passes; a stored Amount of 25000 then becomes
                // 5000 after the write.
                int requiredPoints = 20000;
                if(balance >= requiredPoints)
                {
                    final EditText input = new EditText(getContext());
                    input.setHint(paytmHint);
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(methodText4.getText().toString());
                    builder.setView(input);
                    // Specifying dialog ok button
                    DialogInterface.OnClickListener sureListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if (input.getText().toString().equals(""))
                            {
                                Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content) , "Faild!  Please fill payment method" , Snackbar.LENGTH_LONG);
                                snackbar.setTextColor(Color.RED);
                                snackbar.show();
                            }
                            else {
                                //Showing The Alert Dialog
                                showNoConnectionDialog(RedeemFragment.this);
                                DatabaseReference userDatabase = FirebaseDatabase.getInstance().getReference();
                                userDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
                                    @Override
                                    public void onDataChange(DataSnapshot snapshot) {
                                        if(snapshot.child("WithdrawRequest").child("Withdraw").child(userName).child("Method").getValue() == null){
                                            // The stored Amount must also be at least 20000, or
                                            // hasBalance shows its snackbar and nothing is
                                            // written.
                                            if (!hasBalance(RedeemFragment.this, snapshot, requiredPoints)) {
                                                return;
                                            }
                                            Calendar calendar = Calendar.getInstance();
                                            int day , month , year ;
                                            day = calendar.get(Calendar.DATE);
                                            month = calendar.get(Calendar.MONTH) + 1;
                                            year = calendar.get(Calendar.YEAR);
                                            //Requested user withdraw , this time will adding user method for User Name
                                            userDatabase.child("WithdrawRequest").child("Withdraw").child(userName).child("Method").setValue(input.getText().toString());
                                            userDatabase.child("WithdrawRequest").child("Withdraw").child(userName).child("Way").setValue(methodText4.getText().toString());
                                            userDatabase.child("WithdrawRequest").child("Withdraw").child(userName).child("Date").setValue(day+"|"+month+"|"+year);
                                            //Logic for points manipulation
                                            userDatabase.child("UserDetails").child(userName).child("Amount").setValue(
                                                    (Integer.parseInt(snapshot.child("UserDetails").child(userName).child("Amount").getValue().toString())
                                                            - requiredPoints)
                                            );
                                            userDatabase.child("UserDetails").child(userName).child("LastWithdrawDate").setValue(day+"|"+month+"|"+year);
                                            // As on the 10$ and 15$ cards, HomeActivity is started
                                            // before the success dialog is shown.
                                            startActivity(new Intent(getContext(), HomeActivity.class));
                                            showWithdrawSuccess(RedeemFragment.this);
                                        }
                                        else {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                            builder.setTitle("Failed!");
                                            builder.setMessage("The withdrawals you have made before will be completed first and then you will be able to withdraw again!");
                                            DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                }};
                                            builder.setPositiveButton("Ok", okListener);
                                            // Creating the alert dialog window
                                            builder.create().show();
                                        }
                                    }
                                    @Override
                                    public void onCancelled(DatabaseError error) {

                                        Toast.makeText(getContext(), "Failed! Please try again", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        }
                    };
                    builder.setPositiveButton("SURE", sureListener);
                    //Specifying dialog cancel button
                    DialogInterface.OnClickListener editListener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    };
                    builder.setNegativeButton("EDIT", editListener);
                    // Creating the alert dialog window
                    builder.create().show();
                }
                else
                {
                    Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content)  ,"Not enough balance" ,Snackbar.LENGTH_LONG);
                    snackbar.setTextColor(Color.RED);
                    snackbar.show();
                }
            }
        });
        return view;
    }

    /**
     * Pairs with the registration in onCreateView, so each created view adds the listener once and
     * removes it once.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener from the same root reference it was added to; without this it would
        // keep receiving every database change after the view is destroyed.
        FirebaseDatabase.getInstance().getReference().removeEventListener(amountListener);
    }

    //Whether the balance just read still covers the payout; says so when it does not
    public static boolean hasBalance(RedeemFragment fragment, DataSnapshot snapshot, int points) {
        // Reads Amount from the snapshot passed in rather than from the screen, so the value
        // reflects the database at the time of the single read.
        Object amount = snapshot.child("UserDetails").child(fragment.userName).child("Amount").getValue();
        // A missing Amount counts as too low. For example, a stored 4000 against 5000 points
        // returns false, and 5000 against 5000 returns true; a non-numeric Amount makes parseInt
        // throw NumberFormatException.
        if (amount != null && Integer.parseInt(amount.toString()) >= points) {
            return true;
        }
        // The same red message that the card buttons show for a low displayed balance, so the user
        // sees one text whichever check failed.
        Snackbar snackbar = Snackbar.make(fragment.getActivity().findViewById(android.R.id.content), "Not enough balance", Snackbar.LENGTH_LONG);
        snackbar.setTextColor(Color.RED);
        snackbar.show();
        return false;
    }

    /**
     * Only reports missing connectivity and returns nothing, so callers carry on whatever the
     * network state is.
     */
    public static void showNoConnectionDialog(RedeemFragment fragment)
    {
        ConnectivityManager cm = (ConnectivityManager) fragment.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only a null result counts as offline; the connected state of a returned network is not
        // checked.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null;
        if(isConnected)
        {
            boolean isWiFi = activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
        }
        else
        {
            // Progress Dialog for User Interaction
            ProgressDialog dialog = new ProgressDialog(fragment.getContext());
            // A new dialog is built on every call, so each check made while offline opens another
            // one.
            dialog.setTitle("No connection");
            dialog.setIcon(R.drawable.ic_baseline_signal_cellular_connected_no_internet_4_bar_24);
            dialog.setMessage("Please turn on your internet or wifi connection");
            dialog.show();
        }
    }
    //Showing withdraw success
    public static void showWithdrawSuccess(RedeemFragment fragment){
        // Initialize a new dialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        // Set the alert dialog title
        builder.setTitle("Withdraw Success");
        // set positive button
        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            // The empty handler leaves closing the dialog to the Ok button's default dismissal.
            public void onClick(DialogInterface dialog, int id) {

            }
        };
        // The success dialog has only a title and this button, so it states no amount or method.
        builder.setPositiveButton("Ok", okListener);
        // Creating the alert dialog window
        builder.create().show();
    }
}
