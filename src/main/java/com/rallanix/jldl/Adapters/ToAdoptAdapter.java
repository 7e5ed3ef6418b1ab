/*
 * Lists ToAdoptBean entries in a RecyclerView with item_toadopt rows. Each row shows a block
 * number, a name, an amount, a remark, a day count with a profit percentage, a completion time and
 * a profit-end time. A second button, mBtn2, is shown or hidden from the entry's monster state and
 * delete flag. When it is shown, it reports the entry id as a String to the ShopListClickListener.
 * Tapping the row itself opens BlockDetailsActivity with the id and a Type of 1 in a Bundle.
 */
package com.rallanix.jldl.Adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallanix.jldl.R;
import com.rallanix.jldl.activitys.BlockDetailsActivity;
import com.rallanix.jldl.beans.ToAdoptBean;
import com.rallanix.jldl.utils.ActivityUtils;

import java.util.List;

public class ToAdoptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Kept by reference, not copied, and must be non-null because getItemCount reads its size; an
     * empty list shows no rows.
     */
    private List<ToAdoptBean.DataBean.ListBean> mList;
    private ToAdoptAdapter.ShopListClickListener mItemClickListener;


    public ToAdoptAdapter(Context mContext, List<ToAdoptBean.DataBean.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    /**
     * The button callback reads this field when the tap happens, so the listener can be set before
     * or after rows are bound. While it is null, button taps do nothing.
     */
    public void setOnItemClickListener(ToAdoptAdapter.ShopListClickListener myItemClickListener) {
        mItemClickListener = myItemClickListener;
    }

    public interface ShopListClickListener {
        void btnOnClick(String id);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ToAdoptAdapter.ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_toadopt, parent, false), mItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ToAdoptAdapter.ItemViewHolder) {
            final ToAdoptAdapter.ItemViewHolder mholder = (ToAdoptAdapter.ItemViewHolder) holder;
            mholder.mNumber.setText("区块编号:" + mList.get(position).getAdoptNo());
            mholder.mLevel.setText(mList.get(position).getMonsterName());
            // Joining with an empty string turns the amount into text before it reaches setText,
            // whatever its type.
            mholder.mPrice.setText("" + mList.get(position).getAmount());
            mholder.mTiem.setText(mList.get(position).getRemark());
            // Builds the reward text from two fields. For example, 30 days and a profit of 5 give
            // "30天/5%".
            mholder.mReward.setText(mList.get(position).getAppointmentDays() + "天/" + mList.get(position).getAppointmentProfit() + "%");
            mholder.mTvDiff.setText(mList.get(position).getCompleteTime());
            mholder.mStop.setText(mList.get(position).getProfitEndTime());
            // The second button is only active for state 1 items that are not deleted
            if (mList.get(position).getMonsterState() == 1) {
                if (mList.get(position).getIsDel() == 0) {
                    mholder.mBtn2.setVisibility(View.VISIBLE);
                    mholder.mBtn2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is checked on every tap because it can be replaced or
                            // set to null after binding. The id is turned into a String to match
                            // the callback's parameter.
                            if (mItemClickListener != null)
                                mItemClickListener.btnOnClick(mList.get(position).getId() + "");
                        }
                    });
                } else if (mList.get(position).getIsDel() == 1) {
                    mholder.mBtn2.setVisibility(View.GONE);
                }
            } else if (mList.get(position).getMonsterState() == 2) {
                mholder.mBtn2.setVisibility(View.GONE);
            } else if (mList.get(position).getMonsterState() == 3) {
                mholder.mBtn2.setVisibility(View.GONE);
            }
            // Every row gets this same fixed label, whatever its state.
            mholder.mBtn.setText("已完成(收益中)");
            // Replaces the click listener the holder set on itemView in its constructor, so a row
            // tap opens the detail screen.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    bundle.putString("id",mList.get(position).getId()+"");
                    // The id goes in as a String, the same form the button callback uses, and the
                    // integer Type goes in alongside it in the same Bundle.
                    bundle.putInt("Type",1);
                    ActivityUtils.jumpToActivity(mContext, BlockDetailsActivity.class,bundle);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView mNumber, mLevel, mPrice, mWia, mReward, mStop, mTiem, mTvDiff, mBtn, mBtn2;
        private ToAdoptAdapter.ShopListClickListener mListener;

        public ItemViewHolder(View view, ToAdoptAdapter.ShopListClickListener listener) {
            super(view);
            mListener = listener;
            view.setOnClickListener(this);
            mNumber = view.findViewById(R.id.number);
            mLevel = view.findViewById(R.id.level);
            mPrice = view.findViewById(R.id.price);
            mWia = view.findViewById(R.id.wia);
            mReward = view.findViewById(R.id.reward);
            mStop = view.findViewById(R.id.tv_stop);
            mTiem = view.findViewById(R.id.tiem);
            mTvDiff = view.findViewById(R.id.tv_diff);
            mBtn = view.findViewById(R.id.btn);
            mBtn2 = view.findViewById(R.id.btn2);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
