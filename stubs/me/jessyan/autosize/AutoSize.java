// Stand-in for AndroidAutoSize (me.jessyan:autosize), not served: density is left as the device's.
package me.jessyan.autosize;

import android.app.Activity;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
    }
}
