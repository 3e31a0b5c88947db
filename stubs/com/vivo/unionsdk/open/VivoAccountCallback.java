// Stand-in for the vivo account SDK's login callback.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {

    void onVivoAccountLogin(String authToken, String openId, String userName);

    void onVivoAccountLogout(int code);

    void onVivoAccountLoginCancel();
}
