// Stand-in for BackgroundLibrary (com.noober.background): BLRadioGroup, a plain RadioGroup
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

public class BLRadioGroup extends RadioGroup {
    public BLRadioGroup(Context context, AttributeSet attrs) { super(context, attrs); }
}
