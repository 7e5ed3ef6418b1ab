/*
 * Lists WaitMakeoverBean entries in a RecyclerView with item_waitmakeover rows. Each row shows a
 * name, an amount, a creation time and a labelled block number. The row's button passes the
 * entry's integer id to the ShopListClickListener, which is read from the adapter's field when the
 * tap happens.
 */
package com.rallanix.jldl.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallanix.jldl.R;
import com.rallanix.jldl.beans.WaitMakeoverBean;

import java.util.List;

public class WaitMakeoverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Kept by reference, not copied, and must be non-null because getItemCount reads its size; an
     * empty list shows no rows.
     */
    private List<WaitMakeoverBean.DataBean.ListBean> mList;
    private WaitMakeoverAdapter.ShopListClickListener mItemClickListener;
    private int type_back;


    public WaitMakeoverAdapter(Context mContext, List<WaitMakeoverBean.DataBean.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    /**
     * The button callback reads this field at tap time, so the listener takes effect even for rows
     * bound earlier. While it is null, button taps do nothing.
     */
    public void setOnItemClickListener(WaitMakeoverAdapter.ShopListClickListener myItemClickListener) {
        mItemClickListener = myItemClickListener;
    }

    public interface ShopListClickListener {
        void btnOnClick(int id);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WaitMakeoverAdapter.ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_waitmakeover, parent, false), mItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof WaitMakeoverAdapter.ItemViewHolder) {
            final WaitMakeoverAdapter.ItemViewHolder mholder = (WaitMakeoverAdapter.ItemViewHolder) holder;
            mholder.mLevel.setText(mList.get(position).getMonsterName());
            // Appending an empty string turns the amount, and on the next line the creation time,
            // into text before setText, whatever their types.
            mholder.mPrice.setText(mList.get(position).getAmount() + "");
            mholder.mDate.setText(mList.get(position).getCreateTime() + "");
            mholder.mNumber.setText("区块编号：" + mList.get(position).getMonsterNo());
            // A new listener is set on every bind, replacing the one from any earlier bind of this
            // holder. It reads the entry at tap time using the position captured here.
            mholder.mBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is checked on each tap because it may have been cleared with a
                    // null after binding.
                    if (mItemClickListener != null)
                        mItemClickListener.btnOnClick(mList.get(position).getId());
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
        // Returning the position gives every row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView mLevel, mNumber, mPrice, mDate, mBtn;
        private WaitMakeoverAdapter.ShopListClickListener mListener;

        public ItemViewHolder(View view, WaitMakeoverAdapter.ShopListClickListener listener) {
            super(view);
            mListener = listener;
            view.setOnClickListener(this);
            mLevel = view.findViewById(R.id.level);
            mNumber = view.findViewById(R.id.number);
            mDate = view.findViewById(R.id.date);
            mPrice = view.findViewById(R.id.price);
            mBtn = view.findViewById(R.id.btn);

        }

        @Override
        public void onClick(View v) {
        }
    }
}
