/*
 * Shows the dialog that edits the text spoken after an SMS sender's name. It reads the "aftersms"
 * preference through prefs, defaulting to the thank-you string, keeps the value in the activity's
 * afterMessage and puts it in an EditText. Save writes the text back through prefsEditor, so prefs
 * and prefsEditor must refer to the same file.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import braberex.CallerNameAnnouncerSpeaker.R;
import braberex.CallerNameAnnouncerSpeaker.activity.SMSActivity;

public final class SmsAfterTextClickListener implements View.OnClickListener {
    final SMSActivity activity;

    // constructor
    public SmsAfterTextClickListener(SMSActivity smsActivity) {
        this.activity = smsActivity;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.sms);
        builder.setMessage(R.string.set_text_after_sms_sender_name);
        final EditText editText = new EditText(activity);
        activity.afterMessage = activity.prefs.getString("aftersms", activity.getString(R.string.thank_you));
        editText.setText(activity.afterMessage);
        // The cursor goes after the last character; an empty value leaves it unset.
        if (!activity.afterMessage.equals("")) {
            editText.setSelection(activity.afterMessage.length());
        }
        editText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // At density 1.5 the padding is 7 px top and bottom (7.5 truncated), 28 px left (28.5
        // truncated) and 21 px right.
        float scale = activity.getResources().getDisplayMetrics().density;
        int dpAsPixels = (int) (5.0f * scale);
        int paddingLeftDialog = (int) (19.0f * scale);
        int paddingRightDialog = (int) (14.0f * scale);
        builder.setView(editText, paddingLeftDialog, dpAsPixels, paddingRightDialog, dpAsPixels);
        builder.setPositiveButton(activity.getString(R.string.save), new SmsAfterTextSaveListener(this, editText));
        builder.setNegativeButton(activity.getString(R.string.cancel), new SmsAfterTextCancelListener(this));
        builder.show();
    }
}
