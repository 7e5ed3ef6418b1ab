/*
 * Lists LetinBean.DataBean.ListBean orders in item_letin rows. monsterState picks the status text
 * and color, and decides which of the countdown row and the two buttons are shown. State 1 hides
 * the countdown and main button and shows the second button according to the complain flag. State
 * 2 shows the countdown, the main button and an enabled second button. mBtn passes the record id
 * and mBtn2 passes the adopt number to the ShopListClickListener, while tapping the row opens
 * LetinActivity with the id in a Bundle.
 */
package com.rallanix.jldl.Adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallanix.jldl.R;
import com.rallanix.jldl.activitys.LetinActivity;
import com.rallanix.jldl.beans.LetinBean;
import com.rallanix.jldl.utils.ActivityUtils;
import com.rallanix.jldl.utils.LogUtils;

import java.util.List;

public class LetinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ShopListClickListener mItemClickListener;
    private Context mContext;
    private List<LetinBean.DataBean.ListBean> mList;

    public LetinAdapter(Context context, List<LetinBean.DataBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public interface ShopListClickListener {
        void btnonCilck(String id);

        void btn2onClick(String adoptNo);
    }

    public void setOnItemClickListener(ShopListClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder keeps the listener present at creation, while the button handlers read
        // mItemClickListener when tapped.
        return new ItemViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_letin, parent, false), mItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int position) {

        if (viewholder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewholder;

            // The adopt number is shown after a fixed label.
            holder.mNumber.setText("区块编号：" + mList.get(position).getAdoptNo());


            if (mList.get(position).getMonsterState() == 1) {
                //待打款
                holder.mCondition.setText("待打款");
                holder.mCondition.setTextColor(mContext.getResources().getColor(R.color.tv_ED3));
                holder.mLlDiff.setVisibility(View.GONE);
                holder.mBtn.setVisibility(View.GONE);

                // complain 0 shows an enabled, theme-colored mBtn2, 1 shows a gray, disabled one,
                // and any other value hides it.
                if (mList.get(position).getComplain() == 0) {
                    holder.mBtn2.setVisibility(View.VISIBLE);
                    holder.mBtn2.setBackground(mContext.getResources().getDrawable(R.drawable.theme_bg_btn));
                    holder.mBtn2.setEnabled(true);
                    holder.mBtn2.setText("申诉");

                } else if (mList.get(position).getComplain() == 1) {
                    holder.mBtn2.setVisibility(View.VISIBLE);
                    holder.mBtn2.setBackground(mContext.getResources().getDrawable(R.drawable.gray_bg_btn));
                    holder.mBtn2.setText("已申诉");
                    holder.mBtn2.setEnabled(false);
                } else {
                    holder.mBtn2.setVisibility(View.GONE);
                }

            } else if (mList.get(position).getMonsterState() == 2) {
                //待收款
                holder.mCondition.setText("待收款");
                // In state 2, mBtn2 is always shown enabled, whatever the complain flag holds.
                holder.mBtn2.setVisibility(View.VISIBLE);
                holder.mBtn2.setBackground(mContext.getResources().getDrawable(R.drawable.theme_bg_btn));
                holder.mBtn2.setEnabled(true);
                holder.mBtn2.setText("申诉");

                holder.mLlDiff.setVisibility(View.VISIBLE);
                holder.mBtn.setVisibility(View.VISIBLE);

                holder.mCondition.setTextColor(mContext.getResources().getColor(R.color.tv_96));
                if (mList.get(position).getNeedPayMinsAfterMatchOrder() > 0) {
                    // The value is treated as seconds: multiplying by 1000 gives milliseconds,
                    // then whole days, hours, minutes and seconds are taken off in turn. For
                    // example, 3725 gives 3,725,000 ms, which is 0 days, 1 hour, 2 minutes and 5
                    // seconds, shown as 0天1时2分5秒.
                    long mss = mList.get(position).getNeedPayMinsAfterMatchOrder() * 1000;
                    long days = mss / (24 * 60 * 60 * 1000);
                    long hours = (mss - (days * 24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                    long minutes = (mss - (days * 24 * 60 * 60 * 1000) - (hours * 60 * 60 * 1000)) / (60 * 1000);
                    long seconds = ((mss - (days * 24 * 60 * 60 * 1000) - (hours * 60 * 60 * 1000) - (minutes * 60 * 1000))) / 1000;


                    String s = "" + days + "天" + hours + "时" + minutes + "分" + seconds + "秒";
                    holder.mTvDiff.setText(s);
                    // Logs the formatted countdown, tagged with the row's position.
                    LogUtils.e("时间" + position, "****" + s);


                } else {
                    // A zero or negative value shows a fixed zero time, with no day part.
                    String d = "0时0分0秒";
                    holder.mTvDiff.setText(d);
                }

            } else {
                // Other states only hide mBtn2. The countdown row, mBtn, and the status text and
                // color keep whatever the layout set.
                holder.mBtn2.setVisibility(View.GONE);

            }

            holder.mLevel.setText(mList.get(position).getMonsterName());

            // Appending "" turns the amount into a String, so setText receives text.
            holder.mPrice.setText(mList.get(position).getAmount() + "");
            holder.mReward.setText(mList.get(position).getAppointmentDays() + "天/" + mList.get(position).getAppointmentProfit() + "%");
            holder.mTiem.setText(mList.get(position).getCreateTime());


            holder.mBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // The record id is sent as a string, and only when a listener is set.
                        mItemClickListener.btnonCilck(mList.get(position).getId() + "");
                    }
                }
            });

            holder.mBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Has no null check, so a listener must be set before mBtn2 can be tapped. The
                    // adopt number is sent as a string.
                    mItemClickListener.btn2onClick(mList.get(position).getAdoptNo() + "");
                }
            });


            // Replaces the listener the holder put on itemView in its constructor, so a row tap
            // opens LetinActivity instead.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // LetinActivity receives the record id as a string under the key "id".
                    bundle.putString("id",mList.get(position).getId()+"");
                    ActivityUtils.jumpToActivity(mContext, LetinActivity.class,bundle);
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
        // One view type per position, so a holder is only rebound at its own position.
        return position;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ShopListClickListener mListener;

        private TextView mNumber;
        private TextView mCondition;
        private LinearLayout mLlDiff;
        private TextView mTvDiff;
        private TextView mLevel;
        private TextView mPrice;
        private TextView mReward;
        private TextView mTiem;
        private Button mBtn;
        private Button mBtn2;

        public ItemViewHolder(View itemView, ShopListClickListener listener) {
            super(itemView);
            mListener = listener;
            itemView.setOnClickListener(this);

            mNumber = itemView.findViewById(R.id.number);
            mCondition = itemView.findViewById(R.id.condition);
            mLevel = itemView.findViewById(R.id.level);
            mPrice = itemView.findViewById(R.id.price);
            mReward = itemView.findViewById(R.id.reward);
            mTiem = itemView.findViewById(R.id.tiem);
            mTvDiff = itemView.findViewById(R.id.tv_diff);

            mBtn = itemView.findViewById(R.id.btn);
            mBtn2 = itemView.findViewById(R.id.btn2);

            mLlDiff = itemView.findViewById(R.id.ll_diff);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
