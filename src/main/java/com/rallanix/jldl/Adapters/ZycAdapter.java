/*
 * Lists JLCBean entries in a RecyclerView, one item_zyc row per entry. Binding fills each row with
 * a mobile value, a date and an amount from the entry at the bound position.
 */
package com.rallanix.jldl.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallanix.jldl.R;
import com.rallanix.jldl.beans.JLCBean;

import java.util.List;

public class ZycAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference, not copied, so the caller's later changes to this list show once the
     * adapter is notified.
     */
    private List<JLCBean.DataBean.ListBean> mList;
    private ShopListClickListener mItemClickListener;


    public ZycAdapter(Context mContext, List<JLCBean.DataBean.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    public void setOnItemClickListener(ShopListClickListener myItemClickListener) {
        mItemClickListener = myItemClickListener;
    }

    public interface ShopListClickListener {
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener passed in is whatever setOnItemClickListener stored before this row was
        // created.
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_zyc, parent, false), mItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder mholder = (ItemViewHolder) holder;
            // Joining with an empty string hands setText a String. A numeric mobile or amount is
            // then shown as text rather than read as a resource id.
            mholder.tvMobile.setText(mList.get(position).getMobile() + "");
            mholder.tvDate.setText(mList.get(position).getCreateDate());
            mholder.tvNum.setText(mList.get(position).getAmount() + "");
        }
    }

    @Override
    public int getItemCount() {
        // A null list makes this throw, so the constructor needs a non-null list; an empty list
        // shows no rows.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvMobile,tvDate,tvNum;
        private ShopListClickListener mListener;

        public ItemViewHolder(View view, ShopListClickListener listener) {
            super(view);
            mListener = listener;
            view.setOnClickListener(this);
            tvMobile = view.findViewById(R.id.tv_jlcItem_mobile);
            tvDate = view.findViewById(R.id.tv_jlcItem_date);
            tvNum = view.findViewById(R.id.tv_jlcItem_num);
        }

        @Override
        public void onClick(View v) {
        }
    }

}
