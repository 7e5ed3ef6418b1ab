/*
 * Lists ticket entries from BbsSeekBean in seek_item rows, showing a type label, a reply-state
 * label with its colour, and the title. Binding reads the caller's list by position each time.
 * Tapping a row puts the whole entry into a Bundle under "bean" and opens RevertActivity through
 * ActivityUtils. Because getItemViewType returns the position, each position gets its own holder.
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
import com.rallanix.jldl.activitys.RevertActivity;
import com.rallanix.jldl.base.BbsSeekBean;
import com.rallanix.jldl.utils.ActivityUtils;

import java.util.List;

public class BbsAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<BbsSeekBean.DataBean.ListBean> mList;
    private ShopListClickListener mItemClickListener;

    public interface ShopListClickListener {
    }

    public BbsAdapter(Context mContext, List<BbsSeekBean.DataBean.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setOnItemClickListener(ShopListClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewholder;
        viewholder = new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.seek_item,
                parent, false), mItemClickListener);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // Types 1 to 5 each get their own label. Any other value leaves the name text as the
            // inflated layout or an earlier bind left it.
            if (mList.get(position).getType()==1){
                ((ItemViewHolder) holder).mName.setText("工单类型: 领养问题");

            }else if (mList.get(position).getType()==2){
                ((ItemViewHolder) holder).mName.setText("工单类型: 充值问题");

            }else if (mList.get(position).getType()==3){
                ((ItemViewHolder) holder).mName.setText("工单类型: 账户问题");

            }else if (mList.get(position).getType()==4){
                ((ItemViewHolder) holder).mName.setText("工单类型: 实名认证");

            }else if (mList.get(position).getType()==5){
                ((ItemViewHolder) holder).mName.setText("工单类型: 其他问题");

            }

            // Only an exact match of the unreplied string takes the first branch. A null or any
            // other reply state is shown as replied with the tv_BE colour.
            if ("未回复".equals(mList.get(position).getReplyState())){
                ((ItemViewHolder) holder).mRevert.setText("未回复 ");
                ((ItemViewHolder) holder).mRevert.setTextColor(mContext.getResources().getColor(R.color.tv_ED3));
            }else{
                ((ItemViewHolder) holder).mRevert.setText("已回复");
                ((ItemViewHolder) holder).mRevert.setTextColor(mContext.getResources().getColor(R.color.tv_BE));
            }

            ((ItemViewHolder) holder).mContent.setText("工单标题:"+mList.get(position).getTitle());
            // This listener replaces the one the holder set on itemView in its constructor, so row
            // taps open the detail screen instead of reaching the holder's empty onClick.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle=new Bundle();
                    // putSerializable only compiles because ListBean is Serializable.
                    // RevertActivity gets the entry under the key "bean".
                    bundle.putSerializable("bean",mList.get(position));
                    ActivityUtils.jumpToActivity(mContext, RevertActivity.class,bundle);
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
        // One view type per position, so holders are not shared between positions.
        return position;
    }

    /**
     * Caches the row's TextViews and registers itself as the row's click listener until
     * onBindViewHolder replaces it.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ShopListClickListener mListener;
        private TextView mName,mRevert,mContent,mTime;
        public ItemViewHolder(View itemView, ShopListClickListener listener) {
            super(itemView);
            this.mListener = listener;
            itemView.setOnClickListener(this);
            mName=itemView.findViewById(R.id.name);
            mRevert=itemView.findViewById(R.id.revert);
            mContent=itemView.findViewById(R.id.content);
            mTime=itemView.findViewById(R.id.time);

        }

        @Override
        public void onClick(View v) {

        }

    }
}
