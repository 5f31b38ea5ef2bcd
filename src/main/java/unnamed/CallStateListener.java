package unnamed;

import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import braberex.CallerNameAnnouncerSpeaker.service.CallService;

/**
 * Keeps the ringing number for CallService and stops CallService once the call is answered or
 * ends.
 */
public final class CallStateListener extends PhoneStateListener {
    /**
     * The field is static so CallService can read it; it keeps the last ringing number until the
     * next ring.
     */
    public static String incomingNumber;
    private Context context;

    public CallStateListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onCallStateChanged(int state, String number) {
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            incomingNumber = number;
        } else {
            context.stopService(new Intent(context, CallService.class));
        }
    }
}
