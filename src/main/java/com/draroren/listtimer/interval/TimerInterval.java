/*
 * Holds three durations in seconds, one per Position, and lets callers read, write, format and
 * serialize them by position. Position supplies each slot's selectable durations, its display
 * formatting and its label resource, and maps an integer back to a constant. getLabel picks the
 * stored seconds and hands them to Position.formatValue. encode joins the three values with
 * commas, and equals and hashCode both use all three fields.
 */
package com.draroren.listtimer.interval;

import android.content.Context;

import com.draroren.listtimer.R;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.List;

/**
 * Timer interval holding a value for each position
 */
public final class TimerInterval {
    /**
     * Seconds for the Left slot; the constructor and setValue store any int without consulting
     * getDurations.
     */
    private int left;
    private int center;
    private int right;

    public TimerInterval(int left, int center, int right) {
        this.left = left;
        this.center = center;
        this.right = right;
    }

    public final int getValue(Position position) {
        switch (position) {
            case Left:
                return left;
            case Center:
                return center;
            case Right:
                return right;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Reads the same field getValue would, then lets the position choose unit and scaling, with no
     * check that the value is one of its durations.
     */
    public final String getLabel(Context context, Position position) {
        int value;
        switch (position) {
            case Left:
                value = left;
                break;
            case Center:
                value = center;
                break;
            case Right:
                value = right;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return position.formatValue(value, context);
    }

    /**
     * Writes seconds into the slot for position; the default branch is unreachable for the three
     * constants and leaves every field unchanged.
     */
    public final void setValue(Position position, int seconds) {
        switch (position) {
            case Left:
                left = seconds;
                break;
            case Center:
                center = seconds;
                break;
            case Right:
                right = seconds;
                break;
            default:
                break;
        }
    }

    /**
     * Field order is fixed as left, center, right: 30, 600 and 1800 encode as "30,600,1800".
     */
    public final String encode() {
        return left + "," + center + "," + right;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TimerInterval) {
                TimerInterval other = (TimerInterval) o;
                if (left == other.left && center == other.center && right == other.right) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal intervals always share a
        // hash code.
        return (Integer.hashCode(left) * 31 + Integer.hashCode(center)) * 31 + Integer.hashCode(right);
    }

    @Override
    public String toString() {
        return "TimerInterval(left=" + left + ", center=" + center + ", right=" + right + ")";
    }

    public enum Position {
        Left(0),
        Center(1),
        Right(2);

        public static final Companion Companion = new Companion();
        /**
         * Index 0, 1 or 2 in declaration order, which fromValue matches against.
         */
        private final int value;

        Position(int value) {
            this.value = value;
        }

        /**
         * Ranges for each position, in seconds
         */
        public final List<Integer> getDurations() {
            // A new list is built on each call, so a caller changing it does not affect later
            // calls.
            List<Integer> durations = new ArrayList<>();
            switch (this) {
                case Left:
                    // 1-90 seconds
                    for (int i = 1; i <= 90; i++) {
                        durations.add(i);
                    }
                    break;
                case Center:
                    // 1-90 minutes
                    for (int i = 1; i <= 90; i++) {
                        durations.add(i * 60);
                    }
                    break;
                case Right:
                    // 5-450 minutes in steps of 5
                    for (int i = 5; i <= 450; i += 5) {
                        durations.add(i * 60);
                    }
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return durations;
        }

        /**
         * Format value for display
         */
        public final String formatValue(int value, Context context) {
            switch (this) {
                case Left:
                    return value + context.getString(R.string.sec_unit_name);
                case Center:
                    // Integer division drops leftover seconds, so 5430 seconds shows as 90
                    // followed by the minute unit.
                    return (value / 60) + context.getString(R.string.min_unit_name);
                case Right:
                    return (value / 60) + context.getString(R.string.min_unit_name);
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        public final int getLabelRes() {
            switch (this) {
                case Left:
                    return R.string.left;
                case Center:
                    return R.string.center;
                case Right:
                    return R.string.right;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        public final int getValue() {
            return value;
        }

        public static final class Companion {
            private Companion() {}

            /**
             * Returns the position with the given value, or Left if none matches
             */
            public final Position fromValue(int value) {
                // Scans the three constants; any value other than 0, 1 or 2 falls through to Left,
                // so fromValue(7) returns Left.
                for (Position position : Position.values()) {
                    if (position.getValue() == value) {
                        return position;
                    }
                }
                return Position.Left;
            }
        }
    }
}
