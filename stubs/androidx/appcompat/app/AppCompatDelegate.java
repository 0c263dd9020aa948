// Stand-in for AndroidX AppCompat (not served here): it keeps the night mode it is given.
package androidx.appcompat.app;

public class AppCompatDelegate {

    public static final int MODE_NIGHT_NO = 1;

    private static int defaultNightMode;

    public static void setDefaultNightMode(int mode) {
        defaultNightMode = mode;
    }
}
