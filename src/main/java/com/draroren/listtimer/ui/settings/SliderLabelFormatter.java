package com.draroren.listtimer.ui.settings;

/**
 * Holds no state, so the single INSTANCE serves every slider using it.
 */
final class SliderLabelFormatter implements com.google.android.material.slider.LabelFormatter {
    public static final SliderLabelFormatter INSTANCE = new SliderLabelFormatter();

    // Labels the volume scaled by ten and rounded.
    @Override
    public final String getFormattedValue(float volume) {
        return String.valueOf(kotlin.math.MathKt.roundToInt(volume * 10));
    }
}
