/*
 * Static setters that write injected dependencies into TimerService fields: the SoundPlayer goes
 * to mediaHelper, the NotificationFactory to notificationHelper and the MainPreferencesStorage to
 * preferencesStorage.
 */
package com.draroren.listtimer.service;

import com.draroren.listtimer.audio.NotificationFactory;
import com.draroren.listtimer.audio.SoundPlayer;
import com.draroren.listtimer.preferences.MainPreferencesStorage;

public final class TimerServiceFieldInjector {
    public static void setTimerNotifier(TimerService instance,
                                        SoundPlayer notifier) {
        instance.mediaHelper = notifier;
    }

    public static void setTimerController(TimerService instance,
                                          NotificationFactory controller) {
        instance.notificationHelper = controller;
    }

    public static void setTimerStorage(TimerService instance,
                                       MainPreferencesStorage storage) {
        instance.preferencesStorage = storage;
    }
}
