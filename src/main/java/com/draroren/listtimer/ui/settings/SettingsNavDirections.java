/*
 * Holds the settings screen's navigation actions behind the single Companion instance. Each action
 * returns NavDirections that carry only an action id and no arguments. SettingsFragment uses them
 * to reach the sound screen and the alarm auto-stop screen.
 */
package com.draroren.listtimer.ui.settings;

import androidx.navigation.NavDirections;

import com.draroren.listtimer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsNavDirections {
    public static final SettingsNavDirections.Actions Companion = new SettingsNavDirections.Actions((DefaultConstructorMarker)null);

    public static final class Actions {
        private Actions() {
        }

        /**
         * The marker argument is ignored; it only lets Companion be built outside the private
         * constructor.
         */
        public Actions(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final NavDirections soundAction() {
            return new androidx.navigation.ActionOnlyNavDirections(R.id.action_settings_to_sound);
        }

        public final NavDirections alarmAutoStopAction() {
            return new androidx.navigation.ActionOnlyNavDirections(R.id.action_settings_to_alarm_auto_stop);
        }
    }
}
