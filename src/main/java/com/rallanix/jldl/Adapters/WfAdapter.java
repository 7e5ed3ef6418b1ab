/*
 * Lists WfBean entries in a RecyclerView with item_wf rows showing a type text, a date, an amount
 * and a balance. Binding cuts both the amount and the balance down to whole numbers. It colours
 * the amount by its sign after that cut, then shows the balance after a fixed label.
 */
package com.rallanix.jldl.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallanix.jldl.R;
import com.rallanix.jldl.beans.WfBean;

import java.util.List;

public class WfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Kept by reference, not copied, and must be non-null because getItemCount reads its size.
     */
    private List<WfBean.DataBean.ListBean> mList;
    private ShopListClickListener mItemClickListener;


    public WfAdapter(Context mContext, List<WfBean.DataBean.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    public void setOnItemClickListener(ShopListClickListener myItemClickListener) {
        mItemClickListener = myItemClickListener;
    }

    public interface ShopListClickListener {
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wf, parent, false), mItemClickListener);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder mholder = (ItemViewHolder) holder;
            mholder.tvState.setText(mList.get(position).getTypeStr());
            mholder.tvDate.setText(mList.get(position).getCreateDate());
            // Double.valueOf followed by intValue drops the fraction toward zero. An amount of
            // -12.7 gives -12, and -0.4 gives 0.
            int num = Double.valueOf(mList.get(position).getAmount()).intValue();
            // Only a value that is still below zero after truncation takes themeColor. Zero and
            // positive values, including -0.4 once it becomes 0, use tv_D2. Both branches set a
            // colour, so a reused holder never keeps an old one.
            if (num < 0) {
                mholder.tvNum.setTextColor(mContext.getResources().getColor(R.color.themeColor));
            } else {
                mholder.tvNum.setTextColor(mContext.getResources().getColor(R.color.tv_D2));
            }
            // Appending to an empty string shows the number as text. The int on its own would
            // select setText's resource-id overload.
            mholder.tvNum.setText("" + num);
            // The balance is truncated the same way, so 105.9 shows as 105 after the fixed label.
            mholder.tvBalance.setText("当前余额:" + Double.valueOf(mList.get(position).getChangeAmout()).intValue());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type.
        return position;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView tvState, tvDate, tvNum, tvBalance;
        private ShopListClickListener mListener;

        public ItemViewHolder(View view, ShopListClickListener listener) {
            super(view);
            mListener = listener;
            view.setOnClickListener(this);
            tvState = view.findViewById(R.id.tv_wfItem_state);
            tvDate = view.findViewById(R.id.tv_wfItem_date);
            tvNum = view.findViewById(R.id.tv_wfItem_num);
            tvBalance = view.findViewById(R.id.tv_wfItem_balance);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
