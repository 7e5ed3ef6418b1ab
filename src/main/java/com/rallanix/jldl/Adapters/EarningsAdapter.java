/*
 * Shows one earnings_item row per EarnBean list entry, filling mobile, amount, date and a type
 * view from the caller's list on each bind. Holders are created with the listener set through
 * setOnItemClickListener at that moment. Because getItemViewType returns the position, no holder
 * is shared between positions.
 */
package com.rallanix.jldl.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallanix.jldl.R;
import com.rallanix.jldl.beans.EarnBean;

import java.util.List;

public class EarningsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<EarnBean.DataBean.ListBean> mList;

    private ShopListClickListener mItemClickListener;

    public interface ShopListClickListener {
    }

    public EarningsAdapter(Context mContext, List<EarnBean.DataBean.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setOnItemClickListener(ShopListClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewholder;
        // Set the listener before rows are first created, since each holder keeps the one it was
        // given here.
        viewholder = new EarningsAdapter.ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.earnings_item,
                parent, false), mItemClickListener);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1= (ItemViewHolder) holder;
            // Appending an empty string makes the amount a String. An int passed directly would be
            // read by setText as a resource id.
            holder1.tvAmount.setText(mList.get(position).getAmount()+"");
            holder1.tvDate.setText(mList.get(position).getCreateDate());
            holder1.tvMoblie.setText(mList.get(position).getMobile());
            // The type view is filled from getAmount() as well, so it shows the same value as the
            // amount view.
            holder1.tvType.setText(mList.get(position).getAmount()+"");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so every visible position gets its own inflated holder.
        return position;
    }

    /**
     * Caches the four TextViews of the row and registers itself as the row's click listener.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /* 日期 类型 收益地址 数量*/
        private ShopListClickListener mListener;
        private TextView tvMoblie,tvAmount,tvDate,tvType;
        public ItemViewHolder(View itemView, ShopListClickListener listener) {
            super(itemView);
            this.mListener = listener;
            itemView.setOnClickListener(this);

            tvMoblie=itemView.findViewById(R.id.tv_earnItem_mobile);
            tvAmount=itemView.findViewById(R.id.tv_earnItem_amount);
            tvDate=itemView.findViewById(R.id.tv_earnItem_date);
            tvType=itemView.findViewById(R.id.tv_earnItem_type);

        }

        @Override
        public void onClick(View v) {

        }

    }
}
