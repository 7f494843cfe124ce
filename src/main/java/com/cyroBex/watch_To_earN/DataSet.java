package com.cyroBex.watch_To_earN;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import c.d.c.h.e;
import c.d.c.h.s;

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
                e ref = c.d.c.h.h.b().c();
                ref.d("UserDetails").d(savedUserName()).d("refer").g(referCodeInput.getText().toString());
            }
        });

        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                e ref = c.d.c.h.h.b().c();

                ref.b(new s() {
                    @Override
                    public void b(c.d.c.h.a_2 dataSnapshot) {
                        ref.d("UserDetails").d(savedUserName()).d("refer").f();
                    }

                    @Override
                    public void a(c.d.c.h.b_2 databaseError) {

                    }
                });
            }
        });
    }

    // the signed-in user, whose refer flag HomeActivity reads
    public String savedUserName() {
        return getSharedPreferences("SaveUserName", MODE_PRIVATE).getString("UserName", "value not find");
    }
}
