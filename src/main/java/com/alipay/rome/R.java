package com.alipay.rome;

public final class R {

    public static final class id {
        public static final int iv_msg_image = com.alipay.android.phone.rome.pushsdk.R.id.iv_msg_image;
        public static final int iv_msg_icon = com.alipay.android.phone.rome.pushsdk.R.id.iv_msg_icon;
        public static final int tv_msg_content = com.alipay.android.phone.rome.pushsdk.R.id.tv_msg_content;
        public static final int tv_msg_title = com.alipay.android.phone.rome.pushsdk.R.id.tv_msg_title;
        public static final int tv_msg_time = com.alipay.android.phone.rome.pushsdk.R.id.tv_msg_time;
        public static final int iv_app_icon = com.alipay.android.phone.rome.pushsdk.R.id.iv_app_icon;
        public static final int ll_title_container = com.alipay.android.phone.rome.pushsdk.R.id.ll_title_container;
    }

    public static final class layout {
        public static final int notification_custom_big_content_view = com.alipay.android.phone.rome.pushsdk.R.layout.notification_custom_big_content_view;
    }

}
