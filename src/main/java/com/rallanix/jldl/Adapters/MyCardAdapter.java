/*
 * Binds a list of MyCardBean.DataBean.ListBean entries into rows inflated from my_card_item, with
 * one ItemViewHolder per row. onBindViewHolder alternates the row background by position. It then
 * uses the entry's state to pick which buttons and date fields are shown, fills the other text
 * from the entry's getters, and has Glide load the card image. Taps on the start and transfer
 * buttons go to the ShopListClickListener set through setOnItemClickListener, with the entry's
 * state and id; the button handlers call that listener directly, so it must be set before a button
 * is tapped.
 */
package com.rallanix.jldl.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallanix.jldl.R;
import com.rallanix.jldl.beans.MyCardBean;

import java.util.List;

public class MyCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied, so getItemCount and every bind read the caller's list as it
     * is at that moment.
     */
    private List<MyCardBean.DataBean.ListBean> mList;
    /**
     * Null until setOnItemClickListener is called; onCreateViewHolder passes the current value to
     * each new holder, while the button handlers read this field when tapped.
     */
    private ShopListClickListener mItemClickListener;

    /**
     * Callbacks for the two row buttons; each gets the tapped entry's state and id, read from
     * mList when the tap happens.
     */
    public interface ShopListClickListener {
        void btnOnClickStart(int state,int id);
        void btnOnClickTrans(int state,int id);
    }

    public void setOnItemClickListener(ShopListClickListener listener) {
        this.mItemClickListener = listener;
    }

    public MyCardAdapter(Context context, List<MyCardBean.DataBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so RecyclerView attaches the row itself; viewType is
        // not needed here because every row uses the same layout.
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.my_card_item, parent, false), mItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // Alternates backgrounds by index: positions 0, 2 and 4 get card_back1, and positions
            // 1, 3 and 5 get card_back2.
            if (position % 2 == 0) {
                (( ItemViewHolder) holder).ll.setBackground(mContext.getResources().getDrawable(R.drawable.card_back1));
            } else {
                (( ItemViewHolder) holder).ll.setBackground(mContext.getResources().getDrawable(R.drawable.card_back2));
            }

            // Each state branch sets the visibility of both buttons, the remaining-time text and
            // the open date, so a rebind after a state change leaves nothing from the old state
            // showing. State 0 shows only the buttons, state 1 shows the remaining days and the
            // open date, and any other value, such as 2, shows only the open date.
            if(mList.get(position).getState() == 0){
                (( ItemViewHolder) holder).mBtnStart.setVisibility(View.VISIBLE);
                (( ItemViewHolder) holder).mBtnTrans.setVisibility(View.VISIBLE);
                (( ItemViewHolder) holder).mOpenDate.setVisibility(View.GONE);
                (( ItemViewHolder) holder).mRemind.setVisibility(View.GONE);
                (( ItemViewHolder) holder).mState.setText("未启用");
            }else if(mList.get(position).getState() == 1){
                (( ItemViewHolder) holder).mBtnStart.setVisibility(View.GONE);
                (( ItemViewHolder) holder).mBtnTrans.setVisibility(View.GONE);
                (( ItemViewHolder) holder).mRemind.setVisibility(View.VISIBLE);
                (( ItemViewHolder) holder).mOpenDate.setVisibility(View.VISIBLE);
                (( ItemViewHolder) holder).mState.setText("使用中");
                (( ItemViewHolder) holder).mRemind.setText("剩余时长：+"+mList.get(position).getRemark()+"天");
                (( ItemViewHolder) holder).mOpenDate.setText("启用时间："+mList.get(position).getOpenDate());
            }else{
                (( ItemViewHolder) holder).mOpenDate.setVisibility(View.VISIBLE);
                (( ItemViewHolder) holder).mBtnStart.setVisibility(View.GONE);
                (( ItemViewHolder) holder).mBtnTrans.setVisibility(View.GONE);
                (( ItemViewHolder) holder).mRemind.setVisibility(View.GONE);
                (( ItemViewHolder) holder).mState.setText("已失效");
                (( ItemViewHolder) holder).mOpenDate.setText("启用时间："+mList.get(position).getOpenDate());
            }

            // Glide fetches getCardUrl into mImg apart from this call; the text fields below are
            // set whether or not the image loads.
            Glide.with(mContext).load(mList.get(position).getCardUrl()).into((( ItemViewHolder) holder).mImg);
            (( ItemViewHolder) holder).mName.setText(mList.get(position).getMonsterName());
            (( ItemViewHolder) holder).mBudDate.setText("购买时间："+mList.get(position).getCreateDate());
            (( ItemViewHolder) holder).mValidity.setText("有效期："+mList.get(position).getValidDays()+"天");
            (( ItemViewHolder) holder).mSuccPre.setText("抢购成功率：+"+mList.get(position).getSuccessRate()+"%");
            (( ItemViewHolder) holder).mTime.setText("场次时间："+mList.get(position).getBuyingStartDate()+"-"+mList.get(position).getBuyingEndDate());
            (( ItemViewHolder) holder).mBtnStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured at bind time and reads state and id from mList
                    // when tapped, so the callback gets whatever entry is at that index then.
                    mItemClickListener.btnOnClickStart(mList.get(position).getState(),mList.get(position).getId());
                }
            });
            (( ItemViewHolder) holder).mBtnTrans.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same lookup as the start button, but routed to btnOnClickTrans.
                    mItemClickListener.btnOnClickTrans(mList.get(position).getState(),mList.get(position).getId());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Returning the position gives each row its own view type, so RecyclerView keeps holders per
     * index and creates a new one for each index it shows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Caches the row's views by id. It registers itself as the row's click handler, but its
     * onClick has no body, so only the two buttons wired in onBindViewHolder react to taps.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView mImg;
        private TextView mState,mName,mPrice,mTime;
        private TextView mValidity,mSuccPre,mBudDate,mOpenDate;
        private TextView mBtnStart,mBtnTrans,mRemind;
        private LinearLayout ll;
        /**
         * Set from the adapter's listener when the holder is created; the button handlers in
         * onBindViewHolder read the adapter's field, not this one.
         */
        private ShopListClickListener mListener;

        public ItemViewHolder(@NonNull View itemView, ShopListClickListener listener) {
            super(itemView);
            mListener = listener;
            itemView.setOnClickListener(this);
            mImg = itemView.findViewById(R.id.iv_myCarditem_img);
            mState = itemView.findViewById(R.id.tv_myCarditem_state);
            mName = itemView.findViewById(R.id.tv_myCarditem_name);
            mPrice = itemView.findViewById(R.id.tv_myCarditem_price);
            mTime = itemView.findViewById(R.id.tv_myCarditem_time);
            mValidity = itemView.findViewById(R.id.tv_myCarditem_validity);
            mSuccPre = itemView.findViewById(R.id.tv_myCarditem_succPre);
            mBudDate = itemView.findViewById(R.id.tv_myCarditem_buyDate);
            mOpenDate = itemView.findViewById(R.id.tv_myCarditem_openDate);
            mBtnStart = itemView.findViewById(R.id.btn_myCarditem_start);
            mBtnTrans = itemView.findViewById(R.id.btn_myCarditem_trans);
            mRemind = itemView.findViewById(R.id.tv_myCarditem_remindDate);
            ll = itemView.findViewById(R.id.ll_myCarditem_back);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
