/*
 * Lists entries from RecommendBean in item_recommend rows, showing the mobile, amount and creation
 * date of each. Binding reads straight from the list held by reference, so the row count and
 * content follow the caller's list. The listener interface declares no methods, and no row reacts
 * to taps.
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
import com.rallanix.jldl.beans.RecommendBean;

import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<RecommendBean.DataBean.ListBean> mList;
    private ShopListClickListener mItemClickListener;

    public interface ShopListClickListener {
    }

    public void setOnItemClickListener(ShopListClickListener listener) {
        this.mItemClickListener = listener;
    }

    public RecommendAdapter(Context context, List<RecommendBean.DataBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recommend, parent, false), mItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {

            (( ItemViewHolder) holder).tvMobile.setText(mList.get(position).getMobile());
            (( ItemViewHolder) holder).mNum.setText(mList.get(position).getAmount()+"");
            (( ItemViewHolder) holder).mData.setText("结算时间："+mList.get(position).getCreateDate());

        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows; the list must be non-null because size is called on it
        // directly.
        return mList.size();
    }


    // every position is its own view type, so rows never share a holder
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Finds the three text views once per holder; it sets itself as the row's click handler, and
     * its onClick has no body.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvMobile, mNum, mData;

        private ShopListClickListener mListener;

        public ItemViewHolder(@NonNull View itemView, ShopListClickListener listener) {
            super(itemView);
            mListener = listener;
            itemView.setOnClickListener(this);
            tvMobile = itemView.findViewById(R.id.tv_recItem_mobile);
            mNum = itemView.findViewById(R.id.tv_recItem_num);
            mData = itemView.findViewById(R.id.tv_recItem_date);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
