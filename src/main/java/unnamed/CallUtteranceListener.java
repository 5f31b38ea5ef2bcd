package unnamed;

import android.speech.tts.TextToSpeech;

import braberex.CallerNameAnnouncerSpeaker.service.CallService;

/**
 * Speaks the call announcement again after each one ends, until it has been spoken repeatCount
 * times.
 */
public final class CallUtteranceListener implements TextToSpeech.OnUtteranceCompletedListener {
    private CallService service;

    public CallUtteranceListener(CallService callService) {
        this.service = callService;
    }

    @Override
    public final void onUtteranceCompleted(String utteranceId) {
        // Repeats stop once announceCount reaches repeatCount. For example, "repeat" 3 gives three
        // announcements of the same call.
        if (service.announceCount < service.repeatCount) {
            CallService.speakFor(service);
        }
    }
}
