/*
 * Lists SystemBean entries in a RecyclerView using system_item rows that show a topic and a
 * creation date. Tapping a row puts that entry's detail URL into a Bundle under the key "url". It
 * then opens MsgdetailsActivity through ActivityUtils, starting from the adapter's context.
 */
package com.rallanix.jldl.Adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallanix.jldl.R;
import com.rallanix.jldl.activitys.MsgdetailsActivity;
import com.rallanix.jldl.beans.SystemBean;
import com.rallanix.jldl.utils.ActivityUtils;

import java.util.List;

public class SystemAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference, not copied, and must be non-null because getItemCount reads its size; an
     * empty list shows no rows.
     */
    private List<SystemBean.DataBean> mList;
    private ShopListClickListener mItemClickListener;

    public SystemAdapter(Context mContext, List<SystemBean.DataBean> mList) {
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
        // The listener given to the holder here is whatever was set before this row was created.
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.system_item, parent, false), mItemClickListener);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder mholder = (ItemViewHolder) holder;
            mholder.mName.setText(mList.get(position).getTopic());
            mholder.mTime.setText(mList.get(position).getCreateDate());
            // Setting this listener on itemView replaces the one the holder set on itself in its
            // constructor, so a row tap runs this code. The entry is read again when the tap
            // happens, using the position captured at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    // Reads the URL when the row is tapped, so the Bundle always carries the
                    // current entry at that position.
                    bundle.putString("url",mList.get(position).getDetailUrl());
                    ActivityUtils.jumpToActivity(mContext, MsgdetailsActivity.class,bundle);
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
        private TextView mName,mTime;
        private ShopListClickListener mListener;

        public ItemViewHolder(View view, ShopListClickListener listener) {
            super(view);
            mListener = listener;
            view.setOnClickListener(this);
            mName =  view.findViewById(R.id.name);
            mTime = view.findViewById(R.id.time);
        }

        @Override
        public void onClick(View v) {
        }
    }



}
