// Stand-in for the Android Support Library class SmartRefreshLayout 2.1.0 (served) was compiled against: no AndroidX activity is one, so its instanceof checks fail.
package android.support.v4.app;

import java.util.List;

public abstract class FragmentManager {
    public abstract List<Object> getFragments();
}
