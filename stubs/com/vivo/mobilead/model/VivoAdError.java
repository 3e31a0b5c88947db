// Stand-in for the error the vivo ad SDK's banner reports.
package com.vivo.mobilead.model;

public class VivoAdError extends com.vivo.mobilead.unified.base.VivoAdError {

    public VivoAdError(int code, String msg) {
        super(code, msg);
    }
}
