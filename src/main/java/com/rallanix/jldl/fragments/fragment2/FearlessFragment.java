/*
 * Shows the same kind of level list as EliteFragment, using the same layout and adapter, but
 * requests type "2". loadData creates the list and adapter before the request is sent. The reply
 * then refills that list in place, so the rows always show the latest successful reply.
 */
package com.rallanix.jldl.fragments.fragment2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.rallanix.jldl.Adapters.EliteAdapter;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseFragment;
import com.rallanix.jldl.beans.EliteBean;
import com.rallanix.jldl.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FearlessFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerview;
    private List<EliteBean.DataBean> mList;
    private EliteAdapter mAdapter;
    private String token;

    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the elite layout, so the same recyclerView id is bound.
        return inflater.inflate(R.layout.fragment_elite,null);
    }

    @Override
    public void loadData() {
        token = (String) SPUtils.get(mContext, "token", "");
        mList = new ArrayList<>();
        //布局管理器 添加布局
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL,false);
        mRecyclerview.setLayoutManager(manager);
        //添加适配器
        mAdapter = new EliteAdapter(mContext, mList);
        mRecyclerview.setAdapter(mAdapter);
        HashMap<String, String> map = new HashMap<>();
        // Type "2" is the only difference in the request from the type "1" list fragment.
        map.put("type", "2");
        loadNetDataPost("https://app.example/Team/level_list", "level_list", "level_list", token, map);
    }

    @Override
    public void onRequestSuccess(String netTag, Response<String> response) {
        super.onRequestSuccess(netTag, response);
        switch (netTag){
            case "level_list":
                EliteBean eliteBean = gson.fromJson(response.body(),EliteBean.class);
                // This endpoint signals success with status 1, not code 200.
                if (eliteBean.getStatus()==1){
                    // Replaces all rows only when the status is 1; otherwise the rows stay as they
                    // were.
                    mList.clear();
                    mList.addAll(eliteBean.getData());
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
