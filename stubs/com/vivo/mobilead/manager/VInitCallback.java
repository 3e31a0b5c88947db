// Stand-in for the vivo ad SDK's start callback (its method name is spelled this way).
package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback {

    void suceess();

    void failed(VivoAdError adError);
}
