/*
 * Pins the observable outputs of bundled library classes: what two objects built on l3 pass to a
 * callback for one outcome, the string form and name lookups of outcome classes, and the list that
 * b_2 builds from a JSON array.
 */
package com.cyroBex.watch_To_earN;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import c.f.l3;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class LibraryPiecesTest extends AppTest {

    @Test
    public void outcomesReachTheirEndpointsAndCallback() throws Exception {
        List<String> answers = new ArrayList<>();
        JSONObject outcome = new JSONObject().put("id", "opened");
        // The answers list keeps call order, so answers.get(0) belongs to the first object and
        // get(1) to the second.
        new c.f.x4.f(new l3()).a(outcome, answers::add);
        new c.f.x4.h(new l3()).a(outcome, answers::add);
        assertEquals("outcomes/measure {\"id\":\"opened\"}", answers.get(0));
        assertEquals("outcomes/measure_sources {\"id\":\"opened\"}", answers.get(1));
    }

    @Test
    public void outcomeSourcesDescribeThemselvesAndTypesAreReadByName() {
        c.f.x4.j.d body = new c.f.x4.j.d();
        body.a.put("n1");
        assertEquals("OSOutcomeSource{directBody=OSOutcomeSourceBody{notificationIds=[\"n1\"], inAppMessagesIds=[]}, indirectBody=null}",
                new c.f.x4.j.c_2(body, null).toString());

        assertEquals(c.f.w4.f.c_2.INDIRECT, c.f.w4.f.c_2.a("indirect"));
        assertEquals(c.f.w4.f.c_2.UNATTRIBUTED, c.f.w4.f.c_2.a(""));
        assertTrue(c.f.w4.f.c_2.DIRECT.c() && !c.f.w4.f.c_2.DISABLED.c());
    }

    @Test
    public void uniqueInfoIsCollectedIntoOneList() throws Exception {
        String key = com.startapp.sdk.g.a.b_2.a;
        JSONArray info = new JSONArray().put(new JSONObject().put(key, "ad1")).put(new JSONObject().put(key, "ad2"));
        // Two objects holding the key, with ad1 and ad2, must come out as one nested list,
        // [["ad1","ad2"]].
        assertEquals("[[\"ad1\",\"ad2\"]]", new com.startapp.sdk.g.a.b_2().a(info).toString());
    }
}
