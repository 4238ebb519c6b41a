/* Stand-in for Firebase data-transport's Transformer under a decompiled name. */
package functions;

public interface Transformer {
    Object apply(Object value);
}
