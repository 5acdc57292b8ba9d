// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Has no priority or ignoreCancelled, which Bukkit's EventHandler offers.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
