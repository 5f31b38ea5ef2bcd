/*
 * Reacts to interstitial ad events for the notification screen, reaching the ad through the
 * activity's getInterstitialAd accessor. When the ad is closed, it starts loading the next one so
 * that a later isAdLoaded check in the click listeners can pass. Errors are logged with their
 * message and code, and the other events take no action.
 */
package unnamed;

import android.util.Log;

import braberex.CallerNameAnnouncerSpeaker.activity.NotificationActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class NotificationInterstitialAdListener implements InterstitialAdListener {

    private NotificationActivity activity;

    public NotificationInterstitialAdListener(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        NotificationActivity.getInterstitialAd(activity).loadAd();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.e("Interstitial Error:: ","" + adError.getErrorMessage() + " " + adError.getErrorCode());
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

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }
}
