package com.alipay.pushsdk.v2;

import android.content.Intent;

import com.alipay.pushsdk.data.NotifierInfo;
import com.alipay.pushsdk.data.PushOsType;

/**
 * 推送中介。用来获取第三方的推送信息以及推送内容到mPaaS上。
 * <p/>
 * 通常一个Proxy只能处理一种第三方推送能力
 */
public interface IExternalPushProxy {

    /**
     * @return PushOsType. 返回值代表了本类可处理的第三方推送类型
     */
    PushOsType getType();

    /**
     * 初始化方法. 在这里注册数据源和消息接收
     */
    void init();

    /**
     * 处理来自第三方推送的消息.
     *
     * @param intent context intent for bundle extra
     * @return 如果intent是我能处理的（通常意味着可以对bundle进行解包或取data字段）, 则返回解码好的消息; 否则返回null
     */
    NotifierInfo processMessage(Intent intent);

}
