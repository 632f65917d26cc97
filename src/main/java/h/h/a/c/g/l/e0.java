package h.h.a.c.g.l;

/**
 * Gives the message info of the message classes it supports.
 */
public interface e0 {
    boolean a(Class<?> cls);

    d0 b(Class<?> cls);
}
