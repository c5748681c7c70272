package com.draroren.listtimer.interval;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import com.draroren.listtimer.R;

import kotlin.NoWhenBranchMatchedException;

/**
 * Declaration order sets ordinal() and values() order; reordering changes both.
 */
public enum Sound {
    DEFAULT,  // Default alarm sound
    NONE,     // No sound
    SOUND1,   // Sound 1: Telephone Ring
    SOUND2,   // Sound 2: Digital
    SOUND3;   // Sound 3: Water

    /**
     * Get the raw resource ID for the sound
     * Returns null for special sounds (DEFAULT, NONE)
     */
    public final Integer getRawResId() {
        // Only SOUND1 to SOUND3 have bundled raw files, so callers must handle null for DEFAULT
        // and NONE.
        switch (this) {
            case SOUND1:
                return R.raw.telephone_ring;
            case SOUND2:
                return R.raw.digital;
            case SOUND3:
                return R.raw.water;
            default:
                return null;
        }
    }

    /**
     * Get user-friendly name for display using string resources
     */
    public final String getDisplayName(Context context) {
        int resId;
        switch (this) {
            case DEFAULT:
                resId = R.string.sound_default;
                break;
            case NONE:
                resId = R.string.sound_silence;
                break;
            case SOUND1:
                resId = R.string.sound_1;
                break;
            case SOUND2:
                resId = R.string.sound_2;
                break;
            case SOUND3:
                resId = R.string.sound_3;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return context.getString(resId);
    }

    /**
     * Get the default alarm sound URI
     * Only applicable for DEFAULT option
     */
    public final Uri getRingtoneUri() {
        // Only DEFAULT yields a URI. NONE is null both here and in getRawResId, which is what
        // marks it as silent.
        switch (this) {
            case DEFAULT:
                return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
            default:
                return null;
        }
    }
}
