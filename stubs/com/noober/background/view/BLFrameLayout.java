// Stand-in for BackgroundLibrary (com.noober.background): BLFrameLayout, a plain FrameLayout
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BLFrameLayout extends FrameLayout {
    public BLFrameLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
