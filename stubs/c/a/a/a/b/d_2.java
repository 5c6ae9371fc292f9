package c.a.a.a.b;

/**
 * Stand-in for the video player library's "prepared" listener type.
 */
public interface d_2 {
    void a();
}
