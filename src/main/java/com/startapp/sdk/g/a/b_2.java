/*
 * Turns an array of JSON objects into a one-element array. It takes the string stored under the
 * key held in a from each object, in order, and passes the list to e.f. The result of e.f becomes
 * the array's only entry, even when the input is empty.
 */
package com.startapp.sdk.g.a;

import c.e.a.a.b.e;

import com.startapp.sdk.adsbase.j.u;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 extends a_2 {

    public static final String a = u.a(new int[]{101, -15, 2, 8, -10, 6, -2, -23, 19, 12, -8});

    @Override
    public final JSONArray a(JSONArray uniqueInfoJsonArray) throws JSONException {
        JSONArray array = new JSONArray();
        ArrayList<String> adIdList = new ArrayList<>(uniqueInfoJsonArray.length());
        JSONObject infoJsonObj;
        int length = uniqueInfoJsonArray.length();
        for (int index = 0; index < length; index++) {
            infoJsonObj = uniqueInfoJsonArray.getJSONObject(index);
            if (infoJsonObj != null) {
                // getString throws JSONException when the key is absent, which ends the whole
                // call.
                adIdList.add(infoJsonObj.getString(a));
            }
        }
        array.put(e.f(adIdList));
        return array;
    }

}
