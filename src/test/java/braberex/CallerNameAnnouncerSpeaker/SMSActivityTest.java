/*
 * Drives the SMS settings screen under Robolectric with Ann at 5551234 as the only contact. Each
 * test commits preferences through Phone, opens a fresh SMSActivity, clicks its rows and dialogs,
 * and checks both the shown text and the stored keys. The text-dialog test then feeds PDUs through
 * SmsTest, so that the saved texts reach the spoken announcement.
 */
package braberex.CallerNameAnnouncerSpeaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.CompoundButton;
import android.widget.TextView;

import braberex.CallerNameAnnouncerSpeaker.activity.SMSActivity;
import braberex.CallerNameAnnouncerSpeaker.service.ServiceType1;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SMSActivityTest {
	private SMSActivity activity;
	
	@Before
	public void setUp() {
		// With Ann as the sole contact, 5551234 resolves to a name and every other number stays
		// unknown.
		Phone.onlyContact("Ann", "5551234");
	}
	
	private void open() {
		// setupActivity takes the activity through create, start and resume, so the views already
		// show whatever preferences were committed before open is called.
		activity = Robolectric.setupActivity(SMSActivity.class);
	}
	
	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
	
	@Test
	public void opensWithTheStoredValuesAndStartsServiceType1() {
		// These are committed before open so that onCreate reads them.
		Phone.prefs().edit().putBoolean("incomingtext", false).putBoolean("unknownSMS", true).putString("beforesms", "Hey ")
				.putInt("repeatSMS", 2).putInt("filterSMS", 2).commit();
		open();
		assertFalse(((CompoundButton) activity.findViewById(R.id.incoming_text)).isChecked());
		assertTrue(((CompoundButton) activity.findViewById(R.id.unknown_number)).isChecked());
		assertTrue(activity.unknownLayout.isEnabled());
		assertEquals("Hey ", text(R.id.before_text));
		assertEquals("2 times", text(R.id.repeat_text));
		// filterSMS 2 is shown as this text, and repeatSMS 2 as "2 times".
		assertEquals("Unknown numbers only", text(R.id.filter_text));
		// Opening the screen by itself starts ServiceType1.
		assertEquals(ServiceType1.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
	}
	
	@Test
	public void switchesStoreTheirKeys() {
		open();
		activity.findViewById(R.id.incoming_text).performClick();
		activity.findViewById(R.id.message).performClick();
		activity.findViewById(R.id.unknown_number).performClick();
		// Each default passed to getBoolean is the opposite of the value expected, so the
		// assertion fails if the click wrote nothing.
		assertFalse(Phone.prefs().getBoolean("incomingtext", true));
		assertTrue(Phone.prefs().getBoolean("msg", false));
		assertTrue(Phone.prefs().getBoolean("unknownSMS", false));
		// unknownLayout is enabled because unknown_number is now checked.
		assertTrue(activity.unknownLayout.isEnabled());
	}
	
	@Test
	public void textDialogsSaveWhatSmsServiceThenSpeaksAndCancelLeavesIt() throws Exception {
		open();
		activity.findViewById(R.id.before_layout).performClick();
		// The negative button drops the typed text, so the default before text stays.
		Phone.answerDialog("Ignored ", DialogInterface.BUTTON_NEGATIVE);
		assertEquals("You have a message from ", text(R.id.before_text));
		activity.findViewById(R.id.before_layout).performClick();
		Phone.answerDialog("Message from ", DialogInterface.BUTTON_POSITIVE);
		assertEquals("Message from ", text(R.id.before_text));
		activity.findViewById(R.id.after_layout).performClick();
		Phone.answerDialog(" says hello", DialogInterface.BUTTON_POSITIVE);
		assertEquals(" says hello", text(R.id.after_text));
		// This dialog edits the name spoken for senders who are not contacts, stored under
		// unknownmsgSMS.
		activity.unknownLayout.performClick();
		Phone.answerDialog("a stranger", DialogInterface.BUTTON_POSITIVE);
		assertEquals("a stranger", Phone.prefs().getString("unknownmsgSMS", null));
		
		// Clearing the queue of started services makes speakStartedService pick the service that
		// the SMS started rather than the ServiceType1 started on opening.
		shadowOf(activity).clearStartedServices();
		// With msg off, the spoken line is before text, then name, then after text: "Message from
		// " + "Ann" + " says hello".
		assertEquals(Arrays.asList("Message from Ann says hello"), SmsTest.receive(SmsTest.pdu("5551234", "Hi")));
		// 5559999 is not a contact, so the unknown name saved above stands in for the contact
		// name.
		assertEquals(Arrays.asList("Message from a stranger says hello"), SmsTest.receive(SmsTest.pdu("5559999", "Hi")));
	}
	
	@Test
	public void repeatAndFilterPickersStoreAndShowTheChoice() {
		open();
		activity.findViewById(R.id.repeat_layout).performClick();
		// Position 1 is the second item and stores repeatSMS 2, one more than the index.
		Phone.pickInDialog(1);
		assertEquals(2, Phone.prefs().getInt("repeatSMS", 1));
		assertEquals("2 times", text(R.id.repeat_text));
		activity.findViewById(R.id.filter_layout).performClick();
		Phone.pickInDialog(1);
		// The filter picker stores the index itself, so 1 is "Contacts only", while 2 is "Unknown
		// numbers only" as in the first test.
		assertEquals(1, Phone.prefs().getInt("filterSMS", 0));
		assertEquals("Contacts only", text(R.id.filter_text));
	}
	
	@Test
	public void backClosesTheScreen() {
		open();
		activity.findViewById(R.id.back).performClick();
		assertTrue(activity.isFinishing());
	}
}
