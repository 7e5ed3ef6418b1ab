/*
 * Lists FBean.DataBean.ListBean cards in f_item rows showing a Glide-loaded card image, name,
 * balance, validity days, success rate, stock and session times. Rows alternate between two
 * background drawables by position. Each row's button forwards the record's state and card id to
 * the ShopListClickListener. Each position is its own view type, so holders are never shared
 * between positions.
 */
package com.rallanix.jldl.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rallanix.jldl.R;
import com.rallanix.jldl.beans.FBean;

import java.util.List;

public class FAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ShopListClickListener mItemClickListener;
    private Context mContext;
    private List<FBean.DataBean.ListBean> mList;

    public FAdapter(Context context, List<FBean.DataBean.ListBean> list) {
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
        // Each holder keeps the listener present at creation, while the button handler reads
        // mItemClickListener when tapped.
        return new ItemViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.f_item, parent, false), mItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int position) {

        if (viewholder instanceof ItemViewHolder) {

            // Even positions get card_back1 and odd ones get card_back2, e.g. 0 and 2 use
            // card_back1 and 3 uses card_back2.
            if (position % 2 == 0) {
                ((ItemViewHolder) viewholder).ll.setBackground(mContext.getResources().getDrawable(R.drawable.card_back1));

            } else {
                ((ItemViewHolder) viewholder).ll.setBackground(mContext.getResources().getDrawable(R.drawable.card_back2));

            }



            ItemViewHolder holder = (ItemViewHolder) viewholder;


            // Restores the button's clickable flag on every bind.
            holder.mBtn.setClickable(true);
            Glide.with(mContext).load(mList.get(position).getCardUrl()).into(holder.mImg);
            holder.mName.setText(mList.get(position).getMonsterName());
            holder.mPrice.setText("价值：" + mList.get(position).getCardBalance());
            // Validity and success rate get their units appended, e.g. 30 days shows as 30天 and a
            // rate of 85 shows as 85%.
            holder.mValidity.setText("有效期：" + mList.get(position).getValidDays() + "天");
            holder.mSuccPre.setText("抢购成功率：" + mList.get(position).getSuccessRate() + "%");
            holder.mKucun.setText("库存：" + mList.get(position).getCardNums());
            holder.mTime.setText("场次时间：" + mList.get(position).getBuyingStartDate() + "-" + mList.get(position).getBuyingEndDate());


            holder.mBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Calls the listener with no null check, so setOnItemClickListener must have
                    // been called before any tap. The record used is the one at the position
                    // captured during binding.
                    mItemClickListener.btnOnClick(mList.get(position).getState(), mList.get(position).getCardId());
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

        private LinearLayout ll;
        private ImageView mImg;
        private TextView mName;
        private TextView mPrice;
        private TextView mTime;
        private TextView mValidity;
        private TextView mSuccPre;
        private TextView mKucun;
        private TextView mBtn;

        public ItemViewHolder(View itemView, ShopListClickListener listener) {
            super(itemView);
            mListener = listener;
            itemView.setOnClickListener(this);
            mImg = itemView.findViewById(R.id.f_item_img);
            mName = itemView.findViewById(R.id.f_item_name);
            mPrice = itemView.findViewById(R.id.f_item_price);
            mTime = itemView.findViewById(R.id.f_item_time);
            mValidity = itemView.findViewById(R.id.f_item_validity);
            mSuccPre = itemView.findViewById(R.id.f_item_succPre);
            mKucun = itemView.findViewById(R.id.f_item_kucun);
            mBtn = itemView.findViewById(R.id.f_item_btn);
            ll = itemView.findViewById(R.id.f_item_back);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
