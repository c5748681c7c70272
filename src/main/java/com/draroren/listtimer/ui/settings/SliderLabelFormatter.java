package com.draroren.listtimer.ui.settings;

/**
 * Holds no state, so the single INSTANCE serves every slider using it.
 */
final class SliderLabelFormatter implements com.google.android.material.slider.d_2 {
    public static final SliderLabelFormatter INSTANCE = new SliderLabelFormatter();

    // Labels the volume scaled by ten and rounded.
    @Override
    public final String a(float volume) {
        return String.valueOf(g.z.a.a(volume * 10));
    }
}
