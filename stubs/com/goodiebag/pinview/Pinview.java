// Stand-in for the Pinview library (not served here): the platform LinearLayout.
package com.goodiebag.pinview;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Plain LinearLayout here, unlike the library, which draws PIN entry boxes and handles input.
 */
public class Pinview extends LinearLayout {

    public Pinview(Context context) {
        super(context);
    }
}
