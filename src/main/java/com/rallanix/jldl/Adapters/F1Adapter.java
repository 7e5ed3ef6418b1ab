/*
 * Lists F1Bean.DataBean.ListBean records in a RecyclerView, using f1_item rows that show the note,
 * add time and amount. onBindViewHolder colors the amount by the sign found in its text. The list
 * passed to the constructor is read directly, so changes to it show once the adapter is notified.
 * Each position is its own view type.
 */
package com.rallanix.jldl.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallanix.jldl.R;
import com.rallanix.jldl.beans.F1Bean;

import java.util.List;

public class F1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ShopListClickListener mItemClickListener;
    private Context mContext;
    private List<F1Bean.DataBean.ListBean> mList;

    public F1Adapter(Context context, List<F1Bean.DataBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public interface ShopListClickListener {
    }

    public void setOnItemClickListener(ShopListClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder keeps the listener that was set at creation time, so setOnItemClickListener
        // must be called before rows are created for it to reach them.
        return new ItemViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.f1_item, parent, false), mItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int position) {

        if (viewholder instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) viewholder;

            holder.mName.setText(mList.get(position).getNote());
            holder.mTiem.setText(mList.get(position).getAdd_time());
            // getNum() must be non-null here. "-" is tested before "+", so "-20" gets tv_D2 and
            // "+20" gets tv_53, and a value containing both signs counts as negative.
            if (mList.get(position).getNum().contains("-")){
                holder.mMoney.setText(mList.get(position).getNum());
                holder.mMoney.setTextColor(mContext.getResources().getColor(R.color.tv_D2));
            }else if (mList.get(position).getNum().contains("+")){
                holder.mMoney.setText(mList.get(position).getNum());
                holder.mMoney.setTextColor(mContext.getResources().getColor(R.color.tv_53));
            }else{
                // With neither sign, e.g. "20", only the text is set and the text color is left as
                // it was.
                holder.mMoney.setText(mList.get(position).getNum());

            }



        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means a holder is only ever rebound at the position it was
        // created for.
        return position;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ShopListClickListener mListener;

        private TextView mName;
        private TextView mMoney;
        private TextView mTiem;

        public ItemViewHolder(View itemView, ShopListClickListener listener) {
            super(itemView);
            mListener = listener;
            itemView.setOnClickListener(this);
            mName = itemView.findViewById(R.id.name);
            mMoney = itemView.findViewById(R.id.money);
            mTiem = itemView.findViewById(R.id.tiem);
        }

        @Override
        public void onClick(View view) {

        }
    }
}
