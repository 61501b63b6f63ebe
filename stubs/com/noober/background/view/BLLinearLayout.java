// Stand-in for BackgroundLibrary (com.noober.background): BLLinearLayout, a plain LinearLayout
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BLLinearLayout extends LinearLayout {
    public BLLinearLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
