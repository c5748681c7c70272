/*
 * Builds NavDirections for the four actions that leave the main screen. Settings, time settings
 * and end-dialog carry no arguments; the detail action puts its timerSecond into a Bundle.
 * MainFragment reaches them through the shared actions instance and passes them to navigateSafe.
 */
package com.draroren.listtimer.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.draroren.listtimer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MainFragmentDirections {
    /**
     * One shared instance; Actions holds no state, so each call returns a new directions object.
     */
    public static final Actions actions = new Actions(null);

    public static final class Actions {
        private Actions() {
        }

        /**
         * The only way in from outside, delegating to the private constructor; the marker argument
         * is unused.
         */
        public Actions(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections actionMainToSettingsTime() {
            return new androidx.navigation.ActionOnlyNavDirections(R.id.action_main_to_settings_time);
        }

        public final NavDirections actionMainToSettings() {
            return new androidx.navigation.ActionOnlyNavDirections(R.id.action_main_to_settings);
        }

        public final NavDirections actionMainToDetail(int timerSecond) {
            return new MainFragmentDirections.ActionMainToDetail(timerSecond);
        }

        public final NavDirections actionMainToEndDialog() {
            return new androidx.navigation.ActionOnlyNavDirections(R.id.action_main_to_end_dialog);
        }
    }

    private static final class ActionMainToDetail implements NavDirections {
        private final int timerSecond;

        /**
         * A new Bundle on each call; the "timerSecond" key must match the argument name the detail
         * destination reads.
         */
        public Bundle getArguments() {
            Bundle result = new Bundle();
            result.putInt("timerSecond", this.timerSecond);
            return result;
        }

        public int getActionId() {
            return R.id.action_main_to_detail;
        }

        public String toString() {
            return "ActionMainToDetail(timerSecond=" + this.timerSecond + ")";
        }

        public int hashCode() {
            // Hash depends only on timerSecond, in line with equals.
            return Integer.hashCode(this.timerSecond);
        }

        /**
         * Two detail actions are equal exactly when their timerSecond values match, e.g. both 30;
         * the action id is fixed, so it need not be compared.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof MainFragmentDirections.ActionMainToDetail) {
                    MainFragmentDirections.ActionMainToDetail action = (MainFragmentDirections.ActionMainToDetail)other;
                    if (this.timerSecond == action.timerSecond) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public ActionMainToDetail(int timerSecond) {
            this.timerSecond = timerSecond;
        }
    }
}
