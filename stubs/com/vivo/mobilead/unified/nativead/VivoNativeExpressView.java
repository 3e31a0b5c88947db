// Stand-in for the vivo ad SDK's native express ad view: a plain block with a word on it and a
// 关闭 button that reports the close.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {

    VivoNativeExpressView(Context context, final UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        TextView block = new TextView(context);
        block.setText("广告");
        block.setTextSize(32);
        block.setTextColor(Color.BLACK);
        block.setGravity(Gravity.CENTER);
        block.setBackgroundColor(Color.rgb(255, 214, 102));
        block.setMinHeight((int) (240 * getResources().getDisplayMetrics().density));
        addView(block, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Button close = new Button(context);
        close.setText("关闭");
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClose(VivoNativeExpressView.this);
            }
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** The stand-in plays no video, so the listener is never called. */
    public void setMediaListener(MediaListener listener) {
    }

    public void destroy() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
