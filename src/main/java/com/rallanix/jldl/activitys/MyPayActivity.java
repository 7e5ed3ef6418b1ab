/*
 * Shows the user's payment settings in a list fetched with the stored token, and lets the user
 * add, edit or delete an entry. initData wires the RecyclerView to mList through MyPayAdapter, and
 * each list reply refills that same list in place, so the adapter only needs notifyDataSetChanged.
 * The list is requested in initData and again in onResume. Row actions arrive through amend, which
 * shows a dialog: editing opens a screen chosen by type, and deleting posts a request whose
 * success triggers a fresh list load.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.rallanix.jldl.Adapters.MyPayAdapter;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.beans.CusBean;
import com.rallanix.jldl.beans.MyPayBean;
import com.rallanix.jldl.utils.ActivityUtils;
import com.rallanix.jldl.utils.LogUtils;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;
import com.rallanix.jldl.views.MyPayDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the user's payment settings.
 */
public class MyPayActivity extends BaseActivity implements MyPayAdapter.ListClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_righe)
    TextView tvTitleRighe;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    /**
     * Shared with the adapter; it is cleared and refilled rather than replaced, so the adapter
     * keeps seeing the current items.
     */
    private List<MyPayBean.DataBean.ListBean> mList;
    private MyPayAdapter mAdapter;

    /**
     * Never changed in this class, so every list request asks for page 1.
     */
    private int page = 1;
    private String token;

    @Override
    public int findviews() {
        return R.layout.activity_mypay;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        tvTitle.setText("我的支付");
        tvTitleRighe.setText("添加");
        // Read once here; an empty string is used when no token is stored.
        token = (String) SPUtils.get(mContext, "token", "");
        mList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerview.setLayoutManager(manager);
        mAdapter = new MyPayAdapter(mContext, mList);
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        loadNetDataPostToken("https://app.example/api/user/getPaySettingList", "bank_list", "bank_list", token, map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        // Also runs on return from the add or edit screens, so their changes show up in the list.
        loadNetDataPostToken("https://app.example/api/user/getPaySettingList", "bank_list", "bank_list", token, map);
    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);
        switch (tag) {
            case "bank_list": {
                // A non-200 code leaves both the list and the add button as they were.
                MyPayBean bean = gson.fromJson(response.body(), MyPayBean.class);
                if (bean.getCode() == 200) {
                    // at most three payment methods can be added
                    if (bean.getData().getList() != null && bean.getData().getList().size() >= 3) {
                        // Example: with 3 or more items the add button is hidden; with 2 it shows
                        // again.
                        tvTitleRighe.setVisibility(View.GONE);
                    } else {
                        tvTitleRighe.setVisibility(View.VISIBLE);
                    }
                    // A null list leaves the shown items unchanged, while the add button above has
                    // been made visible.
                    if (bean.getData().getList() != null) {
                        mList.clear();
                        mList.addAll(bean.getData().getList());
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
            break;
            case "bank_del": {
                CusBean bean = gson.fromJson(response.body(), CusBean.class);
                // The server's message is shown whether or not the delete worked; only a 200
                // reloads the list.
                showMsg(bean.getMsg());
                if (bean.getCode() == 200) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("pageNum", 1 + "");
                    loadNetDataPostToken("https://app.example/api/user/getPaySettingList", "bank_list", "bank_list", token, map);
                }
            }
            break;
        }
    }

    /**
     * Both the back area and the add text in the title bar end up here; the binding routes their
     * clicks, and the view id picks the action.
     */
    @OnClick({R.id.ll_return, R.id.tv_title_righe})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.tv_title_righe:
                // No extras are passed; a new entry appears through the onResume reload.
                ActivityUtils.jumpToActivity(mContext, BankAddActivity.class, null);
                break;
        }
    }

    /**
     * Called for a row: type chooses the edit screen (1, 2 or 3) and listBean is that row's data.
     * Any other type does nothing on edit.
     */
    @Override
    public void amend(final int type, final MyPayBean.DataBean.ListBean listBean) {
        // The dialog receives the row's state, and its callback reports a result and which action
        // was picked.
        MyPayDialog myPayDialog = new MyPayDialog(this, R.style.dialog, listBean.getState(), new MyPayDialog.OnItemClickListener() {
            @Override
            public void onClick(Dialog dialog, int result, int id) {
                dialog.dismiss();
                // Only result 1 acts: id 1 edits and id 2 deletes, and any other value just closes
                // the dialog.
                if (result == 1) {
                    if (id == 1) {
                        LogUtils.e("tag", "修改amend");
                        //修改
                        switch (type) {
                            case 1:
                                Bundle bundle = new Bundle();
                                // The whole row is passed as a Serializable extra under "bean".
                                bundle.putSerializable("bean", listBean);
                                ActivityUtils.jumpToActivity(mContext, AmendBankActivity.class, bundle);
                                break;
                            case 2:
                                bundle = new Bundle();
                                bundle.putSerializable("bean", listBean);
                                ActivityUtils.jumpToActivity(mContext, AmendAiliActivity.class, bundle);
                                break;
                            case 3:
                                bundle = new Bundle();
                                bundle.putSerializable("bean", listBean);
                                ActivityUtils.jumpToActivity(mContext, AmendWeixiActivity.class, bundle);
                                break;
                        }
                    } else if (id == 2) {
                        //删除
                        LogUtils.e("tag", "删除");
                        HashMap<String, String> map = new HashMap<>();
                        // The delete is keyed by the row's id; its reply comes back as bank_del in
                        // onRequestSuccess.
                        map.put("id", String.valueOf(listBean.getId()));
                        loadNetDataPostToken("https://app.example/api/user/delPaySetting", "bank_del", "bank_del", token, map);
                    }
                }
            }
        });
        myPayDialog.show();
    }
}
