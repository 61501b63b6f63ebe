// Stand-in for the app's customised TUIKit com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment (TUIKit is not served): a group chat over the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.util.DoctorMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The group's messages in a list (android.R.id.list) and an input (android.R.id.edit) with send (button1),
 * questionnaire (button2) and end-consultation (button3) buttons. Arguments: "chatInfo" (GroupInfo).
 */
public class TUIGroupChatFragment extends Fragment {
    private GroupChatPresenter presenter;
    private View.OnClickListener onClickInquiry;
    private View.OnClickListener onClickEndConsult;
    private boolean inputHidden;
    private LinearLayout inputLayout;
    private RecyclerView list;
    private final MessageAdapter adapter = new MessageAdapter();
    private final Handler main = new Handler(Looper.getMainLooper());

    public void setPresenter(GroupChatPresenter presenter) {
        this.presenter = presenter;
    }

    public void setOnClickInquiry(View.OnClickListener listener) {
        onClickInquiry = listener;
    }

    public void setOnClickEndConsult(View.OnClickListener listener) {
        onClickEndConsult = listener;
    }

    public void hideInputLayout() {
        inputHidden = true;
        if (inputLayout != null) inputLayout.setVisibility(View.GONE);
    }

    public void showInputLayout() {
        inputHidden = false;
        if (inputLayout != null) inputLayout.setVisibility(View.VISIBLE);
    }

    /** Sends the questionnaire card (id, name) into the group. */
    public void sendVisitDiagnose(String id, String name) {
        sendCustom(json("consultationForm_view", "随访问卷消息").put("id", id).put("name", name), null);
    }

    /** Sends the end-of-consultation event into the group. */
    public void sendEndVisit(V2TIMSendCallback<V2TIMMessage> callback) {
        sendCustom(json("end_chat", "咨询已结束"), callback);
    }

    private Json json(String businessID, String extra) {
        return new Json().put("businessID", businessID).put("extra", extra);
    }

    private void sendCustom(Json data, V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(data.object.toString().getBytes());
        presenter().sendMessage(msg, DoctorMessage.getInstance().getOrderId(), callback != null ? callback : toastOnError());
    }

    private GroupChatPresenter presenter() {
        if (presenter == null) {
            presenter = new GroupChatPresenter();
            presenter.initListener();
        }
        if (presenter.getGroupInfo() == null && getArguments() != null) {
            presenter.setGroupInfo((GroupInfo) getArguments().getSerializable("chatInfo"));
        }
        return presenter;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        list = new RecyclerView(requireContext());
        list.setId(android.R.id.list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        inputLayout = new LinearLayout(requireContext());
        final EditText input = new EditText(requireContext());
        input.setId(android.R.id.edit);
        inputLayout.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        addButton(android.R.id.button1, "发送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (text.isEmpty()) return;
                V2TIMMessage msg = V2TIMManager.getMessageManager().createTextMessage(text);
                presenter().sendMessage(msg, DoctorMessage.getInstance().getOrderId(), toastOnError());
                if (msg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) input.setText("");
            }
        });
        addButton(android.R.id.button2, "问卷", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickInquiry != null) onClickInquiry.onClick(v);
            }
        });
        addButton(android.R.id.button3, "结束咨询", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickEndConsult != null) onClickEndConsult.onClick(v);
            }
        });
        if (inputHidden) inputLayout.setVisibility(View.GONE);
        root.addView(inputLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private void addButton(int id, String text, View.OnClickListener listener) {
        Button button = new Button(requireContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(listener);
        inputLayout.addView(button);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        GroupChatPresenter p = presenter();
        p.setOnChanged(new Runnable() {
            @Override
            public void run() {
                if (Looper.myLooper() == Looper.getMainLooper()) refresh();
                else main.post(this);
            }
        });
        p.loadMessages();
    }

    private void refresh() {
        if (list == null) return;
        adapter.setData(presenter().getMessages());
        if (adapter.getItemCount() > 0) list.scrollToPosition(adapter.getItemCount() - 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.setOnChanged(null);
            presenter.removeListener();
        }
        list = null;
        inputLayout = null;
    }

    private V2TIMSendCallback<V2TIMMessage> toastOnError() {
        return new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage message) {
            }

            @Override
            public void onError(int code, String desc) {
                if (getContext() != null) Toast.makeText(getContext(), desc, Toast.LENGTH_SHORT).show();
            }
        };
    }

    private static final class Json {
        final JSONObject object = new JSONObject();

        Json put(String key, String value) {
            try {
                object.put(key, value);
            } catch (JSONException ignore) {
            }
            return this;
        }
    }

    /** Rows: the app's custom holders by their bean, the text row for the rest. */
    private static final class MessageAdapter extends RecyclerView.Adapter<MessageBaseHolder> {
        private final List<TUIMessageBean> data = new ArrayList<>();
        private final List<Class<?>> holderTypes = new ArrayList<>();

        void setData(List<TUIMessageBean> messages) {
            data.clear();
            data.addAll(messages);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            Class<?> holder = GroupChatPresenter.holderClassOf(data.get(position));
            if (holder == null) return 0;
            if (!holderTypes.contains(holder)) holderTypes.add(holder);
            return holderTypes.indexOf(holder) + 1;
        }

        @NonNull
        @Override
        public MessageBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (viewType == 0) return new TextHolder(container);
            try {
                return (MessageBaseHolder) holderTypes.get(viewType - 1).getConstructor(View.class).newInstance(container);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull MessageBaseHolder holder, int position) {
            holder.layoutViews(data.get(position), position);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    private static final class TextHolder extends MessageContentHolder {
        private final TextView text;

        TextHolder(FrameLayout container) {
            super(container);
            text = new TextView(container.getContext());
            container.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void layoutVariableViews(TUIMessageBean msg, int position) {
            text.setText(msg.getNickName() + "：" + msg.onGetDisplayString());
        }
    }
}
