/*
 * Runs after the 2000 ms delay posted by the app click listener. It closes the ad dialog, starts
 * the application screen, then shows the interstitial that the listener already found loaded.
 */
package unnamed;

import braberex.CallerNameAnnouncerSpeaker.activity.NotificationActivity;

final class NotificationAppDelayedRunnable implements Runnable {
    private NotificationAppClickListener listener;

    // constructor
    NotificationAppDelayedRunnable(NotificationAppClickListener notificationAppClickListener) {
        this.listener = notificationAppClickListener;
    }

    @Override
    public final void run() {
        this.listener.activity.adDialog.dismiss();
        this.listener.openApplication();
        NotificationActivity.getInterstitialAd(this.listener.activity).show();
    }
}
