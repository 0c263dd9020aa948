// Stand-in for AndroidX AppCompat (not served here): the platform Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Plain Activity here, unlike AndroidX, which requires an AppCompat theme.
 */
public class AppCompatActivity extends Activity {
}
