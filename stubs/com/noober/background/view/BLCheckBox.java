// Stand-in for BackgroundLibrary (com.noober.background): BLCheckBox, a plain AppCompatCheckBox
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatCheckBox;

public class BLCheckBox extends AppCompatCheckBox {
    public BLCheckBox(Context context, AttributeSet attrs) { super(context, attrs); }
}
