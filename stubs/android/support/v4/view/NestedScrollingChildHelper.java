// Stand-in for the Android Support Library class SmartRefreshLayout 2.1.0 (served) was compiled against: hands on to AndroidX.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
