// Stand-in for the Android Support Library class SmartRefreshLayout 2.1.0 (served) was compiled against: no AndroidX activity is one, so its instanceof checks fail.
package android.support.v4.app;

public abstract class FragmentActivity extends android.app.Activity {
    public abstract FragmentManager getSupportFragmentManager();
}
