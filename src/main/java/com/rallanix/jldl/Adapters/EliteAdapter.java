/*
 * Shows a list of EliteBean.DataBean entries in a RecyclerView, one item_elite row per entry with
 * its phone and activation time. The adapter keeps the list reference it was given, so
 * getItemCount and binding always read the caller's current list.
 */
package com.rallanix.jldl.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallanix.jldl.R;
import com.rallanix.jldl.beans.EliteBean;

import java.util.List;

public class EliteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ShopListClickListener mItemClickListener;
    private Context mContext;
    private List<EliteBean.DataBean> mList;

    public EliteAdapter(Context context, List<EliteBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public interface ShopListClickListener {
    }

    public void setOnItemClickListener(ShopListClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored and every row uses item_elite. Each holder keeps the listener that
        // was set when it was created, so a later setOnItemClickListener call reaches only holders
        // made afterwards.
        return new ItemViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_elite, parent, false), mItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int position) {

        if (viewholder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewholder;

            holder.mPhone.setText(mList.get(position).getPhone());
            holder.mTime.setText(mList.get(position).getActivation_time());


        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView only reuses a
        // holder for the same position and never rebinds one row's views for another.
        return position;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ShopListClickListener mListener;

        private TextView mPhone;
        private TextView mTime;

        public ItemViewHolder(View itemView, ShopListClickListener listener) {
            super(itemView);
            mListener = listener;
            itemView.setOnClickListener(this);
            mPhone = itemView.findViewById(R.id.phone);
            mTime = itemView.findViewById(R.id.time);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
