// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder (TUIKit is not served).
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/** A message with content: own messages sit on the right, others' on the left; cards fill the width. */
public abstract class MessageContentHolder extends MessageBaseHolder {
    protected boolean isCardInfo;

    public MessageContentHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        if (itemView instanceof FrameLayout && ((FrameLayout) itemView).getChildCount() > 0) {
            View content = ((FrameLayout) itemView).getChildAt(0);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
            lp.width = isCardInfo ? FrameLayout.LayoutParams.MATCH_PARENT : FrameLayout.LayoutParams.WRAP_CONTENT;
            lp.gravity = msg.isSelf() ? Gravity.END : Gravity.START;
            content.setLayoutParams(lp);
        }
        layoutVariableViews(msg, position);
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);
}
