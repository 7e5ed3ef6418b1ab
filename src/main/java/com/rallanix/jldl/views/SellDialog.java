/*
 * Lists sell entries in a full-width bottom sheet and reports the picked entry's id and price to
 * the caller. The list from the constructor goes to a SellAdapter inside a vertical XRecyclerView.
 * The adapter's per-item button callback forwards the pair to OnItemClickListener and then closes
 * the dialog. Cancelling by Back or an outside touch is not changed here.
 */
package com.rallanix.jldl.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rallanix.jldl.Adapters.SellAdapter;
import com.rallanix.jldl.R;
import com.rallanix.jldl.beans.F3Bean;

import java.util.List;

public class SellDialog extends Dialog implements View.OnClickListener {
    private Activity mContext;
    private OnItemClickListener mListener;
    private List<F3Bean.DataBean.ListBean> list;
    private SellAdapter adapter;
    private XRecyclerView xRecyclerView;
    public interface OnItemClickListener {
        void onClick(String id, String price);
    }
    public SellDialog(Activity mContext, int type, List<F3Bean.DataBean.ListBean> list, OnItemClickListener mListener) {
        super(mContext, type);
        this.mContext = mContext;
        this.mListener = mListener;
        this.list = list;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sell_dialog);
        initView();
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = mContext.getWindowManager().getDefaultDisplay().getWidth();  //设置宽度
        // BOTTOM gravity with the full display width makes the window run along the lower edge
        // from side to side.
        window.setGravity(Gravity.BOTTOM);
        getWindow().setAttributes(lp);
    }
    private void initView() {
        xRecyclerView = findViewById(R.id.xl_sellDialog);
        // The layout is vertical and not reversed, so entries appear top to bottom in list order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        xRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new SellAdapter(mContext,list);
        xRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SellAdapter.listClickListener() {
            @Override
            public void btnOnClick(String id,String price) {
                // Dismissal happens only when a listener is set. With a null listener the tap is
                // ignored and the sheet stays open.
                if (mListener!=null){
                    mListener.onClick(id, price);
                    dismiss();
                }
            }
        });
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
