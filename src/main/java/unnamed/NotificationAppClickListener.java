/*
 * Opens the application screen, showing an interstitial first when one is loaded. If the
 * activity's ad exists and is loaded, an ad dialog appears, and a runnable posted 2000 ms later
 * closes it, starts the screen and shows the ad. Otherwise the screen opens at once.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import braberex.CallerNameAnnouncerSpeaker.activity.ApplictionActivity;
import braberex.CallerNameAnnouncerSpeaker.activity.NotificationActivity;

public final class NotificationAppClickListener implements View.OnClickListener {
    final NotificationActivity activity;

    // constructor
    public NotificationAppClickListener(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override
    public final void onClick(View v) {
        if (NotificationActivity.getInterstitialAd(activity) != null) {
            if (NotificationActivity.getInterstitialAd(activity).isAdLoaded()) {
                activity.showAdDialog();
                new Handler().postDelayed(new NotificationAppDelayedRunnable(this), 2000);
                // Returning here keeps the screen from opening twice, because the delayed runnable
                // opens it instead.
                return;
            }
        }
        openApplication();
    }

    final void openApplication() {
        activity.startActivity(new Intent(activity.getApplicationContext(), ApplictionActivity.class));
    }
}
