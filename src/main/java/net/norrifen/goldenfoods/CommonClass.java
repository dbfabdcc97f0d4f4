package net.norrifen.goldenfoods;

/**
 * Only logs the mod name, so a second call just logs again.
 */
public class CommonClass {
    /**
     * The common set-up hook, run from the mod constructor.
     */
    public static void init() {
        // The logger fills the {} with MOD_NAME.
        CommonConstants.LOG.info("{} common set-up", CommonConstants.MOD_NAME);
    }
}
