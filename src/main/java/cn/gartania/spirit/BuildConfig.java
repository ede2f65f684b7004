package cn.gartania.spirit;

/**
 * What the Android build would generate and the code reads: this build has no product flavour.
 */
public final class BuildConfig {
    public static final String FLAVOR = "";
}
