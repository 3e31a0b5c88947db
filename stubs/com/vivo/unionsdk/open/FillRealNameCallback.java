// Stand-in for the vivo account SDK's real-name callback.
package com.vivo.unionsdk.open;

public interface FillRealNameCallback {

    void onRealNameStatus(int status);
}
