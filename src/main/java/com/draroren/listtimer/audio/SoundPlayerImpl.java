package com.draroren.listtimer.audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import com.draroren.listtimer.interval.Sound;

/**
 * play only prepares a player; playback begins in restart, which seeks to the start first.
 */
public final class SoundPlayerImpl implements SoundPlayer
{
  private MediaPlayer player;
  private Float volume;
  private final Context context;

  public SoundPlayerImpl(Context context) {
    this.context = context;
  }

  @Override
  public void play(Sound sound, Float volume, boolean looping) {
    // The previous player is stopped and released before it is replaced.
    if (this.player != null) {
      this.player.stop();
      this.player.release();
    }

    // Without an explicit volume the last used one is applied again.
    if (volume == null) {
      volume = this.volume;
    }
    // legacy stream type 4 is the alarm stream; with no volume the default attributes stay.
    // Attributes take effect only before the player is prepared, so it is created with them.
    AudioAttributes.Builder attributes = new AudioAttributes.Builder();
    if (volume != null) {
      attributes.setLegacyStreamType(4);
    }
    int sessionId = ((AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE)).generateAudioSessionId();

    Integer rawResId = sound.getRawResId();
    MediaPlayer created;
    createPlayer: {
      // Prefer the bundled raw resource, fall back to the ringtone URI.
      if (rawResId != null) {
        created = MediaPlayer.create(this.context, rawResId.intValue(), attributes.build(), sessionId);
        if (created != null) {
          break createPlayer;
        }
      }
      Uri soundUri = sound.getRingtoneUri();
      if (soundUri != null) {
        created = MediaPlayer.create(this.context, soundUri, null, attributes.build(), sessionId);
      } else {
        // Without a loadable resource or URI the player becomes null, and stop and restart do
        // nothing.
        created = null;
      }
    }
    this.player = created;

    if (volume != null) {
      float vol = volume.floatValue();
      if (this.player != null) {
        this.player.setVolume(vol, vol);
      }
      // Kept for later calls: play(a, 0.5f) then play(b, null) plays b at 0.5.
      this.volume = vol;
    }

    if (this.player != null) {
      this.player.setLooping(looping);
    }
  }

  @Override
  public void stop() {
    // Only a player that is currently playing gets stopped.
    if (this.player != null && this.player.isPlaying()) {
      this.player.stop();
    }
  }

  @Override
  public void restart() {
    if (this.player != null) {
      this.player.seekTo(0);
    }
    if (this.player != null) {
      this.player.start();
    }
  }
}
