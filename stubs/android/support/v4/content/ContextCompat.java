// Stand-in for the Android Support Library class SmartRefreshLayout 2.1.0 (served) was compiled against: hands on to AndroidX.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
