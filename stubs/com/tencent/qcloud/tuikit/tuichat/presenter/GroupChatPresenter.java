// Stand-in for TUIKit's com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter (TUIKit is not served): a group's messages over the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupChatPresenter {
    /** businessID of a custom message -> its bean and holder classes (the app's, in this package tree). */
    private static final Map<String, String[]> CUSTOM_TYPES = new HashMap<>();

    static {
        String bean = "com.tencent.qcloud.tuikit.tuichat.bean.message.";
        String holder = "com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.";
        CUSTOM_TYPES.put("electronic_view", new String[]{bean + "CustomCaseMessageBean", holder + "CustomCaseMessageHolder"});
        CUSTOM_TYPES.put("recipe_view", new String[]{bean + "CustomRecipeMessageBean", holder + "CustomRecipeMessageHolder"});
        CUSTOM_TYPES.put("wait_prescribe_examine", new String[]{bean + "CustomTipRecipeSendMessageBean", holder + "CustomTipRecipeSendMessageHolder"});
        CUSTOM_TYPES.put("consultationForm_view", new String[]{bean + "CustomVisitDiagnoseMessageBean", holder + "CustomVisitDiagnoseHolder"});
        CUSTOM_TYPES.put("expert_consultation_view", new String[]{bean + "CustomExpertConsultationViewMessageBean", holder + "CustomExpertConsultationViewMessageHolder"});
        CUSTOM_TYPES.put("expert_consultation_pdf_view", new String[]{bean + "CustomExpertConsultationPdfViewMessageBean", holder + "CustomExpertConsultationPdfViewMessageHolder"});
    }

    private final List<TUIMessageBean> messages = new ArrayList<>();
    private GroupInfo groupInfo;
    private Runnable onChanged;
    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (groupInfo != null && groupInfo.getId() != null && groupInfo.getId().equals(msg.getGroupID())) {
                add(msg);
                V2TIMManager.getMessageManager().markGroupMessageAsRead(groupInfo.getId(), null);
            }
        }
    };

    public void initListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
    }

    public void removeListener() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    public void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public List<TUIMessageBean> getMessages() {
        return messages;
    }

    /** Loads the group's stored messages and marks them read. */
    public void loadMessages() {
        if (groupInfo == null) return;
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupInfo.getId(), 100, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                messages.clear();
                for (V2TIMMessage m : list) messages.add(toBean(m));
                V2TIMManager.getMessageManager().markGroupMessageAsRead(groupInfo.getId(), null);
                if (onChanged != null) onChanged.run();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public void sendMessage(V2TIMMessage message, String cloudCustomData, final V2TIMSendCallback<V2TIMMessage> callback) {
        message.setCloudCustomData(cloudCustomData);
        V2TIMManager.getMessageManager().sendMessage(message, null, groupInfo == null ? null : groupInfo.getId(), 0, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                        if (callback != null) callback.onProgress(progress);
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        add(sent);
                        if (callback != null) callback.onSuccess(sent);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) callback.onError(code, desc);
                    }
                });
    }

    private void add(V2TIMMessage msg) {
        messages.add(toBean(msg));
        if (onChanged != null) onChanged.run();
    }

    /** The holder class for a bean, or null for the built-in text row. */
    public static Class<?> holderClassOf(TUIMessageBean bean) {
        for (String[] type : CUSTOM_TYPES.values()) {
            if (type[0].equals(bean.getClass().getName())) {
                try {
                    return Class.forName(type[1]);
                } catch (ClassNotFoundException e) {
                    return null;
                }
            }
        }
        return null;
    }

    static TUIMessageBean toBean(V2TIMMessage msg) {
        TUIMessageBean bean = null;
        if (msg.getCustomElem() != null) {
            try {
                String[] type = CUSTOM_TYPES.get(new JSONObject(new String(msg.getCustomElem().getData())).optString("businessID"));
                if (type != null) {
                    Class.forName(type[1]);
                    bean = (TUIMessageBean) Class.forName(type[0]).newInstance();
                }
            } catch (Exception ignore) { // no JSON, or the type's classes are not in the build
            }
        }
        if (bean == null) bean = new TextMessageBean();
        bean.setV2TIMMessage(msg);
        return bean;
    }
}
