/*
 * A RecyclerView adapter with one text row per flow action. Every row shares a single click
 * listener, and each bound row carries its adapter position as its tag, so the listener can map
 * the clicked view back to its action in the list.
 */
package com.helpshift.support.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.helpshift.support.action.FlowAction;

import sdk.core.Layouts;

import java.util.List;

/**
 * One row per flow action showing its title. Each row is tagged with its position and its clicks
 * go to the listener.
 */
public class FlowAdapter extends RecyclerView.Adapter<FlowAdapter.ViewHolder> {
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    private final List<FlowAction> flows;
    private final View.OnClickListener onClickListener;

    public FlowAdapter(List<FlowAction> flows, View.OnClickListener onClickListener) {
        this.flows = flows;
        this.onClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout's root has to be a TextView, since onBindViewHolder casts itemView to
        // one.
        View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.flow_list_item, parent, false);
        // The listener is set once per created view. Rebinding changes only the tag, so a recycled
        // row reports its current position.
        view.setOnClickListener(onClickListener);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(flows.get(position).getTitle());
        // The tag is an Integer position: the third row, for example, gets 2, and reading it back
        // gives the index into flows.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The count follows the list passed to the constructor. That list is held rather than
        // copied, so later changes appear after a notify call.
        return flows.size();
    }
}
