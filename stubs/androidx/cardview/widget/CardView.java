// Stand-in for AndroidX CardView (not served here): the platform FrameLayout.
package androidx.cardview.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Plain FrameLayout here, with no rounded corners or elevation, and no XML constructor, unlike
 * AndroidX.
 */
public class CardView extends FrameLayout {

    public CardView(Context context) {
        super(context);
    }
}
