// Stand-in for the vivo account SDK's start options.
package com.vivo.unionsdk.open;

public class VivoConfigInfo {

    private boolean passPrivacy;

    public void setPassPrivacy(boolean passPrivacy) {
        this.passPrivacy = passPrivacy;
    }

    public boolean isPassPrivacy() {
        return passPrivacy;
    }
}
