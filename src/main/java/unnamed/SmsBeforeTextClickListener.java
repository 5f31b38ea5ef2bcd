/*
 * Opens a dialog for editing the text spoken before an SMS sender's name. The value is read from
 * the "beforesms" preference, defaulting to the you-have-a-message-from string, then stored in the
 * activity's beforeMessage and shown in an EditText. Save passes that EditText to a listener that
 * writes the text back; cancel only closes the dialog.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import braberex.CallerNameAnnouncerSpeaker.R;
import braberex.CallerNameAnnouncerSpeaker.activity.SMSActivity;

public final class SmsBeforeTextClickListener implements View.OnClickListener {
    final SMSActivity activity;

    // constructor
    public SmsBeforeTextClickListener(SMSActivity smsActivity) {
        this.activity = smsActivity;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.sms);
        builder.setMessage(R.string.set_text_before_sms_sender_name);
        final EditText editText = new EditText(activity);
        activity.beforeMessage = activity.prefs.getString("beforesms", activity.getString(R.string.you_have_a_message_from));
        editText.setText(activity.beforeMessage);
        // Places the cursor after the loaded text; there is nothing to do when the value is empty.
        if (!activity.beforeMessage.equals("")) {
            editText.setSelection(activity.beforeMessage.length());
        }
        editText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // dp values times density give pixels. At density 2.0 the dialog pads the field 38 px
        // left, 28 px right and 10 px top and bottom.
        float scale = activity.getResources().getDisplayMetrics().density;
        int dpAsPixels = (int) (5.0f * scale);
        int paddingLeftDialog = (int) (19.0f * scale);
        int paddingRightDialog = (int) (14.0f * scale);
        builder.setView(editText, paddingLeftDialog, dpAsPixels, paddingRightDialog, dpAsPixels);
        builder.setPositiveButton(activity.getString(R.string.save), new SmsBeforeTextSaveListener(this, editText));
        builder.setNegativeButton(activity.getString(R.string.cancel), new SmsBeforeTextCancelListener(this));
        builder.show();
    }
}
