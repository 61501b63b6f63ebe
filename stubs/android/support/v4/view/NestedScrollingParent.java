// Stand-in for the Android Support Library class SmartRefreshLayout 2.1.0 (served) was compiled against: hands on to AndroidX.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
