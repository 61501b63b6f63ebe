// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder (TUIKit is not served).
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/** A message row: itemView is a container into which the holder's variable layout is inflated. */
public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {

    public MessageBaseHolder(View itemView) {
        super(itemView);
        int layout = getVariableLayout();
        if (layout != 0 && itemView instanceof ViewGroup) {
            LayoutInflater.from(itemView.getContext()).inflate(layout, (ViewGroup) itemView, true);
        }
    }

    public int getVariableLayout() {
        return 0;
    }

    public void layoutViews(TUIMessageBean msg, int position) {
    }
}
