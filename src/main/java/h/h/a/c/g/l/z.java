/*
 * Chains e0 factories into one: a class counts as supported when either of the first two factories
 * supports it, and b hands the request to the first of those that does.
 */
package h.h.a.c.g.l;

public final class z implements e0 {
    /**
     * Must hold at least two non-null entries, since both methods read indexes 0 and 1 every time.
     */
    public final e0[] a;

    // Only the first two factories are consulted.
    @Override
    public final boolean a(Class<?> cls) {
        for (int i = 0; i < 2; i++) {
            e0 factory = this.a[i];
            if (factory.a(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final d0 b(Class<?> cls) {
        for (int i = 0; i < 2; i++) {
            e0 factory = this.a[i];
            if (factory.a(cls)) {
                return factory.b(cls);
            }
        }
        String name = cls.getName();
        throw new UnsupportedOperationException(name.length() != 0 ? "No factory is available for message type: ".concat(name) : new String("No factory is available for message type: "));
    }

    public z(e0... factories) {
        this.a = factories;
    }
}
