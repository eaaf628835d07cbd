/*
 * Abstract RecyclerView adapter base that supplies an empty bind step and makes each subclass
 * report a fixed item width and item height.
 */
package com.welvevia.widget.bannerrv;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class BaseAdapter<N extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<N> {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onBindViewHolder(N holder, int position) {}

    public abstract int getItemWidth();

    public abstract int getItemHeight();
}
