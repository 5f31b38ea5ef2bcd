/*
 * Receives every posted notification, logs its package, ticker, title and text, and sends them as
 * a local "Msg" broadcast. When "noti" is on and the preference keyed by the notification's
 * package name holds "Lock", it also starts NotifyService with the same four extras. Removing any
 * notification stops NotifyService.
 */
package braberex.CallerNameAnnouncerSpeaker.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

@SuppressLint("NewApi")
public class NotificationService extends NotificationListenerService {
	private Context context;
	private SharedPreferences prefs;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
		prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	}

	@Override
	public void onNotificationPosted(StatusBarNotification sbn) {
		String pack = sbn.getPackageName();
		String ticker = "";
		// A missing ticker becomes "", but a missing title is not defaulted, so ""+title puts the
		// text "null" into the extras.
		if(sbn.getNotification().tickerText !=null) {
		    ticker = sbn.getNotification().tickerText.toString();
		}
		Bundle extras = sbn.getNotification().extras;
		String title = extras.getString(Notification.EXTRA_TITLE);
		CharSequence textValue = extras.getCharSequence(Notification.EXTRA_TEXT);
		String text = textValue != null ? textValue.toString() : "";

	    Log.e("Package", "" + pack);
	    Log.e("Ticker", "" + ticker);
	    Log.e("Title", "" + title);
	    Log.e("Text", "" + text);
		Intent msgrcv = new Intent("Msg");
		msgrcv.putExtra("package", "" + pack);
		msgrcv.putExtra("ticker", "" + ticker);
		msgrcv.putExtra("title", "" + title);
		msgrcv.putExtra("text", "" + text);
		
		
		if(prefs.getBoolean("noti", true)){
			// The default is the package name itself, so a package with no stored entry never
			// matches "Lock".
			String packText = prefs.getString(pack, pack); 
			if(packText.equals("Lock")){
				Intent i = new Intent(context, NotifyService.class);
				i.putExtra("package",""+pack);
				i.putExtra("ticker",""+ticker);
				i.putExtra("title",""+title);
				i.putExtra("text",""+text);
				context.startService(i);
			}
		}

		// Sent for every notification after the "noti" check, whatever that check decided.
		LocalBroadcastManager.getInstance(context).sendBroadcast(msgrcv);

	}

	@Override
	public void onNotificationRemoved(StatusBarNotification sbn) {
		Log.e("Msg", "Notification Removed");
		// Stops NotifyService whatever package the removed notification came from.
		Intent i = new Intent(context, NotifyService.class);
		context.stopService(i);
	}

}
