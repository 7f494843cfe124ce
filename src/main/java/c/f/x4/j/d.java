/*
 * Holds two JSON arrays, both starting empty, labelled as notification ids (a) and in-app message
 * ids (b) in toString.
 */
package c.f.x4.j;

import org.json.JSONArray;

public class d {
    public JSONArray a = new JSONArray();
    public JSONArray b = new JSONArray();

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OSOutcomeSourceBody{notificationIds=");
        builder.append(this.a);
        builder.append(", inAppMessagesIds=");
        builder.append(this.b);
        builder.append('}');
        return builder.toString();
    }
}
