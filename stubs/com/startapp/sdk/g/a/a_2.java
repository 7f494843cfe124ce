/* Stand-in for the ad SDK: the base of the pieces that turn collected device info into a JSON array. */
package com.startapp.sdk.g.a;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class a_2 {
    public abstract JSONArray a(JSONArray uniqueInfoJsonArray) throws JSONException;
}
