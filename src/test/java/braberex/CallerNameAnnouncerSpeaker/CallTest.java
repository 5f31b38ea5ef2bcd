/*
 * Drives incoming calls through Robolectric. Each test sets the shadow call state, sends a
 * phone-state broadcast, and compares what the started service speaks with the expected sentences.
 * setUp creates one contact and sets "repeat" to 1, so each ring yields one sentence unless a test
 * changes that. The tests cover the repeat count, the unknown-number text, the contact filter,
 * CallService being stopped on answer or hang-up, the switches that block the service, outgoing
 * calls, muting of the notification stream, and ServiceType1's receiver registration.
 */
package braberex.CallerNameAnnouncerSpeaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

import braberex.CallerNameAnnouncerSpeaker.receiver.CallReceiver;
import braberex.CallerNameAnnouncerSpeaker.service.CallService;
import braberex.CallerNameAnnouncerSpeaker.service.ServiceType1;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
	
	@Before
	public void setUp() {
		// The contact's number is stored with a dash, while the rings use digits only, so the
		// expected contact announcement depends on the lookup matching the two forms.
		Phone.onlyContact("Ann", "555-1234");
		Phone.prefs().edit().putInt("repeat", 1).commit();
	}
	
	private void broadcastCallState(int state, String extraState, String number) {
		// Setting the shadow state also notifies registered PhoneStateListeners, which is how
		// CallStateListener records the ringing number; the stop-service test relies on this
		// without sending any broadcast.
		shadowOf(telephony).setCallState(state, number);
		app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, extraState));
		Phone.idle();
	}
	
	private List<String> ring(String number) throws Exception {
		broadcastCallState(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.EXTRA_STATE_RINGING, number);
		return Phone.speakStartedService();
	}
	
	@Test
	public void ringingContactIsAnnouncedRepeatTimes() throws Exception {
		Phone.prefs().edit().putInt("repeat", 3).commit();
		assertEquals(Collections.nCopies(3, "You have incoming call from Ann Pick up now"), ring("5551234"));
	}
	
	@Test
	public void unknownNumberSpeaksTheUnknownTextOrWithUnknownOnTheNumber() throws Exception {
		// The unknown text resolves in three steps. With nothing set it is "Unknown number"; a
		// stored "unknownmsg" replaces it; and with "unknown" true the digits themselves are
		// spoken, even though "unknownmsg" is still set.
		assertEquals(Arrays.asList("You have incoming call from Unknown number Pick up now"), ring("5559999"));
		Phone.prefs().edit().putString("unknownmsg", "a stranger").commit();
		assertEquals(Arrays.asList("You have incoming call from a stranger Pick up now"), ring("5559999"));
		Phone.prefs().edit().putBoolean("unknown", true).commit();
		assertEquals(Arrays.asList("You have incoming call from 5559999 Pick up now"), ring("5559999"));
	}
	
	@Test
	public void filterOneSpeaksForContactsOnlyAndTwoForUnknownNumbersOnly() throws Exception {
		// Filter 1 lets only the contact's call through and filter 2 only the unknown number's. An
		// empty list means nothing was spoken.
		Phone.prefs().edit().putInt("filter", 1).commit();
		assertEquals(1, ring("5551234").size());
		assertTrue(ring("5559999").isEmpty());
		Phone.prefs().edit().putInt("filter", 2).commit();
		assertTrue(ring("5551234").isEmpty());
		assertEquals(1, ring("5559999").size());
	}
	
	@Test
	public void answeredOrEndedCallStopsCallService() throws Exception {
		ring("5551234");
		// The off-hook and idle states both take CallStateListener's non-ringing branch, so each
		// one stops CallService once.
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, null);
		assertEquals(CallService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
		assertEquals(CallService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
	}
	
	@Test
	public void callAnnouncementOffOrRingerModeSwitchOffStartsNoService() {
		// With the call announcement switch off, a ring starts no service.
		Phone.prefs().edit().putBoolean("incomingcall", false).commit();
		broadcastCallState(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.EXTRA_STATE_RINGING, "5551234");
		assertNull(shadowOf(app).getNextStartedService());
		
		// With the switch on but "vib" false, a phone in vibrate mode also starts no service.
		Phone.prefs().edit().putBoolean("incomingcall", true).putBoolean("vib", false).commit();
		app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
		broadcastCallState(TelephonyManager.CALL_STATE_RINGING, TelephonyManager.EXTRA_STATE_RINGING, "5551234");
		assertNull(shadowOf(app).getNextStartedService());
	}
	
	@Test
	public void outgoingCallStartsNoAnnouncementOfTheLastCaller() throws Exception {
		ring("5551234");
		// The outgoing call's off-hook broadcast comes right after a ring from the contact, and it
		// must not start a new announcement.
		app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "5557777"));
		broadcastCallState(TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_OFFHOOK, null);
		assertNull(shadowOf(app).getNextStartedService());
	}
	
	@Test
	public void notificationSoundIsMutedWhileCallServiceRunsAndRestoredAfter() throws Exception {
		ring("5551234");
		// The mute state is read from the running service's context, once while it lives and again
		// after it is destroyed.
		AudioManager audio = Phone.service.get().getSystemService(AudioManager.class);
		assertTrue(audio.isStreamMute(AudioManager.STREAM_NOTIFICATION));
		Phone.service.destroy();
		assertFalse(audio.isStreamMute(AudioManager.STREAM_NOTIFICATION));
	}
	
	@Test
	public void serviceType1KeepsCallReceiverRegisteredForPhoneStateBroadcasts() {
		Intent phoneState = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
		// The count taken before creating ServiceType1 covers the receivers declared in the
		// manifest, so exactly one more, a CallReceiver at the end of the list, must come from the
		// service.
		int manifestReceivers = shadowOf(app).getReceiversForIntent(phoneState).size();
		Robolectric.buildService(ServiceType1.class).create();
		List<BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(phoneState);
		assertEquals(manifestReceivers + 1, receivers.size());
		assertTrue(receivers.get(manifestReceivers) instanceof CallReceiver);
	}
}
