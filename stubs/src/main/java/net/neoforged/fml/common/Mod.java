// Stand-in for FML's @Mod and @Mod.EventBusSubscriber (game bus).
package net.neoforged.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        String modid();
    }
}
