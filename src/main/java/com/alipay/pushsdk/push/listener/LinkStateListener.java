package com.alipay.pushsdk.push.listener;

/**
 * 链路状态监听器
 *
 */
public interface LinkStateListener {
    
    /**
     * 链路已建立
     */
    void onLinkUp();
    
    /**
     * 链路已断开
     */
    void onLinkDown();
}
