/*
 * Declares a sound player contract with play, stop and restart, plus a static bridge that fills in
 * the default looping flag before delegating to play.
 */
package com.draroren.listtimer.audio;

import com.draroren.listtimer.interval.Sound;

public interface SoundPlayer
{
  void play(Sound sound, Float volume, boolean looping);

  void stop();

  void restart();

  final class Companion
  {
    // Default-argument bridge: looping defaults to true when bit 2 of the mask is set.
    public static void play(SoundPlayer player, Sound sound, Float volume, boolean looping, int mask, Object argsObj)
    {
      // A non-null trailing argument marks a super call, which this bridge refuses.
      if (argsObj != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setup");
      }
      if ((mask & 4) != 0) {
        looping = true;
      }
      player.play(sound, volume, looping);
    }
  }
}
