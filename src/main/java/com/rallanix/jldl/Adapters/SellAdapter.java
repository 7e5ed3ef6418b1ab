/*
 * Shows one sell_item row per F3Bean list entry with the entry's name. Taps on the row's inner
 * LinearLayout go to listClickListener.btnOnClick with that name and the id as a string. The
 * listener comes from setOnItemClickListener and is read when the tap happens, so it has to be set
 * before rows are tapped.
 */
package com.rallanix.jldl.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rallanix.jldl.R;
import com.rallanix.jldl.beans.F3Bean;

import java.util.List;

public class SellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<F3Bean.DataBean.ListBean> mList;
    private listClickListener mItemClickListener;

    public interface listClickListener {
        /**
         * Both arguments are strings; the id is converted in onBindViewHolder, so an id of 42
         * arrives as "42".
         */
        void btnOnClick(String name, String id);
    }

    public void setOnItemClickListener(listClickListener listener) {
        this.mItemClickListener = listener;
    }

    public SellAdapter(Context context, List<F3Bean.DataBean.ListBean> list) {
        this.mContext = context;
        this.mList = list;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.sell_item, parent, false), mItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The tap handler is bound on ll rather than itemView, so a tap outside ll reaches only
        // the holder's empty onClick.
        if (holder instanceof ItemViewHolder) {
            (( ItemViewHolder) holder).tv.setText(mList.get(position).getMonsterName());


            (( ItemViewHolder) holder).ll.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time and reads name and id from mList
                    // when tapped, so the callback gets whatever entry is at that index then.
                    mItemClickListener.btnOnClick(mList.get(position).getMonsterName(),String.valueOf( mList.get(position).getId()));
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list size, read on each call.
        return mList.size();
    }


    // every position is its own view type, so rows never share a holder
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Keeps the name text view and the tappable LinearLayout, both found by id.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private listClickListener mListener;
        private TextView tv;
        private LinearLayout ll;

        public ItemViewHolder(@NonNull View itemView, listClickListener listener) {
            super(itemView);
            mListener = listener;
            itemView.setOnClickListener(this);
            tv = itemView.findViewById(R.id.tv_sellItem);
            ll = itemView.findViewById(R.id.ll_sellItem);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
