/*
 * Confirmation dialog for abandoning a running timer. The positive button asks the activity-scoped
 * MainViewModel to reset and then pops the dialog, while the negative button only pops it.
 * MainViewModel comes from the activity's store, so the reset reaches the same instance
 * TimerDetailFragment observes.
 */
package com.draroren.listtimer.ui.detail;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;

import com.draroren.listtimer.R;
import com.draroren.listtimer.ui.MainViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TimerCancelConfirmDialogFragment extends DialogFragment {

    /**
     * The lazy looks up the view model on first use, after the dialog is attached, not during
     * construction when no activity exists yet.
     */
    private final kotlin.Lazy mainViewModel$delegate;

    public TimerCancelConfirmDialogFragment() {
        this.mainViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new CancelDialogStoreProvider(this), new CancelDialogFactoryProvider(this));
    }

    private final MainViewModel getMainViewModel() {
        return (MainViewModel) this.mainViewModel$delegate.getValue();
    }

    private final void cancelTimer() {
        // The reset is requested while the dialog is still the current destination; navigateUp
        // then pops that dialog.
        getMainViewModel().requestReset();
        navigateUp();
    }

    private final void navigateUp() {
        FragmentKt.findNavController(this).navigateUp();
    }

    /**
     * These static entry points let the anonymous button listeners reach the private methods.
     */
    public static final void handleCancelClick(TimerCancelConfirmDialogFragment timerCancelConfirmDialogFragment) {
        timerCancelConfirmDialogFragment.cancelTimer();
    }

    public static final void handleCloseClick(TimerCancelConfirmDialogFragment timerCancelConfirmDialogFragment) {
        timerCancelConfirmDialogFragment.navigateUp();
    }

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        // requireContext throws if the fragment is not attached; onCreateDialog runs after attach.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(R.string.confirm);
        builder.setMessage(R.string.timer_cancel_message);
        builder.setPositiveButton(R.string.timer_cancel_button, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                TimerCancelConfirmDialogFragment.handleCancelClick(TimerCancelConfirmDialogFragment.this);
            }
        });
        builder.setNegativeButton(R.string.timer_cancel_close, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                TimerCancelConfirmDialogFragment.handleCloseClick(TimerCancelConfirmDialogFragment.this);
            }
        });
        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
        return create;
    }
}
