/*
 * Shows one item_jlic row per CoinBean list entry with mobile, creation date and amount. The
 * adapter reads the caller's list directly on each bind, so the list must still hold every index
 * the RecyclerView asks for. The listener from setOnItemClickListener is passed into each holder
 * when it is created.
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
import com.rallanix.jldl.beans.CoinBean;

import java.util.List;

public class CoinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<CoinBean.DataBean.ListBean> mList;

    private ShopListClickListener mItemClickListener;

    public interface ShopListClickListener {
    }

    public CoinAdapter(Context mContext, List<CoinBean.DataBean.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setOnItemClickListener(ShopListClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewholder;
        // Holders capture the listener current at creation, so it must be set before the first
        // layout for all rows to have it.
        viewholder = new CoinAdapter.ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_jlic,
                parent, false), mItemClickListener);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1= (ItemViewHolder) holder;
            // The mobile value is appended to an empty string here, so setText always gets a
            // String even if the getter returns a number.
            holder1.tvMobile.setText(mList.get(position).getMobile()+"");
            holder1.tvDate.setText(mList.get(position).getCreateDate());
            // The amount becomes text the same way. An int given to setText directly would be
            // looked up as a resource id.
            holder1.tvNum.setText(mList.get(position).getAmount()+"");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so every shown position inflates its own holder.
        return position;
    }

    /**
     * Caches the three TextViews of the row so binding does no lookups.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ShopListClickListener mListener;
        private TextView tvMobile,tvNum,tvDate;
        public ItemViewHolder(View itemView, ShopListClickListener listener) {
            super(itemView);
            this.mListener = listener;
            itemView.setOnClickListener(this);

            tvMobile=itemView.findViewById(R.id.tv_jlicItem_mobile);
            tvDate=itemView.findViewById(R.id.tv_jlicItem_date);
            tvNum=itemView.findViewById(R.id.tv_jlicItem_num);

        }

        @Override
        public void onClick(View v) {

        }

    }
}
