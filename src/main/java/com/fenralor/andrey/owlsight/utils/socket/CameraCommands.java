package com.fenralor.andrey.owlsight.utils.socket;

/**
 * Commands to a phone camera; the code is the "type" of the socket message.
 */
public enum CameraCommands {
    ALARM_ON(1),
    ALARM_OFF(2),
    FLASHLIGHT_ON(3),
    FLASHLIGHT_OFF(4);

    private final int mCode;

    CameraCommands(int code) {
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    /**
     * Returns null for an unknown code.
     */
    public static CameraCommands byCode(int code) {
        // A code outside 1 to 4 gives null, so callers must check the result.
        for (CameraCommands command : values()) {
            if (command.mCode == code) return command;
        }
        return null;
    }
}
