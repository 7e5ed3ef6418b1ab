/*
 * Shows SubscribeBean list entries in a RecyclerView, one subscribe_item row per entry. The
 * constructor supplies the context and the list. onCreateViewHolder inflates a row and passes it
 * the listener set so far. onBindViewHolder fills the row's three text views from the entry at the
 * bound position.
 */
package com.rallanix.jldl.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallanix.jldl.R;
import com.rallanix.jldl.beans.SubscribeBean;

import java.util.List;

public class SubscribeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference, not copied, so the caller's later changes to this list show once the
     * adapter is notified.
     */
    private List<SubscribeBean.DataBean.ListBean> mList;
    private ShopListClickListener mItemClickListener;

    public SubscribeAdapter(Context mContext, List<SubscribeBean.DataBean.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    /**
     * Holders only get this listener when they are created, because it is passed in
     * onCreateViewHolder, so set it before the list is first laid out.
     */
    public void setOnItemClickListener(ShopListClickListener myItemClickListener) {
        mItemClickListener = myItemClickListener;
    }

    public interface ShopListClickListener {
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
  return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.subscribe_item, parent, false), mItemClickListener);
        }

        @Override
        public void onBindViewHolder ( RecyclerView.ViewHolder holder, final int position){
            if (holder instanceof ItemViewHolder) {
                final ItemViewHolder mholder = (ItemViewHolder) holder;
        mholder.tvMobile.setText(mList.get(position).getMonsterName());
                mholder.tvDate.setText(mList.get(position).getAddDate());
                // Joining the score to the fixed label turns it into text before it reaches
                // setText, whatever its type.
                mholder.tvNum.setText("花费微分："+mList.get(position).getAppointmentsScores());
            }
        }

    @Override
    public int getItemCount() {
        // A null list makes this throw, so the constructor needs a non-null list; an empty list
        // shows no rows.
        return mList.size();
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvMobile,tvDate,tvNum;
        private ShopListClickListener mListener;

        public ItemViewHolder(View view, ShopListClickListener listener) {
            super(view);
            mListener = listener;
            view.setOnClickListener(this);
            tvMobile = view.findViewById(R.id.tv_subItem_mobile);
            tvDate = view.findViewById(R.id.tv_subItem_date);
            tvNum = view.findViewById(R.id.tv_subItem_num);
        }

        @Override
        public void onClick(View v) {
        }
    }

}
