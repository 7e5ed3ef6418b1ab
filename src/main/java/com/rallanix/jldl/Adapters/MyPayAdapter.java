/*
 * Binds payment-account entries from MyPayBean into mypay_item rows. Each row shows the name and
 * account, an icon and label chosen by account type, and a review-status label chosen by state.
 * Tapping a row calls ListClickListener.amend with the entry's type and the entry itself, if a
 * listener was set through setOnItemClickListener. The list is held by reference and read both at
 * bind time and at tap time.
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

import com.rallanix.jldl.R;
import com.rallanix.jldl.beans.MyPayBean;

import java.util.List;

public class MyPayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<MyPayBean.DataBean.ListBean> mList;
    private ListClickListener mItemClickListener;

    public interface ListClickListener {
        /**
         * Receives the tapped entry's getType value and the bean itself, both read from mList when
         * the tap happens.
         */
        void amend(int type, MyPayBean.DataBean.ListBean b);
    }

    public void setOnItemClickListener(ListClickListener listener) {
        this.mItemClickListener = listener;
    }

    public MyPayAdapter(Context context, List<MyPayBean.DataBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.mypay_item, parent, false), mItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {

            (( ItemViewHolder) holder).mName.setText(mList.get(position).getName());
            (( ItemViewHolder) holder).mCardnumber.setText(mList.get(position).getAccount());
            // Types 2 and 3 each get a fixed label and their own icon; type 1 gets the bank icon
            // and shows the entry's bank branch. Any other type sets neither icon nor label, so
            // the row keeps whatever the layout or an earlier bind left.
            if (mList.get(position).getType() == 2) {
                (( ItemViewHolder) holder).mImg.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.aili));
                (( ItemViewHolder) holder).mPeyType.setText("支付宝");
            } else if (mList.get(position).getType() == 1) {
                (( ItemViewHolder) holder).mImg.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.bank));
                (( ItemViewHolder) holder).mPeyType.setText(mList.get(position).getBankBranch());
            } else if (mList.get(position).getType() == 3) {
                (( ItemViewHolder) holder).mImg.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.weixin));
                (( ItemViewHolder) holder).mPeyType.setText("微信");
            }
            // States 1, 2 and 0 each map to a fixed status label, and any other state sets no
            // label. Only state 0 also sets a text colour (yellow); the other states keep the
            // colour the view already has.
            if(mList.get(position).getState()==1){
                (( ItemViewHolder) holder).tvStatus.setText("待审核");
            }else if(mList.get(position).getState()==2){
                (( ItemViewHolder) holder).tvStatus.setText("审核通过");
            }else if(mList.get(position).getState()==0){
                (( ItemViewHolder) holder).tvStatus.setTextColor(mContext.getResources().getColor(R.color.yellow));

                (( ItemViewHolder) holder).tvStatus.setText("审核失败");
            }

            // Replaces the click handler the holder set on itemView in its constructor, so row
            // taps come here rather than to the holder's empty onClick.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When no listener has been set, a tap on the row is ignored.
                    if (mItemClickListener != null) {
                        mItemClickListener.amend(mList.get(position).getType(), mList.get(position));
                    }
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
        // One view type per position, so each index gets its own holder.
        return position;
    }


    /**
     * Looks up the row's views once by id, so binding makes no findViewById calls.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView mImg;
        private TextView mName, mCardnumber, mPeyType, tvStatus;
        private LinearLayout mLlBg;
        private ListClickListener mListener;

        public ItemViewHolder(@NonNull View itemView, ListClickListener listener) {
            super(itemView);
            mListener = listener;
            itemView.setOnClickListener(this);
            mImg = itemView.findViewById(R.id.img);
            mName = itemView.findViewById(R.id.name);
            mCardnumber = itemView.findViewById(R.id.cardnumber);
            mPeyType = itemView.findViewById(R.id.pey_type);
            mLlBg = itemView.findViewById(R.id.ll_bg);
            tvStatus = itemView.findViewById(R.id.tv_status);

        }

        @Override
        public void onClick(View v) {

        }
    }
}
