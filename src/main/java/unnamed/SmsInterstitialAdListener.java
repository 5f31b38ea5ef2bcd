/*
 * Handles interstitial events for the SMS screen, reaching the ad through
 * SMSActivity.getInterstitialAd. Dismissing the ad starts loading a fresh one, so a later show has
 * content ready. Errors are logged with their message and code; loading, clicks, impressions and
 * display take no action.
 */
package unnamed;

import android.util.Log;

import braberex.CallerNameAnnouncerSpeaker.activity.SMSActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class SmsInterstitialAdListener implements InterstitialAdListener {
    private SMSActivity activity;

    public SmsInterstitialAdListener(SMSActivity smsActivity) {
        this.activity = smsActivity;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        SMSActivity.getInterstitialAd(activity).loadAd();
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
