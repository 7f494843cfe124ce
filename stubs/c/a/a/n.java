/* Stand-in for a static helper class that R8 merged: a JSON put, an argument check and the account chooser. */
package c.a.a;

import android.content.Intent;

import com.google.android.gms.common.AccountPicker;

import org.json.JSONException;
import org.json.JSONObject;

public final class n {
    public static void m(JSONObject json, String key, boolean value) {
        try {
            json.put(key, value);
        } catch (JSONException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    public static void s(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** The Google account chooser for the options' account types. */
    public static Intent Z(c.d.b.b.d.a_2 options) {
        return AccountPicker.newChooseAccountIntent(new AccountPicker.AccountChooserOptions.Builder()
                .setAllowableAccountsTypes(options.c)
                .build());
    }
}
