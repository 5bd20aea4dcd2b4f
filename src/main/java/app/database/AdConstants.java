/*
 * Holds the ad unit id strings that the banner and interstitial code read, in a class that cannot
 * be instantiated.
 */
package app.database;

/**
 * Ad unit ids of the banner and the interstitial. The ads are the stand-in in stubs/, which loads
 * nothing, so these name no real unit.
 */
public final class AdConstants {
    public static final String BANNER_AD_UNIT_ID = "banner";
    public static final String INTERSTITIAL_AD_UNIT_ID = "interstitial";

    private AdConstants() {
    }
}
