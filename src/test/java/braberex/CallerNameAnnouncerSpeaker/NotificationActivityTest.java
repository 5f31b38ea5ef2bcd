/*
 * Exercises the notification screens in Robolectric. It covers the settings activity's switches
 * and text dialogs, the ad dialog that sits between a row click and the next screen, the
 * application list that stores "Lock" for each package, and the audio screen's stored values. Each
 * test starts from a fresh NotificationActivity built by the field initializer. Some tests then
 * post a notification or send a phone-state broadcast to check that the services act on what the
 * screens stored.
 */
package braberex.CallerNameAnnouncerSpeaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import braberex.CallerNameAnnouncerSpeaker.activity.ApplictionActivity;
import braberex.CallerNameAnnouncerSpeaker.activity.AudioActivity;
import braberex.CallerNameAnnouncerSpeaker.activity.NotificationActivity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.NotificationInterstitialAdListener;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
	private final NotificationActivity activity = Robolectric.setupActivity(NotificationActivity.class);
	
	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
	
	@Test
	public void switchesAndTextDialogsStoreTheirKeys() {
		// Each click flips its switch away from the default: "noti" starts true and "nmsg" starts
		// false.
		activity.findViewById(R.id.notification_sound).performClick();
		activity.findViewById(R.id.notification_message).performClick();
		assertFalse(Phone.prefs().getBoolean("noti", true));
		assertTrue(Phone.prefs().getBoolean("nmsg", false));
		
		// Before any edit, the label shows the string resource default.
		assertEquals("You have a notification from ", text(R.id.before_text));
		activity.findViewById(R.id.before_layout).performClick();
		Phone.answerDialog("New from ", DialogInterface.BUTTON_POSITIVE);
		activity.findViewById(R.id.after_layout).performClick();
		Phone.answerDialog(" arrived", DialogInterface.BUTTON_POSITIVE);
		// The positive button must both store the key and refresh the label on screen.
		assertEquals("New from ", Phone.prefs().getString("bn", null));
		assertEquals("New from ", text(R.id.before_text));
		assertEquals(" arrived", Phone.prefs().getString("an", null));
		assertEquals(" arrived", text(R.id.after_text));
	}
	
	/**
	 * The target screen must not open on the click itself. First the loading dialog shows, and
	 * only after two seconds on the main looper is the dialog dismissed and the activity started.
	 */
	private void assertOpensAfterTheAdDialog(int row, Class<?> screen) {
		// Clearing first makes getNextStartedActivity return only what this click starts.
		shadowOf(activity).clearNextStartedActivities();
		activity.findViewById(row).performClick();
		assertTrue(activity.adDialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertFalse(activity.adDialog.isShowing());
		assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
	
	@Test
	public void applicationsAndAudioOpenTheirScreensAfterTheAdDialogThenShowTheAd() {
		// Records the ad's callbacks while the screen's own listener still handles them.
		List<String> calls = new ArrayList<>();
		InterstitialAdListener screenListener = new NotificationInterstitialAdListener(activity);
		InterstitialAd ad = NotificationActivity.getInterstitialAd(activity);
		ad.setAdListener((InterstitialAdListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {InterstitialAdListener.class},
				(proxy, method, args) -> {
					calls.add(method.getName());
					// method.invoke runs the same method on the real screen listener with the
					// original arguments and returns its result.
					return method.invoke(screenListener, args);
				}));
		// The load started in onCreate must have finished before the clicks.
		assertTrue(ad.isAdLoaded());
		
		assertOpensAfterTheAdDialog(R.id.applications, ApplictionActivity.class);
		assertOpensAfterTheAdDialog(R.id.audio, AudioActivity.class);
		// Each time the ad is shown, then closed, and the screen loads the next one.
		assertEquals(Arrays.asList("onInterstitialDisplayed", "onInterstitialDismissed", "onAdLoaded",
				"onInterstitialDisplayed", "onInterstitialDismissed", "onAdLoaded"), calls);
	}
	
	@Test
	public void checkedAppIsStoredAsLockAndItsNotificationsAreSpoken() throws Exception {
		// The test app's own package has a launcher activity, so it appears as the first row,
		// labelled with the app name.
		String app = RuntimeEnvironment.getApplication().getPackageName();
		ListView list = Phone.find(Robolectric.setupActivity(ApplictionActivity.class).getWindow().getDecorView(), ListView.class);
		assertEquals("Caller Name Announcer Speaker", list.getItemAtPosition(0));
		Phone.clickItem(list, 0);
		assertEquals("Lock", Phone.prefs().getString(app, null));
		// A second, newly created list shows the row as checked, which shows the state comes from
		// preferences and not from the first view.
		assertTrue(Phone.find(Robolectric.setupActivity(ApplictionActivity.class).getWindow().getDecorView(), ListView.class).isItemChecked(0));
		
		// onCreate already started ServiceType1, so clearing the started services leaves only the
		// service the notification causes.
		shadowOf(activity).clearStartedServices();
		NotificationTest.post(app);
		// The app label comes from the package manager and sits between the default before and
		// after texts.
		assertEquals(Arrays.asList("You have a notification from Caller Name Announcer Speaker Thank you. "), Phone.speakStartedService());
		
		// Clicking the same row again unchecks it, and the key is removed rather than overwritten.
		Phone.clickItem(list, 0);
		assertNull(Phone.prefs().getString(app, null));
	}
	
	@Test
	public void audioSettingsStoreWhatTheServicesRead() {
		AudioActivity audio = Robolectric.setupActivity(AudioActivity.class);
		((SeekBar) audio.findViewById(R.id.pitch)).setProgress(4);
		// Clicking the language switch turns "ln" from 0 to 1.
		audio.findViewById(R.id.language).performClick();
		audio.findViewById(R.id.ring).performClick();
		// The raw progress value is stored, not a scaled rate.
		assertEquals(4, Phone.prefs().getInt("pitch", 9));
		assertEquals(1, Phone.prefs().getInt("ln", 0));
		
		shadowOf(activity).clearStartedServices();
		// With the ring switch unchecked, a phone-state broadcast in normal ringer mode must start
		// no service.
		RuntimeEnvironment.getApplication().getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
		Phone.idle();
		assertNull(shadowOf(activity).getNextStartedService());
	}
}
