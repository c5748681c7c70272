/*
 * Each tab instance reads its interval position from its arguments and observes the stored
 * intervals. Every emission rebuilds the adapter with sixty multiples of that position's step, in
 * seconds. Each row shows a label specific to the position and a duration formatted from a
 * Calendar. The list view model is per fragment, while MainViewModel is shared with the activity.
 */
package com.draroren.listtimer.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draroren.listtimer.binding.FragmentTimerListBinding
import com.draroren.listtimer.binding.ListTimerAtBinding
import com.draroren.listtimer.format.TimeFormatter
import com.draroren.listtimer.interval.TimerInterval
import com.draroren.listtimer.ui.HiltFragment
import com.draroren.listtimer.ui.MainViewModel
import java.util.Calendar

/**
 * One tab of the main screen: timers at every multiple of the tab's interval. Tapping one starts
 * it through MainViewModel.selectMinutes.
 */
class TimerListFragment : HiltFragment() {
    private val viewModel: TimerListViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Read on each access; the fragment must have been built by newInstance, or requireArguments
     * throws.
     */
    private val position: TimerInterval.Position
        get() = requireArguments().getSerializable(KEY_POSITION) as TimerInterval.Position

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTimerListBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewModel.timerInterval.observe(viewLifecycleOwner) { interval ->
            val step = interval.getValue(position)
            // Example: a step of 30 gives 30, 60, and so on up to 1800.
            binding.recyclerView.adapter = TimerAdapter((1..ROW_COUNT).map { it * step })
        }
        return binding.root
    }

    override fun inject() {
        (generatedComponent() as TimerListEntryPoint).inject(this)
    }

    private inner class TimerAdapter(private val seconds: List<Int>) : RecyclerView.Adapter<TimerViewHolder>() {
        override fun getItemCount() = seconds.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TimerViewHolder(ListTimerAtBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: TimerViewHolder, index: Int) {
            val value = seconds[index]
            val cal = Calendar.getInstance()
            // Year, month, day, hour and minute are set to 0 and the value goes into the seconds
            // field; the lenient Calendar rolls values over 59 upward, so 90 becomes 1 minute 30
            // seconds.
            cal.set(0, 0, 0, 0, 0, value)
            holder.binding.setLabel(position.formatValue(value, requireContext()))
            holder.binding.setTime(TimeFormatter.formatDuration(cal.timeInMillis))
            holder.binding.executePendingBindings()
            // The value is captured at each bind, so a recycled holder sends the seconds of its
            // current row.
            holder.itemView.setOnClickListener { mainViewModel.selectMinutes(value) }
        }
    }

    companion object {
        /**
         * Key under which newInstance stores the position; the position getter reads it back.
         */
        private const val KEY_POSITION = "position"

        /** How many multiples of the interval a tab lists. */
        private const val ROW_COUNT = 60

        /**
         * The position goes into the arguments rather than a constructor, so it survives the
         * fragment being recreated.
         */
        fun newInstance(position: TimerInterval.Position) = TimerListFragment().apply {
            arguments = bundleOf(KEY_POSITION to position)
        }
    }
}
