package unnamed;

import android.speech.tts.TextToSpeech;

import braberex.CallerNameAnnouncerSpeaker.service.BatteryService;

/**
 * Speaks the battery alert again after each one ends, until it has been spoken repeatCount
 * times.
 */
public final class BatteryUtteranceListener implements TextToSpeech.OnUtteranceCompletedListener {
    private BatteryService service;

    public BatteryUtteranceListener(BatteryService batteryService) {
        this.service = batteryService;
    }

    @Override
    public final void onUtteranceCompleted(String utteranceId) {
        // Repeats stop only once announceCount reaches repeatCount, so the count must rise with
        // each spoken alert. For example, "repeatBattery" 2 gives two alerts.
        if (service.announceCount < service.repeatCount) {
            BatteryService.speakFor(service);
        }
    }
}
