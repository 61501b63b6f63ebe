/*
 * Records which push messages have been seen, as empty files in private subfolders of the msg and
 * msg2 stores from FileStorageBase. containsMsg checks a message key against the msg folder.
 * containsMsg2 and saveMsgRecord use the msg2 folder, where each file name is a save time in
 * milliseconds, an underscore, then the key. saveMsgRecord deletes the first name in sorted order
 * before adding a new one once that folder holds 100 files.
 */
package com.alipay.pushsdk.data;

import android.content.Context;

import com.alipay.pushsdk.util.StringArrayUtil;
import com.alipay.pushsdk.util.log.LogUtil;

import java.io.File;
import java.util.Arrays;

public final class PerMsgRecord extends FileStorageBase {

    private String subDirName;

    public PerMsgRecord(Context context) {
        super(context);
        subDirName = "private";
    }


    /**
     * Returns ".../push/msg/private/" and creates the last folder. The msg2 variant below does the
     * same under msg2.
     */
    private String getMsgDir2() {
        String dirUrl = getMsgDir() + subDirName + "/";
        File f = new File(dirUrl);
        f.mkdir();
        return dirUrl;
    }

    private String getMsg2Dir2() {
        String dirUrl = getMsg2Dir() + subDirName + "/";
        File f = new File(dirUrl);
        f.mkdir();
        return dirUrl;
    }

    /**
     * Returns the sorted file names of the msg private folder, or null when the path is not a
     * directory or listing fails.
     */
    private String[] listMsgFiles() {
        String[] fileList;
        String dirUrl = getMsgDir2();
        File f = new File(dirUrl);
        if (f.isDirectory()) {
            fileList = f.list();
            if (fileList != null) {
                Arrays.sort(fileList);
                log("getMsgList() " + fileList.length + " fileList="
                        + StringArrayUtil.join(fileList));
            }
        } else {
            fileList = null;
            log("getMsgList() usrDir can't find!");
        }

        return fileList;
    }

    /**
     * Names are sorted so that, when they start with millisecond times of equal length, the first
     * entry is the oldest record.
     */
    private String[] listMsg2Files() {
        String[] fileList;
        String msgDir = getMsg2Dir2();
        File usrfile = new File(msgDir);
        if (usrfile.isDirectory()) {
            fileList = usrfile.list();
            if (fileList != null) {
                Arrays.sort(fileList);
                log("getMsgList2 " + fileList.length + " fileList="
                        + StringArrayUtil.join(fileList));
            }
        } else {
            fileList = null;
            log("getMsgList2 usrDir can't find!");
        }

        return fileList;
    }

    /**
     * Reads the key from noteInfo and tests the msg folder names with StringArrayUtil.contains2.
     * An empty or unlistable folder gives false.
     */
    public final boolean containsMsg(NotifierInfo noteInfo) {
        String newMsgKey = noteInfo.getMsgKey();
        boolean ret = false;
        LogUtil.d("isContainMsg() newMsgKey=" + newMsgKey);

        String[] msgList = listMsgFiles();
        if (msgList != null) {
            ret = StringArrayUtil.contains2(msgList, newMsgKey);
        }

        LogUtil.d("isContainMsg() newMsgKey=" + newMsgKey + " ret=" + ret);
        return ret;
    }

    public final boolean containsMsg2(NotifierInfo noteInfo) {
        if (null == noteInfo) {
            LogUtil.e("isContainMsg2 noteInfo is null");
            return false;
        }

        String newMsgKey = noteInfo.getMsgKey();
        boolean ret = false;
        try {
            LogUtil.d("isContainMsg2 newMsgKey=" + newMsgKey);

            // file names have the form "<timestamp>_<msgKey>"
            String[] fileList = listMsg2Files();
            if (null != fileList) {
                // The leading underscore targets the key part after the time. For example, key abc
                // corresponds to a file named 123_abc.
                ret = StringArrayUtil.containsSubstring(fileList, "_" + newMsgKey);
            }
        } catch (Exception e) {
            LogUtil.e(e);
        }

        LogUtil.d("isContainMsg2 newMsgKey=" + newMsgKey + " ret=" + ret);

        return ret;
    }


    private void saveMsgInfo(NotifierInfo noteInfo) {
        if (null == noteInfo) {
            LogUtil.e("saveMsgInfo2 noteInfo is null");
            return;
        }

        try {
            String msgDir = getMsg2Dir2();
            String msgKey = noteInfo.getMsgKey();
            // Example: a save at time 123 for key abc creates an empty file named 123_abc. Two
            // saves of the same key in one millisecond reach the exists branch and add nothing.
            String fileName = System.currentTimeMillis() + "" + "_" + msgKey;
            File usrFile = new File(msgDir, fileName);
            if (!usrFile.exists()) {
                boolean createSuc = usrFile.createNewFile();
                log("saveMsgInfo2 createFile " + fileName + " result:" + createSuc);
            } else {
                LogUtil.e("saveMsgInfo2 file exist:" + usrFile.getAbsolutePath());
            }

        } catch (Exception e) {
            LogUtil.e(e);
        }
    }


    /**
     * Lists first, then trims, then saves. At 100 or more files only fileList[0] is deleted, so a
     * folder holding exactly 100 stays at 100 after the new file is added. A failed delete is only
     * logged, and the new file is still written.
     */
    public final void saveMsgRecord(NotifierInfo msgInfo) {
        if (null == msgInfo) {
            LogUtil.e(" saveMsgRecord2 msgInfo is null");
            return;
        }

        String[] fileList = listMsg2Files();
        log("saveMsgRecord2 msg:" + msgInfo.getMsgKey());

        if (fileList != null) {//not save msg to list first
            if (fileList.length >= 100) {//delete the msg which is smallest
                String firstFileName = fileList[0];
                boolean deleteSuc = (new File(getMsg2Dir2(), firstFileName)).delete();
                if (!deleteSuc) {
                    log("saveMsgRecord2 fail to delete file:" + firstFileName);
                }

            } else {
                log("saveMsgRecord2 msgList not full len is:" + fileList.length + " with k:" + msgInfo.getMsgKey());
            }
        } else {
            log("saveMsgRecord2 save msg first:" + msgInfo.getMsgKey());
        }

        this.saveMsgInfo(msgInfo);
    }

    private static void log(String s1) {
        String s2 = "PerMsgRecord " + s1;
        LogUtil.d(s2);
    }
}
