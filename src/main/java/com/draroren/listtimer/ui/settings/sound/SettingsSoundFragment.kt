/*
 * Each emission of the stored sound replaces the adapter, so the mark moves by rebuilding the list
 * instead of updating rows. Rows come from the view model's sounds list and are compared with the
 * selected value captured in the adapter. Injection goes through SettingsSoundFragmentInjector
 * when the fragment first attaches.
 */
package com.draroren.listtimer.ui.settings.sound

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.draroren.listtimer.binding.FragmentSettingsSoundBinding
import com.draroren.listtimer.binding.ListSettingsSoundAtBinding
import com.draroren.listtimer.interval.Sound
import com.draroren.listtimer.ui.HiltFragment

/** Lists every Sound with a mark on the stored one; a tap stores it and plays its preview. */
class SettingsSoundFragment : HiltFragment() {
    private val viewModel: SettingsSoundViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSettingsSoundBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Runs again for each new stored sound, each time with a fresh adapter.
        viewModel.selectedSound.observe(viewLifecycleOwner) { selected ->
            binding.recyclerView.adapter = SoundAdapter(selected)
        }
        return binding.root
    }

    /**
     * Called once by HiltFragment, on the first attach.
     */
    override fun inject() {
        (generatedComponent() as SettingsSoundFragmentInjector).inject(this)
    }

    /**
     * Holds the row binding so onBindViewHolder can set its text, mark and click.
     */
    private class ViewHolder(val binding: ListSettingsSoundAtBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class SoundAdapter(private val selected: Sound) : RecyclerView.Adapter<ViewHolder>() {
        /**
         * Counts the same list that onBindViewHolder indexes.
         */
        override fun getItemCount() = viewModel.sounds.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ListSettingsSoundAtBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, index: Int) {
            val sound = viewModel.sounds[index]
            holder.binding.setText(sound.getDisplayName(requireContext()))
            holder.binding.executePendingBindings()
            // The row is marked by equality with the sound captured when this adapter was built.
            holder.binding.icon.visibility = if (sound == selected) View.VISIBLE else View.GONE
            // A tap only calls select; the mark moves once selectedSound emits and a new adapter
            // replaces this one.
            holder.binding.rootView.setOnClickListener { viewModel.select(sound) }
        }
    }
}
