/*
 * Lists sale records from SlBean in item_sell_list rows, with a type field choosing between two
 * ways of filling the same four text views. Type 1 builds the source label and the status from
 * numeric codes and sets its own colours; type 2 copies name strings from the entry. Any other
 * type leaves rows unfilled. setType only changes the field, so rows already shown keep their old
 * text until the caller makes RecyclerView rebind them.
 */
package com.rallanix.jldl.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallanix.jldl.R;
import com.rallanix.jldl.beans.SlBean;

import java.util.List;

public class SellListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<SlBean.DataBean.ListBean> mList;
    private ShopListClickListener mItemClickListener;
    /**
     * Starts as 1, but the constructor always overwrites it, so the value passed in decides the
     * binding mode.
     */
    private int type=1;

    /**
     * Declares no methods, so a listener set here never gets a call.
     */
    public interface ShopListClickListener {
    }

    public void setOnItemClickListener(ShopListClickListener listener) {
        this.mItemClickListener = listener;
    }

    public SellListAdapter(Context context, List<SlBean.DataBean.ListBean> list, int type) {
        this.mContext = context;
        this.mList = list;
        this.type = type;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_sell_list, parent, false), mItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // In both modes the amount is shown as a whole number: Double.valueOf(...).intValue()
            // drops the fraction toward zero, so 12.9 shows as 12 and -3.7 as -3.
            if (type == 1) {
                // Source type 1 gets one label and any other value gets the second, so an
                // unexpected code is shown as the second source.
                if (mList.get(position).getSourceType() == 1) {
                    (( ItemViewHolder) holder).tvType.setText("推荐收益出售");
                } else {
                    (( ItemViewHolder) holder).tvType.setText("团队收益出售");
                }
                (( ItemViewHolder) holder).tvDate.setText(mList.get(position).getCreateTime());
                // State 0 gets the theme colour and the pending label; any other state, not only
                // 1, gets tv_D2 and the success label. Both branches set the colour, so a rebind
                // after a state change does not keep the old colour.
                if(mList.get(position).getMonsterState()==0){
                    (( ItemViewHolder) holder).tvStatue.setTextColor(mContext.getResources().getColor(R.color.themeColor));
                    (( ItemViewHolder) holder).tvStatue.setText("审核中");
                }else{
                    (( ItemViewHolder) holder).tvStatue.setTextColor(mContext.getResources().getColor(R.color.tv_D2));
                    (( ItemViewHolder) holder).tvStatue.setText("出售成功");
                }
                (( ItemViewHolder) holder).tvNum.setText(Double.valueOf(mList.get(position).getAmount()).intValue()+"");
            } else if (type == 2) {
                (( ItemViewHolder) holder).tvType.setText(mList.get(position).getSourceTypeName());
                (( ItemViewHolder) holder).tvDate.setText(mList.get(position).getCreateDate());
                (( ItemViewHolder) holder).tvStatue.setTextColor(mContext.getResources().getColor(R.color.tv_D2));
                (( ItemViewHolder) holder).tvStatue.setText(mList.get(position).getStateName());
                (( ItemViewHolder) holder).tvNum.setText(Double.valueOf(mList.get(position).getAmount()).intValue()+"");
            }


        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // One view type per index, so holders are not shared across positions.
        return position;
    }


    /**
     * Caches the four text views; its own click handler has no body.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvType, tvDate, tvNum, tvStatue;

        private ShopListClickListener mListener;

        public ItemViewHolder(@NonNull View itemView, ShopListClickListener listener) {
            super(itemView);
            mListener = listener;
            itemView.setOnClickListener(this);
            tvType = itemView.findViewById(R.id.tv_seListItem_type);
            tvDate = itemView.findViewById(R.id.tv_seListItem_date);
            tvNum = itemView.findViewById(R.id.tv_seListItem_num);
            tvStatue = itemView.findViewById(R.id.tv_seListItem_statue);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
