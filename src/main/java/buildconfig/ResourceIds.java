/*
 * Exposes one integer string-resource identifier as a compile-time constant.
 */
package buildconfig;

public final class ResourceIds {
    public static final class StringResources {
        public static final int resourceId = 2132017210;
    }
}
