package braberex.CallerNameAnnouncerSpeaker;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.ContactsContract.PhoneLookup;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.android.providers.contacts.PhoneLookupProvider;

import java.util.List;
import java.util.Locale;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * Does for the tests what the phone does for the app: its contacts, its text-to-speech engine, and
 * the running of started services and of dialogs.
 */
final class Phone {
	/** The service that speakStartedService ran last. */
	static ServiceController<? extends Service> service;
	
	/** Makes this the phone's only contact. */
	static void onlyContact(String name, String number) {
		// Each call sets up a new provider for the contacts authority, so rows from an earlier
		// call are gone and this contact is the only one.
		Robolectric.setupContentProvider(PhoneLookupProvider.class, ContactsContract.AUTHORITY);
		ContentValues values = new ContentValues();
		values.put(PhoneLookup.DISPLAY_NAME, name);
		values.put(PhoneLookup.NUMBER, number);
		// The stub keeps these values under any URI; the app's PhoneLookup queries then find the
		// row by number.
		RuntimeEnvironment.getApplication().getContentResolver().insert(PhoneLookup.CONTENT_FILTER_URI, values);
	}
	
	/**
	 * Runs everything queued on the main looper, so broadcasts, service starts and clicks have
	 * taken effect before a test looks.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	/** Runs the service that was started last, lets its speech engine start, and returns what it said. */
	static List<String> speakStartedService() throws ClassNotFoundException {
		// The receiver must have run first, or no service has been started yet.
		idle();
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertNotNull("no service started", intent);
		// Flags 0 and start id 1; startRunningServiceAgain goes on with id 2.
		service = Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent).create().startCommand(0, 1);
		// The shadow engine knows no language until told, so this must come before onInit below.
		ShadowTextToSpeech.addLanguageAvailability(Locale.getDefault());
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		// Robolectric never finishes the engine's start by itself; this plays it succeeding.
		shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		idle();
		// Every utterance of this engine, in the order spoken.
		return shadowOf(tts).getSpokenTextList();
	}
	
	/** Hands the service started last to the one already running, as a second startService does, and returns all it said. */
	static List<String> startRunningServiceAgain() {
		idle();
		// Needs speakStartedService to have run first, or service is null. The list still holds
		// what the first start said.
		service.withIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 2);
		idle();
		return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList();
	}
	
	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}
	
	/** Types the text into the latest dialog's field, if given, and presses one of its buttons. */
	static void answerDialog(String text, int button) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		if (text != null) {
			// Throws if the dialog has no EditText, since find then gives null.
			find(dialog.getWindow().getDecorView(), EditText.class).setText(text);
		}
		dialog.getButton(button).performClick();
		idle();
	}
	
	static void clickItem(ListView list, int position) {
		// The row view is built fresh only for the click; the id passed is the position.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		idle();
	}
	
	/** Picks an item of the latest dialog's list. */
	static void pickInDialog(int position) {
		clickItem(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), position);
	}
	
	/**
	 * Depth first, the view itself before its children, first match in child order; null if none
	 * matches.
	 */
	static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
