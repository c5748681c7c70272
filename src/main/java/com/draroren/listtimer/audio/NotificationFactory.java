package com.draroren.listtimer.audio;

import android.app.Notification;

public interface NotificationFactory
{
  /**
   * Implicitly static; it is evaluated when the interface is initialized, which in turn
   * initializes NotificationHolder.
   */
  public final boolean initialized = initialize();

  Notification createNotification(String text, int intervalMs);

  Notification createNotification(long elapsedMillis);

  // Touches the holder so that its class is initialized together with the interface.
  static boolean initialize()
  {
    return NotificationFactory.NotificationHolder.instance != null;
  }

  final class NotificationHolder
  {
    /**
     * Created once, during class initialization.
     */
    static final NotificationHolder instance = new NotificationHolder();

    private NotificationHolder() {}
  }
}
