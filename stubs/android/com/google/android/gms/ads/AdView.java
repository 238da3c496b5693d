// Stand-in for Google Mobile Ads' AdView: a plain, empty view; never fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    /** Never fills: a set listener gets onAdFailedToLoad on the main looper; the view stays empty. */
    public void loadAd(AdRequest request) {
        final AdListener listener = adListener;
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
