/*
 * Built once at class load: an array indexed by OsType ordinal holding 1 for WINDOWS, 2 for MAC
 * and 0 for any other constant.
 */
package feature.events.platform;

import os.OsType;

/** Switch indices for the {@link OsType} constants. */
public final class OsTypeMappings {
    public static final int[] $SwitchMap$os$OsType;

    static {
        int[] mapping = new int[OsType.allValues().length];
        // A NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0.
        try {
            mapping[OsType.WINDOWS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OsType.MAC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$os$OsType = mapping;
    }
}
