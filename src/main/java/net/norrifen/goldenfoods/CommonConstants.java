/*
 * Holds the mod id used for registration, the display name, and one logger named after that
 * display name.
 */
package net.norrifen.goldenfoods;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommonConstants {
    public static final String MOD_ID = "goldenfoods";
    public static final String MOD_NAME = "GoldenFoods";

    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
