/*
 * Opens a dialog to set the name spoken for SMS from unknown numbers, pre-filling an EditText from
 * the "unknownmsgSMS" preference. Save passes the EditText to SmsUnknownNameSaveListener, and
 * Cancel is bound to SmsUnknownNameCancelListener; both are built with this listener.
 */
package unnamed;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import braberex.CallerNameAnnouncerSpeaker.R;
import braberex.CallerNameAnnouncerSpeaker.activity.SMSActivity;

public final class SmsUnknownNameClickListener implements View.OnClickListener {
    final SMSActivity activity;

    // constructor
    public SmsUnknownNameClickListener(SMSActivity smsActivity) {
        this.activity = smsActivity;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.unknown_number);
        builder.setMessage(R.string.name_for_unknown_number);
        final EditText editText = new EditText(activity);
        // The value is kept in unknownMessage; the unknown-number string is the default when
        // nothing is saved.
        activity.unknownMessage = activity.prefs.getString("unknownmsgSMS", activity.getString(R.string.unknown_number));
        editText.setText(activity.unknownMessage);
        // The cursor is placed after the last character; an empty saved name leaves the selection
        // alone.
        if (!activity.unknownMessage.equals("")) {
            editText.setSelection(activity.unknownMessage.length());
        }
        editText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Density-scaled padding, truncated to int. At density 2.625 the field gets 49 px left
        // (from 49.875), 36 px right (from 36.75) and 13 px top and bottom (from 13.125).
        float scale = activity.getResources().getDisplayMetrics().density;
        int dpAsPixels = (int) (5.0f * scale);
        int paddingLeftDialog = (int) (19.0f * scale);
        int paddingRightDialog = (int) (14.0f * scale);
        builder.setView(editText, paddingLeftDialog, dpAsPixels, paddingRightDialog, dpAsPixels);
        builder.setPositiveButton(activity.getString(R.string.save), new SmsUnknownNameSaveListener(this, editText));
        builder.setNegativeButton(activity.getString(R.string.cancel), new SmsUnknownNameCancelListener(this));
        builder.show();
    }
}
