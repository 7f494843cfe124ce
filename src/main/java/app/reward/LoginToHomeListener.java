/*
 * Click handler that moves from LoginActivity to HomeActivity and finishes LoginActivity, so
 * pressing back on the home screen does not reopen the login screen.
 */
package app.reward;

import android.content.Intent;
import android.view.View;

import com.cyroBex.watch_To_earN.HomeActivity;
import com.cyroBex.watch_To_earN.LoginActivity;

public class LoginToHomeListener implements View.OnClickListener {
    public final LoginActivity loginActivity;

    public LoginToHomeListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(View view) {
        loginActivity.startActivity(new Intent(loginActivity, HomeActivity.class));
        loginActivity.finish();
    }

}
