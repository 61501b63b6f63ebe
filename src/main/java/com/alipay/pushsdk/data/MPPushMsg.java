/*
 * Holds one push message. create builds it from a JSON payload, it travels between components as a
 * Parcelable, and callers read it through getters. Unless raw is set, create moves the reserved
 * keys out of params into analytics. The extensions string is parsed lazily into an Extensions
 * object and cached. Reading from and writing to a Parcel share one fixed field order.
 */
package com.alipay.pushsdk.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alipay.pushsdk.util.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: mobilepush 消息实体类
 *
 */
public class MPPushMsg implements Parcelable {
    /**
     * Required by the Parcelable contract. It rebuilds messages through the Parcel constructor.
     */
    public static final Creator<MPPushMsg> CREATOR = new CreatorHelper();
    /**
     * create takes these keys out of params and keeps them in analytics when raw is false.
     */
    private static String[] reservedKeys;

    static {
        reservedKeys = new String[]{"ALIMpsTaskId", "ALIMpsChannel", "ALIMpsPushType", "ALIMpsTemplateCode",
                "ALIMpsScene"};
    }

    /**
     * Filled on the first getExtensionsObj call and reused after that.
     */
    protected Extensions extensionsCache;
    /**
     * This is the message id passed to create. The JSON "id" key goes to customId instead.
     */
    protected String id;
    protected boolean silent;
    protected String title;
    protected String content;
    protected String action;
    protected String url;
    protected int pushStyle;
    protected String iconUrl;
    protected String imageUrl;
    protected String customId;
    protected String params;
    protected String analytics;
    protected String extensions;

    /**
     * Private, so outside code builds messages through create or from a Parcel. All fields start
     * as null, false or 0.
     */
    private MPPushMsg() {
    }

    protected MPPushMsg(MPPushMsg msg) {
        this.id = msg.id;
        this.silent = msg.silent;
        this.title = msg.title;
        this.content = msg.content;
        this.action = msg.action;
        this.url = msg.url;
        this.pushStyle = msg.pushStyle;
        this.iconUrl = msg.iconUrl;
        this.imageUrl = msg.imageUrl;
        this.customId = msg.customId;
        this.params = msg.params;
        this.analytics = msg.analytics;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSilent() {
        return this.silent;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAction() {
        return this.action;
    }

    public boolean isActionDeepLink() {
        // True only when action is exactly "1". A null or any other value gives false.
        return TextUtils.equals(this.action, "1");
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPushStyle() {
        return this.pushStyle;
    }

    public void setPushStyle(int pushStyle) {
        this.pushStyle = pushStyle;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCustomId() {
        return this.customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getParams() {
        return this.params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getAnalytics() {
        return this.analytics;
    }

    public void setAnalytics(String analytics) {
        this.analytics = analytics;
    }

    public String getExtensions() {
        return extensions;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }

    /**
     * Parses extensions once: "revoke" becomes the revoke value and "msg_key" becomes the revoked
     * message id. An empty string, or JSON that fails to parse, yields an Extensions with revoke 0
     * and a null id, and that result is still cached. Example: {"revoke":1,"msg_key":"k9"} gives
     * isRevoke() true and getRevokeMsgId() "k9".
     */
    public Extensions getExtensionsObj() {
        if (extensionsCache == null) {
            extensionsCache = new Extensions();
            try {
                if (!TextUtils.isEmpty(extensions)) {
                    JSONObject extensionsObj = new JSONObject(extensions);
                    extensionsCache.setRevoke(extensionsObj.optInt("revoke"));
                    extensionsCache.setRevokeMsgId(extensionsObj.optString("msg_key"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return extensionsCache;
    }

    /**
     * Fields must be read in exactly the order writeToParcel writes them. silent travels as a
     * byte, where any non-zero value means true.
     */
    protected MPPushMsg(Parcel que) {
        this.id = que.readString();
        this.silent = que.readByte() != 0;
        this.title = que.readString();
        this.content = que.readString();
        this.action = que.readString();
        this.url = que.readString();
        this.pushStyle = que.readInt();
        this.iconUrl = que.readString();
        this.imageUrl = que.readString();
        this.customId = que.readString();
        this.params = que.readString();
        this.analytics = que.readString();
        this.extensions = que.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // Written as one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (this.silent ? 1 : 0));
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.action);
        dest.writeString(this.url);
        dest.writeInt(this.pushStyle);
        dest.writeString(this.iconUrl);
        dest.writeString(this.imageUrl);
        dest.writeString(this.customId);
        dest.writeString(this.params);
        dest.writeString(this.analytics);
        dest.writeString(this.extensions);
    }

    public int describeContents() {
        return 0;
    }

    public static MPPushMsg create(String extra, String id) {
        return create(extra, id, false);
    }

    /**
     * A null or empty extra returns a fresh empty message without the id. Any exception does the
     * same, including params that are not valid JSON, because the half-filled object is dropped.
     * Missing string keys give "", and a missing pushStyle gives 0.
     */
    public static MPPushMsg create(String extra, String id, boolean raw) {
        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject e = new JSONObject(extra);
                MPPushMsg mpPushMsg = new MPPushMsg();
                mpPushMsg.id = id;
                mpPushMsg.silent = e.optBoolean("silent");
                mpPushMsg.title = e.optString("title");
                mpPushMsg.content = e.optString("content");
                mpPushMsg.action = e.optString("action");
                mpPushMsg.url = e.optString("url");
                mpPushMsg.pushStyle = e.optInt("pushStyle");
                mpPushMsg.iconUrl = e.optString("iconUrl");
                mpPushMsg.imageUrl = e.optString("imageUrl");
                mpPushMsg.customId = e.optString("id");
                mpPushMsg.extensions = e.optString("extensions");
                String params = e.optString("params");
                // With raw set, params stay exactly as received and analytics stays null.
                if (raw) {
                    mpPushMsg.params = params;
                } else {
                    // reserved keys are moved from params into analytics
                    JSONObject paramsObj = TextUtils.isEmpty(params) ? new JSONObject() : new JSONObject(params);
                    JSONObject analyticsObj = new JSONObject();
                    String[] keys = reservedKeys;
                    int count = keys.length;

                    for (int index = 0; index < count; ++index) {
                        String reservedKey = keys[index];
                        // JSONObject.put with a null value removes the key, so a reserved key
                        // absent from params is left out of analytics. Example: params
                        // {"ALIMpsTaskId":"t1","k":"v"} ends as params {"k":"v"} and analytics
                        // {"ALIMpsTaskId":"t1"}.
                        analyticsObj.put(reservedKey, paramsObj.remove(reservedKey));
                    }

                    mpPushMsg.params = paramsObj.toString();
                    mpPushMsg.analytics = analyticsObj.toString();
                }

                return mpPushMsg;
            } catch (Exception ex) {
                LogUtil.e("create MPPushMsg error: ", ex);
            }
        }

        return new MPPushMsg();
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder("MPPushMsg{");
        sb.append("id='").append(this.id).append('\'');
        sb.append(", silent=").append(this.silent);
        sb.append(", title='").append(this.title).append('\'');
        sb.append(", content='").append(this.content).append('\'');
        sb.append(", action='").append(this.action).append('\'');
        sb.append(", url='").append(this.url).append('\'');
        sb.append(", pushStyle=").append(this.pushStyle);
        sb.append(", iconUrl='").append(this.iconUrl).append('\'');
        sb.append(", imageUrl='").append(this.imageUrl).append('\'');
        sb.append(", customId='").append(this.customId).append('\'');
        sb.append(", params='").append(this.params).append('\'');
        sb.append(", analytics='").append(this.analytics).append('\'');
        sb.append(", extensions='").append(this.extensions).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * A raw Creator. createFromParcel delegates to the Parcel constructor, and newArray returns an
     * MPPushMsg array of the requested size.
     */
    private static final class CreatorHelper implements Creator {
        private CreatorHelper() {
        }

        public final Object createFromParcel(Parcel que) {
            return parseParcel(que);
        }

        public final Object[] newArray(int size) {
            return newParcelArray(size);
        }

        private static MPPushMsg parseParcel(Parcel que) {
            return new MPPushMsg(que);
        }

        private static MPPushMsg[] newParcelArray(int size) {
            return new MPPushMsg[size];
        }
    }

    /**
     * The parsed form of the extensions JSON, holding the revoke state for one message.
     */
    public static final class Extensions {
        private int revoke;
        private String revokeMsgId;

        public Extensions() {
        }

        public final void setRevoke(int revoke) {
            this.revoke = revoke;
        }

        public final boolean isRevoke() {
            // Only the value 1 counts as revoked. 0 or any other number does not.
            return this.revoke == 1;
        }

        public final String getRevokeMsgId() {
            return this.revokeMsgId;
        }

        public final void setRevokeMsgId(String revokeMsgId) {
            this.revokeMsgId = revokeMsgId;
        }

        public final String toString() {
            final StringBuilder sb = new StringBuilder("Extensions{");
            sb.append("revoke=").append(this.revoke);
            sb.append(", revokeMsgId='").append(this.revokeMsgId).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }
}
