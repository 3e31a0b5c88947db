/*
 * Manual launch check run apart from the test suite. It resolves the launcher activity from the
 * manifest, starts it as on a vivo phone, and renders both the activity window and the newest
 * dialog to PNG files. Native graphics mode lets the views draw real pixels into a bitmap.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The README's start command, kept out of `mvn test`: starts the launcher activity from the
 * manifest on a vivo phone and writes target/window.png and target/dialog.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLaunch {

    @Test
    public void launch() throws Exception {
        ShadowBuild.setManufacturer("vivo");
        Context app = RuntimeEnvironment.getApplication();
        // Using the package manager's launch intent means the activity comes from the manifest
        // rather than being named in code; it is null when no launcher activity is declared.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        save(activity.getWindow().getDecorView(), "target/window.png");
        // At launch, the newest dialog is the login dialog; if none was shown, getLatestDialog
        // returns null and this line throws.
        save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "target/dialog.png");
    }

    private static void save(View view, String path) throws IOException {
        // The size comes from the laid-out view; a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target folder is missing; try-with-resources closes the
        // stream even when compress fails.
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + path);
    }
}
