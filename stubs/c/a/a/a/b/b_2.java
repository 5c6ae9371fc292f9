package c.a.a.a.b;

/**
 * Stand-in for the video player library's "completion" listener type.
 */
public interface b_2 {
    void a();
}
