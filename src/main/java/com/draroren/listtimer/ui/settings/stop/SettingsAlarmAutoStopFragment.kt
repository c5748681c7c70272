/*
 * Observes the stored auto-stop value and rebuilds the option list on each change, marking the row
 * equal to it. Each option is a number of seconds from the view model, and a tap passes it to
 * select. Injection goes through SettingsAlarmAutoStopFragmentInjector when the fragment first
 * attaches.
 */
package com.draroren.listtimer.ui.settings.stop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draroren.listtimer.R
import com.draroren.listtimer.binding.FragmentSettingsAlarmAutoStopBinding
import com.draroren.listtimer.binding.ListSettingsAlarmAutoStopAtBinding
import com.draroren.listtimer.ui.HiltFragment

/** Lists the auto-stop options (seconds, then 0 for continuous) with a mark on the stored one. */
class SettingsAlarmAutoStopFragment : HiltFragment() {
    private val viewModel: SettingsAlarmAutoStopViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSettingsAlarmAutoStopBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Runs again for each new stored value, each time with a fresh adapter.
        viewModel.autoStop.observe(viewLifecycleOwner) { selected ->
            binding.recyclerView.adapter = OptionAdapter(selected)
        }
        return binding.root
    }

    override fun inject() {
        (generatedComponent() as SettingsAlarmAutoStopFragmentInjector).inject(this)
    }

    private class ViewHolder(val binding: ListSettingsAlarmAutoStopAtBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class OptionAdapter(private val selected: Int) : RecyclerView.Adapter<ViewHolder>() {
        /**
         * Counts the same options list that onBindViewHolder indexes.
         */
        override fun getItemCount() = viewModel.options.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ListSettingsAlarmAutoStopAtBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, index: Int) {
            val option = viewModel.options[index]
            // Example: option 30 shows as 30 followed by the seconds unit string, and 0 shows the
            // continuous text instead.
            holder.binding.setText(
                if (option == 0) getString(R.string.settings_alarm_auto_stop_continuous)
                else option.toString() + getString(R.string.settings_sec_unit)
            )
            holder.binding.executePendingBindings()
            // Compared with the value captured when this adapter was built; after a tap the mark
            // moves only once autoStop emits and a new adapter replaces this one.
            holder.binding.mark.visibility = if (option == selected) View.VISIBLE else View.GONE
            holder.binding.rootView.setOnClickListener { viewModel.select(option) }
        }
    }
}
