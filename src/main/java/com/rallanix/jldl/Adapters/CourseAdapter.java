/*
 * Shows in-progress adoption entries from CourseBean in item_course rows, and the row layout
 * depends on the monster state. State 1 shows a pending-payment label with a remaining-time text.
 * State 2 shows a paid label and an appeal button whose look follows the complain value. Pressing
 * the button passes the adoptNo to the ShopListClickListener. Tapping the row opens
 * BlockDetailsActivity with the id and Type 1. The remaining-time text is computed only when a row
 * is bound, so it changes on screen only when stopTimer or another notify rebinds the rows.
 */
package com.rallanix.jldl.Adapters;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallanix.jldl.R;
import com.rallanix.jldl.activitys.BlockDetailsActivity;
import com.rallanix.jldl.beans.CourseBean;
import com.rallanix.jldl.utils.ActivityUtils;
import com.rallanix.jldl.utils.LogUtils;

import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<CourseBean.DataBean.ListBean> mList;
    private ShopListClickListener mItemClickListener;

    public interface ShopListClickListener {
        /**
         * Called with the entry's adoptNo as a String when the appeal button is pressed.
         */
        void btnClick(String adoptNo);//申诉
    }

    public CourseAdapter(Context mContext, List<CourseBean.DataBean.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setOnItemClickListener(ShopListClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewholder;
        viewholder = new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_course,
                parent, false), mItemClickListener);
        return viewholder;
    }

    /**
     * Set by stopTimer before the rebind it triggers.
     */
    private boolean isStopTimer = false;
    private CountDownTimer timer;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CourseAdapter.ItemViewHolder) {
            final ItemViewHolder holder1 = (ItemViewHolder) holder;
            holder1.mNumber.setText("区块编号：" + mList.get(position).getAdoptNo());


            // State 1 hides the button and shows the countdown row. State 2 hides the countdown
            // row. Other states only hide the button and leave the countdown row's visibility
            // unchanged.
            if (mList.get(position).getMonsterState() == 1) {
                holder1.mCondition.setText("待付款");
                holder1.mCondition.setTextColor(mContext.getResources().getColor(R.color.tv_ED3));
                holder1.mLlDiff.setVisibility(View.VISIBLE);

                //倒计时
                if (mList.get(position).getNeedPayMinsAfterMatchOrder() > 0) {
                    // The value is multiplied by 1000 and then split as milliseconds into days,
                    // hours, minutes and seconds. For example, 3725 gives 3,725,000 ms, then 0
                    // days, 1 hour (3,600,000), 2 minutes (120,000) and 5 seconds, shown as
                    // "0天1时2分5秒".
                    long totalTimeCountdown = mList.get(position).getNeedPayMinsAfterMatchOrder() * 1000; //剩余倒计时时间
                    /** * 天 */
                    long day = totalTimeCountdown / (24 * 60 * 60 * 1000);
                    /** * 小时 */
                    long hour = (totalTimeCountdown - day * (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                    /** * 分钟 */
                    long minute = (totalTimeCountdown - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000)) / (60 * 1000);
                    /** * 秒 */
                    long second = (totalTimeCountdown - day * (24 * 60 * 60 * 1000) - hour * (60 * 60 * 1000) - minute * (60 * 1000)) / 1000;
                    String leftTime = day + "天" + hour + "时" + minute + "分" + second + "秒";
                    holder1.mDiff.setText(leftTime);
                    LogUtils.e("时间" + position  , "****"+leftTime);
                } else {
                    // A zero or negative remaining value shows a fixed all-zero time.
                    holder1.mDiff.setText("0时0分0秒");
                }
                holder1.mBtn.setVisibility(View.GONE);

            } else if (mList.get(position).getMonsterState() == 2) {
                holder1.mCondition.setText("已付款");
                holder1.mCondition.setTextColor(mContext.getResources().getColor(R.color.tv_ED3));
                holder1.mLlDiff.setVisibility(View.GONE);
                // Complain 0 gives an enabled appeal button on the theme background. Complain 1
                // gives a disabled grey button with the appealed label. Any other value hides the
                // button.
                if (mList.get(position).getComplain() == 0) {
                    holder1.mBtn.setVisibility(View.VISIBLE);
                    holder1.mBtn.setBackground(mContext.getResources().getDrawable(R.drawable.theme_bg_btn));
                    holder1.mBtn.setEnabled(true);
                    holder1.mBtn.setText("申诉");
                } else if (mList.get(position).getComplain() == 1) {
                    holder1.mBtn.setVisibility(View.VISIBLE);
                    holder1.mBtn.setBackground(mContext.getResources().getDrawable(R.drawable.gray_bg_btn));
                    holder1.mBtn.setText("已申诉");
                    holder1.mBtn.setEnabled(false);
                } else {
                    holder1.mBtn.setVisibility(View.GONE);
                }
            } else {
                holder1.mBtn.setVisibility(View.GONE);
            }
            holder1.mLevel.setText(mList.get(position).getMonsterName());
            holder1.mPrice.setText(mList.get(position).getAmount() + "");
            holder1.mReward.setText(mList.get(position).getAppointmentDays() + "天" + "/" + mList.get(position).getAppointmentProfit() + "%");
            holder1.mTiem.setText(mList.get(position).getCreateTime());

            // mItemClickListener has to be set before the button is tapped, or this call throws a
            // NullPointerException. The tap reads the entry at the position captured at bind time.
            holder1.mBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mItemClickListener.btnClick(String.valueOf(mList.get(position).getAdoptNo()));
                }
            });

            // Replaces the holder's own row listener. Type 1 tells BlockDetailsActivity which list
            // the detail was opened from.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mList.get(position).getId() + "");
                    bundle.putInt("Type", 1);//哪页进入详情
                    ActivityUtils.jumpToActivity(mContext, BlockDetailsActivity.class, bundle);

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

  /**刷新倒计时**/
    public void stopTimer(boolean isStop) {
        // notifyDataSetChanged makes the RecyclerView rebind every row, which recomputes each
        // remaining-time text from the current list data.
        isStopTimer = isStop;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only ever bound to one position.
        return position;
    }

    /**
     * Looks up the row's text views, the countdown container and the button once per holder.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ShopListClickListener mListener;
        private TextView mNumber, mCondition, mLevel, mPrice, mWia, mReward, mTiem, mDiff;
        private LinearLayout mLlDiff;
        private Button mBtn;

        public ItemViewHolder(View itemView, ShopListClickListener listener) {
            super(itemView);
            this.mListener = listener;
            itemView.setOnClickListener(this);
            mNumber = itemView.findViewById(R.id.number);
            mCondition = itemView.findViewById(R.id.condition);
            mLevel = itemView.findViewById(R.id.level);
            mPrice = itemView.findViewById(R.id.price);
            mWia = itemView.findViewById(R.id.wia);
            mReward = itemView.findViewById(R.id.reward);
            mTiem = itemView.findViewById(R.id.tiem);
            mDiff = itemView.findViewById(R.id.tv_diff);
            mLlDiff = itemView.findViewById(R.id.ll_diff);
            mBtn = itemView.findViewById(R.id.btn);
        }

        @Override
        public void onClick(View v) {

        }

    }
}
