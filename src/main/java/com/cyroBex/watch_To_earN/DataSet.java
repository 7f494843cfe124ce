/*
 * Edits the current user's "refer" entry in the database by hand. One button writes the typed text
 * to UserDetails/<user>/refer and the other deletes that entry. The user key comes from the
 * "SaveUserName" preferences, which sign-in and sign-up fill in.
 */
package com.cyroBex.watch_To_earN;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class DataSet extends AppCompatActivity {

    public EditText referCodeInput;
    public Button submitButton,removeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_set);

        referCodeInput=findViewById(R.id.EdittextId);
        submitButton=findViewById(R.id.SubmitButtton);
        removeButton=findViewById(R.id.RemoveButton);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
                // Overwrites any earlier value; an empty field stores an empty string.
                ref.child("UserDetails").child(savedUserName()).child("refer").setValue(referCodeInput.getText().toString());
            }
        });

        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatabaseReference ref = FirebaseDatabase.getInstance().getReference();

                // The value of this one-time root read is not used. The deletion runs only once
                // the read has returned, and nothing happens if the read is cancelled.
                ref.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        ref.child("UserDetails").child(savedUserName()).child("refer").removeValue();
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
            }
        });
    }

    // the signed-in user, whose refer flag HomeActivity reads
    public String savedUserName() {
        // When no name was saved, the fallback text itself becomes the child key, so reads and
        // writes land under that literal key.
        return getSharedPreferences("SaveUserName", MODE_PRIVATE).getString("UserName", "value not find");
    }
}
