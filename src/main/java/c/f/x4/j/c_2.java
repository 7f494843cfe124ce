/*
 * Pairs two d bodies, the direct one in a and the indirect one in b, and its toString labels each
 * by that role.
 */
package c.f.x4.j;

public class c_2 {
    public d a;
    public d b;

    public c_2(d directBody, d indirectBody) {
        this.a = directBody;
        this.b = indirectBody;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OSOutcomeSource{directBody=");
        builder.append(this.a);
        builder.append(", indirectBody=");
        builder.append(this.b);
        builder.append('}');
        return builder.toString();
    }
}
