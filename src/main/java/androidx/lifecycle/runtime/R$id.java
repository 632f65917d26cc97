/*
 * Holds one view id constant; the private constructor stops instantiation.
 */
package androidx.lifecycle.runtime;

public final class R$id {
    public static final int view_tree_lifecycle_owner = 2131362889;

    private R$id() {
    }
}
