/*
 * Process-wide singleton that makes a random call room number, hands it out once, and holds the
 * single listener through which a room id is reported with a video flag and an upload-success
 * callback. setCurRoomID must run before getCurRoomID, because reading clears the stored id.
 */
package com.tencent.qcloud.tuicore;

import java.util.Random;

public class DoctorAddRoom {

    /**
     * Volatile so that the double-checked creation in getInstance gives other threads a fully
     * built object.
     */
    private volatile static DoctorAddRoom doctorAddRoom;

    private static final int ROOM_ID_MAX = Integer.MAX_VALUE; //1 - 2147483647
    private static final int ROOM_ID_MIN = 1; //1 - 2147483647

    //当前通话id
    private int mCurRoomID = 0;

    private OnCallingListener onCallingListener;


    private DoctorAddRoom() {
    }

    public static DoctorAddRoom getInstance() {
        if (doctorAddRoom == null) {
            synchronized (DoctorAddRoom.class) {
                if (doctorAddRoom == null) {
                    doctorAddRoom = new DoctorAddRoom();
                }
            }
        }
        return doctorAddRoom;
    }

    public String setCurRoomID() {
        Random random = new Random();
        // nextInt(ROOM_ID_MAX) yields 0 to 2147483646, and adding 1 gives 1 to 2147483647, so the
        // sum cannot overflow and is never 0; for example, 0 becomes 1.
        mCurRoomID = (int) (random.nextInt(ROOM_ID_MAX) + ROOM_ID_MIN);
        return String.valueOf(mCurRoomID);
    }

    /**
     * Returns the stored id and resets it to 0, so a second call with no new setCurRoomID yields
     * 0.
     */
    public int getCurRoomID() {
        int context = mCurRoomID;
        mCurRoomID = 0;
        return context;
    }

    public OnCallingListener getOnCallingListener() {
        return onCallingListener;
    }

    public void setOnCallingListener(OnCallingListener onCallingListener) {
        this.onCallingListener = onCallingListener;
    }

    /**
     * 通话监听
     */
    public interface OnCallingListener {
        void roomIdCallback(String roomId, boolean isVideo, OnUploadRoomIdSuccessListener onUploadRoomIdSuccessListener);
    }

    public interface OnUploadRoomIdSuccessListener {
        void onUploadRoomIdSuccess();
    }
}
