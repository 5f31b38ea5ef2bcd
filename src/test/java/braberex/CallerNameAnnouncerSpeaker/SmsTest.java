/*
 * Feeds hand-built SMS-DELIVER PDUs to the app as an SMS_RECEIVED broadcast and checks what the
 * started service speaks through Robolectric's TextToSpeech shadow. pdu builds the bytes, send
 * broadcasts them and drains the main looper, and receive passes the started service to
 * Phone.speakStartedService, which returns the spoken list. Preferences committed before send
 * decide whether a service starts, which name is said, whether the body follows and how often it
 * repeats. SMSActivityTest reuses pdu and receive.
 */
package braberex.CallerNameAnnouncerSpeaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmsTest {
	/**
	 * This is the same application that Phone uses, so its shadow sees the services that the
	 * receiver starts.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	
	@Before
	public void setUp() {
		Phone.onlyContact("Ann", "5551234");
	}
	
	/** A GSM SMS-DELIVER PDU, as the radio hands it over, with a UCS-2 body. */
	static byte[] pdu(String number, String body) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(0x00); // no service centre address
		out.write(0x04); // SMS-DELIVER
		// The address length counts digits, not octets: 7 for "5551234", although four octets
		// follow.
		out.write(number.length());
		out.write(0x81); // unknown numbering type
		// An odd count of digits gets an F filler so that the digits pair up.
		String digits = number.length() % 2 == 0 ? number : number + "F";
		for (int i = 0; i < digits.length(); i += 2) {
			// Each octet holds two digits with the first in the low nibble, so each pair is
			// swapped before parsing as hex: "5551234F" gives 0x55, 0x15, 0x32, 0xF4. A character
			// that is not a hex digit, such as '+', makes parseInt throw.
			out.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
		}
		out.write(0x00); // protocol
		out.write(0x08); // UCS-2
		out.writeBytes(new byte[] {0x62, 0x21, 0x21, 0x01, 0x00, 0x00, 0x00}); // 2026-12-12 10:00
		// "Hi" gives 4 bytes, and that octet count is written as the user data length.
		byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
		out.write(text.length);
		out.writeBytes(text);
		return out.toByteArray();
	}
	
	static void send(byte[]... pdus) {
		// All PDUs go in one broadcast as a byte[][] and are treated as parts of one message, as
		// the multi-part test shows.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", pdus));
		// Idling runs the receiver, so any service it starts is queued by the time send returns.
		Phone.idle();
	}
	
	static List<String> receive(byte[]... pdus) throws Exception {
		send(pdus);
		// speakStartedService asserts that a service was started, so receive suits only cases
		// where one starts, even if it then says nothing.
		return Phone.speakStartedService();
	}
	
	@Test
	public void smsFromContactIsAnnounced() throws Exception {
		assertEquals(Arrays.asList("You have a message from Ann Thank you. "), receive(pdu("5551234", "Hi")));
	}
	
	@Test
	public void smsReceivedWhileSmsServiceRunsIsAnnouncedToo() throws Exception {
		// send queues a second start, and startRunningServiceAgain hands it to the service already
		// running; the same TTS instance collects both announcements.
		receive(pdu("5551234", "Hi"));
		send(pdu("5559999", "Hi"));
		assertEquals(Arrays.asList("You have a message from Ann Thank you. ", "You have a message from Unknown number Thank you. "), Phone.startRunningServiceAgain());
	}
	
	@Test
	public void withMsgTheWholeMultiPartBodyFollowsAndRepeatTwoSpeaksItTwice() throws Exception {
		Phone.prefs().edit().putBoolean("msg", true).putInt("repeatSMS", 2).commit();
		String once = "You have a message from Ann Thank you. Hello there, world";
		// The two parts are joined into one body, and repeat 2 concatenates the whole announcement
		// twice into one list entry.
		assertEquals(Arrays.asList(once + once), receive(pdu("5551234", "Hello there, "), pdu("5551234", "world")));
	}
	
	@Test
	public void unknownSenderSpeaksTheUnknownNameOrWithUnknownSmsOnTheNumber() throws Exception {
		assertEquals(Arrays.asList("You have a message from Unknown number Thank you. "), receive(pdu("5559999", "Hi")));
		Phone.prefs().edit().putBoolean("unknownSMS", true).commit();
		// With unknownSMS on, the sender's number is spoken in place of the unknown name.
		assertEquals(Arrays.asList("You have a message from 5559999 Thank you. "), receive(pdu("5559999", "Hi")));
	}
	
	@Test
	public void filterOneSpeaksForContactsOnlyAndTwoForUnknownSendersOnly() throws Exception {
		Phone.prefs().edit().putInt("filterSMS", 1).commit();
		assertEquals(1, receive(pdu("5551234", "Hi")).size());
		// A filtered-out sender still starts a service, because receive asserts one, but nothing
		// is spoken.
		assertTrue(receive(pdu("5559999", "Hi")).isEmpty());
		Phone.prefs().edit().putInt("filterSMS", 2).commit();
		assertTrue(receive(pdu("5551234", "Hi")).isEmpty());
		assertEquals(1, receive(pdu("5559999", "Hi")).size());
	}
	
	@Test
	public void smsAnnouncementOffOrRingerModeSwitchOffStartsNoService() {
		Phone.prefs().edit().putBoolean("incomingtext", false).commit();
		send(pdu("5551234", "Hi"));
		// Unlike the filter, incomingtext false stops the service from starting at all.
		assertNull(shadowOf(app).getNextStartedService());
		
		Phone.prefs().edit().putBoolean("incomingtext", true).putBoolean("silent", false).commit();
		// With silent false and the ringer set to silent, no service starts either.
		app.getSystemService(AudioManager.class).setRingerMode(AudioManager.RINGER_MODE_SILENT);
		send(pdu("5551234", "Hi"));
		assertNull(shadowOf(app).getNextStartedService());
	}
}
