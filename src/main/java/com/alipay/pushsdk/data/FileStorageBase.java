/*
 * A base class for file stores under the app's files directory. Subclasses get the msg and msg2
 * folder paths, and each folder is created on demand.
 */
package com.alipay.pushsdk.data;

import android.content.Context;

import java.io.File;

public abstract class FileStorageBase {

    private static String pushDirName;
    private static String msgDirName;
    private static String msg2DirName;

    private Context context;

    public FileStorageBase(Context context) {
        this.context = context;
    }

    static {
        pushDirName = "push/";
        msgDirName = "msg/";
        msg2DirName = "msg2/";
    }

    protected final String getMsgDir() {
        return buildDirPath(msgDirName);
    }

    protected final String getMsg2Dir() {
        return buildDirPath(msg2DirName);
    }

    /**
     * Returns "<filesDir>/push/<dirName>" and creates each level with mkdir. The mkdir result is
     * ignored, so an existing folder is fine. The trailing slash lets callers append names.
     */
    private String buildDirPath(String dirName) {
        String headDir = context.getFilesDir().getPath() + "/";
        String pushDir = headDir + pushDirName;
        String msgDir = pushDir + dirName;
        File f = new File(headDir);
        f.mkdir();
        f = new File(pushDir);
        f.mkdir();
        f = new File(msgDir);
        f.mkdir();
        return msgDir;
    }

}
