/*
 * Lists F3Bean.DataBean.ListBean records in f3_item rows with a Glide-loaded picture, name, value
 * range, time window, required scores, contract terms and one action button. The record's state
 * chooses the button's text, background and enabled flag. A tap hands the state and record id to
 * the ShopListClickListener set through setOnItemClickListener. After a tap the button stops
 * taking clicks until the row is bound again, because binding first makes it clickable. Each
 * position is its own view type, so a holder is only rebound for the same position.
 */
package com.rallanix.jldl.Adapters;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallanix.jldl.R;
import com.rallanix.jldl.beans.F3Bean;

import java.util.List;

public class F3Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ShopListClickListener mItemClickListener;
    private Context mContext;
    private List<F3Bean.DataBean.ListBean> mList;
    private CountDownTimer timer;

    public F3Adapter(Context context, List<F3Bean.DataBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public interface ShopListClickListener {
        void provisional();

        void btnOnClick(int state, int id);

        void onItem();
    }

    public void setOnItemClickListener(ShopListClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder keeps the listener present when it was created, while the button's click
        // handler reads mItemClickListener at tap time.
        return new ItemViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.f3_item, parent, false), mItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int position) {


        if (viewholder instanceof ItemViewHolder) {
            final ItemViewHolder holder = (ItemViewHolder) viewholder;


            // Undoes the clickable flag that an earlier tap on this row switched off.
            holder.mBtn.setClickable(true);
            // Glide loads the picture asynchronously into mImg, tied to mContext.
            Glide.with(mContext).load(mList.get(position).getMonsterPic()).into(holder.mImg);
            holder.mName.setText(mList.get(position).getMonsterName());
            // The value, time and score lines each join two fields with "-" or "/", e.g. a start
            // of 100 and an end of 500 give a range of 100-500.
            holder.mPrice.setText("价值：" + mList.get(position).getStartMoeny() + "-" + mList.get(position).getEndMoney());
            holder.mTime.setText("领养时间：" + mList.get(position).getBuyingStartDate() + "-" + mList.get(position).getBuyingEndDate());
            holder.mAppointment.setText("预约/即抢所需微分：" + mList.get(position).getAppointmentsScores() + "/" + mList.get(position).getBuyingScores());
            holder.mReward.setText("智能合约收益：" + mList.get(position).getContractDays() + "天/" + mList.get(position).getContractProfit() + "%");

            // States map as follows: 1 is gray and disabled, 0 is yellow and enabled, -1 is
            // theme-colored and enabled, and 2 is gray and disabled. Any other state leaves the
            // button's text, background and enabled flag unchanged.
            if (mList.get(position).getState() == 1) {
                holder.mBtn.setEnabled(false);
                holder.mBtn.setText("休整中");
                holder.mBtn.setBackground(mContext.getResources().getDrawable(R.drawable.gray_bg_btn));
            } else if (mList.get(position).getState() == 0) {
                holder.mBtn.setEnabled(true);
                holder.mBtn.setText("抢购");
                holder.mBtn.setBackground(mContext.getResources().getDrawable(R.drawable.yellow_bg_btn));
            } else if (mList.get(position).getState() == -1) {
                holder.mBtn.setEnabled(true);
                holder.mBtn.setText("预约");
                holder.mBtn.setBackground(mContext.getResources().getDrawable(R.drawable.theme_bg_btn));
            }else if (mList.get(position).getState() == 2) {
                holder.mBtn.setEnabled(false);
                holder.mBtn.setText("已预约");
                holder.mBtn.setBackground(mContext.getResources().getDrawable(R.drawable.gray_bg_btn));
            }


            // The handler reads the record at the position captured during binding, so the list
            // must still hold that record when the button is tapped.
            holder.mBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mItemClickListener != null) {
                        // Of the four mapped states, only 0 and -1 can get here, because the
                        // others disable the button.
                        mItemClickListener.btnOnClick(mList.get(position).getState(), mList.get(position).getId());
                        
                    }
                    // Runs whether or not a listener is set, so a second tap on the same row does
                    // nothing until the row is rebound.
                    holder.mBtn.setClickable(false);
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
        // One view type per position, so each position keeps its own holder.
        return position;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ShopListClickListener mListener;

        private ImageView mImg;
        private TextView mName;
        private TextView mPrice;
        private TextView mTime;
        private TextView mAppointment;
        private TextView mReward;
        private TextView mBtn;

        public ItemViewHolder(View itemView, ShopListClickListener listener) {
            super(itemView);
            mListener = listener;
            itemView.setOnClickListener(this);
            mImg = itemView.findViewById(R.id.img);
            mName = itemView.findViewById(R.id.name);
            mPrice = itemView.findViewById(R.id.price);
            mTime = itemView.findViewById(R.id.time);
            mAppointment = itemView.findViewById(R.id.appointment);
            mReward = itemView.findViewById(R.id.reward);
            mBtn = itemView.findViewById(R.id.btn);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
