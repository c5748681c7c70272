/*
 * Builds the two navigation actions that leave TimerDetailFragment: one to the cancel confirmation
 * dialog and one to the end dialog.
 */
package com.draroren.listtimer.ui.detail;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.draroren.listtimer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimerDetailFragmentDirections {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections actionToCancelDialog() {
            // ActionOnlyNavDirections carries only the action id with an empty arguments bundle,
            // so neither dialog receives arguments.
            return new ActionOnlyNavDirections(R.id.action_detail_to_cancel_dialog);
        }

        public final NavDirections actionToEndDialog() {
            return new ActionOnlyNavDirections(R.id.action_detail_to_end_dialog);
        }
    }
}
