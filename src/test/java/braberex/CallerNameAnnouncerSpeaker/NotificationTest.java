/*
 * Tests NotificationService by calling its listener methods directly on a service built by
 * Robolectric, with a fake installed package labelled "Chat". A notification from a package stored
 * as "Lock" must produce a spoken sentence made of the before text, the package label and the
 * after text, plus the ticker and content text when "nmsg" is on. Other packages, or the "noti"
 * switch turned off, must start nothing, although a "Msg" local broadcast carrying the package is
 * sent in both cases. Removing a notification must stop NotifyService.
 */
package braberex.CallerNameAnnouncerSpeaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.support.v4.content.LocalBroadcastManager;

import braberex.CallerNameAnnouncerSpeaker.service.NotificationService;
import braberex.CallerNameAnnouncerSpeaker.service.NotifyService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
	private final Application app = RuntimeEnvironment.getApplication();
	
	@Before
	public void setUp() {
		PackageInfo chat = new PackageInfo();
		chat.packageName = "com.example.chat";
		chat.applicationInfo = new ApplicationInfo();
		chat.applicationInfo.packageName = chat.packageName;
		// The non-localized label makes the announcement say Chat rather than the package name;
		// the mail package, which is never installed, is spoken by its package name.
		chat.applicationInfo.nonLocalizedLabel = "Chat";
		shadowOf(app.getPackageManager()).installPackage(chat);
	}
	
	static StatusBarNotification notification(String packageName) {
		// Per the expected sentences, the title is set but never spoken.
		Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication())
				.setTicker("New message ").setContentTitle("Bob").setContentText("See you").build();
		return new StatusBarNotification(packageName, packageName, 1, null, 0, 0, notification, Process.myUserHandle(), null, 0);
	}
	
	/** Posts a notification of the package to the app's listener, as the system would. */
	static void post(String packageName) {
		// A new service instance is built for each post, so state held on an instance does not
		// carry over between posts.
		Robolectric.buildService(NotificationService.class).create().get().onNotificationPosted(notification(packageName));
		Phone.idle();
	}
	
	@Test
	public void lockedPackageNotificationIsAnnouncedByItsLabel() throws Exception {
		Phone.prefs().edit().putString("com.example.chat", "Lock").commit();
		post("com.example.chat");
		assertEquals(Arrays.asList("You have a notification from Chat Thank you. "), Phone.speakStartedService());
		
		Phone.prefs().edit().putBoolean("nmsg", true).commit();
		post("com.example.chat");
		// With "nmsg" on, the ticker "New message " and the content text "See you" follow the
		// after text.
		assertEquals(Arrays.asList("You have a notification from Chat Thank you. New message See you"), Phone.speakStartedService());
	}
	
	@Test
	public void notificationPostedWhileNotifyServiceRunsIsAnnouncedToo() throws Exception {
		Phone.prefs().edit().putString("com.example.chat", "Lock").putString("com.example.mail", "Lock").commit();
		post("com.example.chat");
		Phone.speakStartedService();
		// This post arrives while NotifyService is still running, and the expected list holds both
		// sentences in order.
		post("com.example.mail");
		assertEquals(Arrays.asList("You have a notification from Chat Thank you. ", "You have a notification from com.example.mail Thank you. "),
				Phone.startRunningServiceAgain());
	}
	
	@Test
	public void otherPackageOrNotiOffStartsNothingButTheMsgBroadcastGoesOut() {
		List<String> received = new ArrayList<>();
		LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				received.add(intent.getStringExtra("package"));
			}
		}, new IntentFilter("Msg"));
		// This package was never locked.
		post("com.example.other");
		Phone.prefs().edit().putString("com.example.chat", "Lock").putBoolean("noti", false).commit();
		post("com.example.chat");
		// Neither post may start a service, yet the receiver saw both package names in order, so
		// the broadcast does not depend on the lock or on the switch.
		assertNull(shadowOf(app).getNextStartedService());
		assertEquals(Arrays.asList("com.example.other", "com.example.chat"), received);
	}
	
	@Test
	public void removedNotificationStopsNotifyService() {
		// Only the removal is needed; no notification is posted first.
		Robolectric.buildService(NotificationService.class).create().get().onNotificationRemoved(notification("com.example.chat"));
		assertEquals(NotifyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}
}
