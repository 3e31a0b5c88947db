// Stand-in for the Cocos2d-x engine's activity, which is not available here: no GL view and no
// game scripts, only a solid-colour view where the game would draw.
package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View game = new View(this);
        game.setBackgroundColor(Color.rgb(30, 60, 110));
        setContentView(game);
    }

    /**
     * There is no GL thread here, so the task runs on the main thread.
     */
    public void runOnGLThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
