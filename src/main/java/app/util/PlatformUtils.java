/*
 * Holds no members; its static initializer only builds one instance and discards it.
 */
package app.util;

/** Platform utilities. */
public final class PlatformUtils {
    static {
        new PlatformUtils();
    }

    private PlatformUtils() {}
}
