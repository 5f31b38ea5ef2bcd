/*
 * Listens for banner ad events on the SMS screen. Only errors are handled, and they are logged
 * with the ad error's message and code. Load, click and impression callbacks take no action, and
 * the activity passed in is not kept.
 */
package unnamed;

import android.util.Log;

import braberex.CallerNameAnnouncerSpeaker.activity.SMSActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class SmsBannerAdListener implements AdListener {
    public SmsBannerAdListener(SMSActivity smsActivity) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.e("Banner Error:: ","" + adError.getErrorMessage() + " " + adError.getErrorCode());
    }

    @Override
    public final void onAdLoaded(Ad ad) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
