// Stand-in for mPaaS push's com.alipay.pushsdk.content.IOreoServiceUnlimited.
package com.alipay.pushsdk.content;

import android.content.Intent;

public interface IOreoServiceUnlimited {
    void onStartServiceFromBind(Intent intent);
}
