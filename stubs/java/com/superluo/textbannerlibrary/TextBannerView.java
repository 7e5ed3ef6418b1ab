// Stand-in for the TextBanner library's scrolling text banner. The app only binds it from its
// layout and calls nothing on it, so it is a plain container.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TextBannerView extends FrameLayout {

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
