// Stand-in for the Android Support Library class SmartRefreshLayout 2.1.0 (served) was compiled against: hands on to AndroidX.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
