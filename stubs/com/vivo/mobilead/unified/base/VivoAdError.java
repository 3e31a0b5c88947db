// Stand-in for the vivo ad SDK's error: a code and a message.
package com.vivo.mobilead.unified.base;

public class VivoAdError {

    /** The stand-in's only failure: no active network. */
    public static final int NETWORK_ERROR_CODE = 402;
    public static final String NETWORK_ERROR_MSG = "网络不可用";

    private final int code;
    private final String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "VivoAdError{code=" + code + ", msg='" + msg + "'}";
    }
}
