// Stand-in for the ad service's banner view: it holds no child, measures to nothing with
// wrap_content and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignores the request, unlike the real AdView, which loads and shows an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
