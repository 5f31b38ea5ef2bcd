// Stand-in for the ad service's SDK, which is not served here: a banner that shows nothing; its
// load succeeds at once.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener adListener;

    public AdView(Context context, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Succeeds at once here, whereas the SDK loads asynchronously.
     */
    public void loadAd() {
        adListener.onAdLoaded(this);
    }
}
