/*
 * Writes an injected SoundPlayer into SettingsFragment's public mediaHelper field, which
 * getMediaHelper reads.
 */
package com.draroren.listtimer.ui.settings;

import com.draroren.listtimer.audio.SoundPlayer;

public final class SettingsFragmentMembersInjector {
  public static void injectMediaHelper(SettingsFragment instance, SoundPlayer mediaHelper) {
    instance.mediaHelper = mediaHelper;
  }
}
