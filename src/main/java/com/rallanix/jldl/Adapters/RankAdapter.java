/*
 * Shows a ranking list from RankBean.DataBean in rank_item rows, each with an amount, a mobile and
 * a place label built from the row index. The ShopListClickListener interface here declares no
 * methods, so setting one adds no callbacks. Rows react to no taps beyond the holder's empty
 * onClick.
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
import com.rallanix.jldl.beans.RankBean;
import com.rallanix.jldl.utils.NumberUtils;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<RankBean.DataBean> mList;
    private ShopListClickListener mItemClickListener;

    public interface ShopListClickListener {
    }

    public void setOnItemClickListener(ShopListClickListener listener) {
        this.mItemClickListener = listener;
    }

    public RankAdapter(Context context, List<RankBean.DataBean> list) {
        this.mContext = context;
        this.mList = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.rank_item, parent, false), mItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {

            (( ItemViewHolder) holder).tvAmount.setText(mList.get(position).getAmounts()+"");
            (( ItemViewHolder) holder).tvMoblie.setText(mList.get(position).getMobile());
            (( ItemViewHolder) holder).tvRank.setText("第"+ NumberUtils.numberToCH(position+1)+"名");

        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Each index is its own view type, so no holder moves between positions.
        return position;
    }


    /**
     * Holds the three text views found by id; the listener passed in is kept, but it has no
     * methods to call.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvMoblie,tvAmount,tvRank;

        private ShopListClickListener mListener;

        public ItemViewHolder(@NonNull View itemView, ShopListClickListener listener) {
            super(itemView);
            mListener = listener;
            itemView.setOnClickListener(this);
            tvMoblie = itemView.findViewById(R.id.tv_rankItem_mobile);
            tvAmount = itemView.findViewById(R.id.tv_rankItem_amount);
            tvRank = itemView.findViewById(R.id.tv_rankItem_rank);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
