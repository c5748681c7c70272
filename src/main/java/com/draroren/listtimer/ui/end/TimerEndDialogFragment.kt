/*
 * Builds a non-cancelable alert from the activity-scoped MainViewModel, whose remaining text
 * becomes the dialog title.
 */
package com.draroren.listtimer.ui.end

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.draroren.listtimer.R
import com.draroren.listtimer.ui.MainViewModel

/**
 * Shown when a timer has ended. Showing it clears the stored end time, so it does not open again.
 * Closing it asks for the alarm to stop and leaves the detail screen, as the cancel dialog does.
 */
class TimerEndDialogFragment : DialogFragment() {
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps don't close it, so the OK button is the user's way out and
        // the alarm stop request runs on close.
        isCancelable = false
        mainViewModel.shownDoneDialog()
        return AlertDialog.Builder(requireContext())
            .setTitle(mainViewModel.remainingText.value)
            .setPositiveButton(R.string.ok) { _, _ ->
                mainViewModel.requestDone()
                // Runs after requestDone, so the alarm stop is requested before the screen is
                // left.
                findNavController().navigateUp()
            }
            .create()
    }

    /** The end time shown as the title follows the latest end. */
    fun updateTitle() {
        // dialog is null before onCreateDialog has run, and the call is then skipped.
        dialog?.setTitle(mainViewModel.remainingText.value)
    }
}
