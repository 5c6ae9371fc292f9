package c.b.b.b.a;

/**
 * Stand-in for the ad library's listener base class: a() when an ad closes, a(int) when one fails
 * to load, d() when one has loaded.
 */
public abstract class a_2 {

    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }
}
