// Stand-in for AndroidX AppCompat (not served here): the night mode it is given is not applied.
package androidx.appcompat.app;

public class AppCompatDelegate {

    public static final int MODE_NIGHT_NO = 1;

    /**
     * Does nothing here, while AndroidX would switch the app to the given night mode.
     */
    public static void setDefaultNightMode(int mode) {
    }
}
