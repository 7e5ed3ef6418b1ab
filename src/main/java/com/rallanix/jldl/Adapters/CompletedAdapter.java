/*
 * Lists completed adoption entries from CompletedBean in item_completed rows: block number,
 * monster name, amount, the day count with profit percentage, and completion time. Every row's
 * button shows the same fixed finished label. Tapping a row opens CompletedActivity with the entry
 * id as a String under "id". The list passed to the constructor is read by position on every bind.
 */
package com.rallanix.jldl.Adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallanix.jldl.R;
import com.rallanix.jldl.activitys.CompletedActivity;
import com.rallanix.jldl.beans.CompletedBean;
import com.rallanix.jldl.utils.ActivityUtils;

import java.util.List;

public class CompletedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<CompletedBean.DataBean.ListBean> mList;
    private ShopListClickListener mItemClickListener;

    public interface ShopListClickListener {
        /**
         * The adapter keeps the listener set here and passes it to each holder.
         */
        void btnonCilck(String id);
    }

    public CompletedAdapter(Context mContext, List<CompletedBean.DataBean.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setOnItemClickListener(ShopListClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewholder;
        viewholder = new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_completed,
                parent, false), mItemClickListener);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CompletedAdapter.ItemViewHolder) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            // The block number is prefixed with a fixed label, so the row reads label plus
            // adoptNo.
            holder1.mNumber.setText("区块编号："+mList.get(position).getAdoptNo());
            holder1.mLevel.setText(mList.get(position).getMonsterName());
            holder1.mPrice.setText(mList.get(position).getAmount()+"");
            // Joins days and profit as days, the day unit, a slash, profit and a percent sign. For
            // example, 30 days at 5 gives "30天/5%".
            holder1.mReward.setText(mList.get(position).getAppointmentDays()+"天"+"/"+mList.get(position).getAppointmentProfit()+"%");
            holder1.mTiem.setText(mList.get(position).getCompleteTime());
            holder1.mBtn.setText("已完成（结束收益）");
            // Replaces the holder's own itemView click listener. The captured position is read
            // again on tap, so the list must still have that index when the user clicks.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle=new Bundle();
                    // String.valueOf turns the numeric id into text, because CompletedActivity
                    // gets it through putString.
                    bundle.putString("id",String.valueOf(mList.get(position).getId()));
                    ActivityUtils.jumpToActivity(mContext, CompletedActivity.class,bundle);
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
        // A view type per position means holders are never shared across positions.
        return position;
    }

    /**
     * Holds the row's views. Its own click registration is overridden on every bind.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ShopListClickListener mListener;
        private TextView mNumber, mLevel, mPrice, mReward, mTiem;
        private TextView mBtn;

        public ItemViewHolder(View itemView, ShopListClickListener listener) {
            super(itemView);
            this.mListener = listener;
            itemView.setOnClickListener(this);
            mNumber = itemView.findViewById(R.id.number);
            mLevel = itemView.findViewById(R.id.level);
            mPrice = itemView.findViewById(R.id.price);
            mReward = itemView.findViewById(R.id.reward);
            mTiem = itemView.findViewById(R.id.tiem);
            mBtn = itemView.findViewById(R.id.btn);
        }

        @Override
        public void onClick(View v) {

        }

    }
}
