// Stand-in for Minecraft's FeatureFlags (class_7701).
package net.minecraft;

import java.util.Set;

public final class class_7701 {
    /** The vanilla feature set. */
    public static final Set<String> field_40182 = Set.of("vanilla");
}
