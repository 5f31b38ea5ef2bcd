/*
 * Opens the audio screen, showing an interstitial first when one is loaded. With a loaded ad it
 * shows the activity's ad dialog and posts a runnable for 2000 ms later, which closes the dialog,
 * opens the screen and shows the ad. With a null or unloaded ad it opens the screen directly.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import braberex.CallerNameAnnouncerSpeaker.activity.AudioActivity;
import braberex.CallerNameAnnouncerSpeaker.activity.NotificationActivity;

public final class NotificationAudioClickListener implements View.OnClickListener {
    final NotificationActivity activity;

    // constructor
    public NotificationAudioClickListener(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override
    public final void onClick(View v) {
        if (NotificationActivity.getInterstitialAd(activity) != null) {
            if (NotificationActivity.getInterstitialAd(activity).isAdLoaded()) {
                activity.showAdDialog();
                new Handler().postDelayed(new NotificationAudioDelayedRunnable(this), 2000);
                return;
            }
        }
        openAudioActivity();
    }

    final void openAudioActivity() {
        activity.startActivity(new Intent(activity.getApplicationContext(), AudioActivity.class));
    }
}
