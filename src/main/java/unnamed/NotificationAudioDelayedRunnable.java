/*
 * Posted by the audio click listener with a 2000 ms delay. It dismisses the ad dialog, starts the
 * audio screen and then shows the interstitial.
 */
package unnamed;

import braberex.CallerNameAnnouncerSpeaker.activity.NotificationActivity;

final class NotificationAudioDelayedRunnable implements Runnable {
    private NotificationAudioClickListener listener;

    // constructor
    NotificationAudioDelayedRunnable(NotificationAudioClickListener notificationAudioClickListener) {
        this.listener = notificationAudioClickListener;
    }

    @Override
    public final void run() {
        this.listener.activity.adDialog.dismiss();
        this.listener.openAudioActivity();
        NotificationActivity.getInterstitialAd(this.listener.activity).show();
    }
}
