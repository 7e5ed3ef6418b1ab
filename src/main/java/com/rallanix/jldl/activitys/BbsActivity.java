/*
 * Shows a paged, searchable list loaded from the server into a pull-to-refresh list, filtered by
 * one of four tabs. Tab clicks, search text changes and the first load all go through listdata,
 * which installs a loading listener holding the chosen tab and search text and then starts a
 * refresh. The refresh and load-more handlers post requests carrying page, type and title.
 * onRequestSuccess then uses the shared paging flag to replace or append rows in the list the
 * adapter displays. Because page and paging are shared fields, each reply is read against the
 * request started most recently.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.model.Response;
import com.rallanix.jldl.Adapters.BbsAdapter;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.base.BbsSeekBean;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BbsActivity extends BaseActivity {


    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_righe)
    TextView tvTitleRighe;
    @BindView(R.id.et_seek)
    EditText etSeek;
    @BindView(R.id.recyclerview)
    XRecyclerView mRecyclerview;
    @BindView(R.id.btn1)
    TextView btn1;
    @BindView(R.id.btn2)
    TextView btn2;
    @BindView(R.id.btn3)
    TextView btn3;
    @BindView(R.id.btn4)
    TextView btn4;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    /**
     * Rows shown on screen; the adapter is built on this same list, so clearing or adding here and
     * then calling notifyDataSetChanged is how the display changes.
     */
    private List<BbsSeekBean.DataBean.ListBean> mList;
    /**
     * Next page sent as pageNum.
     */
    private int page = 1;
    private String token;
    private String Seeks;
    private BbsAdapter mAdapter;
    /**
     * Selected tab, 0 to 3, sent as "type".
     */
    private int btn_option = 0;
    /**
     * 0 while a refresh is pending, 1 while a next page is pending; onRequestSuccess reads it when
     * the reply arrives to choose between replacing and appending rows.
     */
    private int paging = 0; //分页


    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        tvTitle.setText("我的工单");

        // Read once from shared preferences, empty if absent, and sent with every list request.
        token = (String) SPUtils.get(mContext, "token", "");

        etTextChangedListener();

        mList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setRefreshProgressStyle(22);//设置进度条的样式
        mRecyclerview.setLoadingMoreProgressStyle(2);//设置加载更多进度条的样式


        mAdapter = new BbsAdapter(mContext, mList);
        mRecyclerview.setAdapter(mAdapter);
        // First load uses the default tab and no search text; listdata also installs the refresh
        // and load-more handlers used afterwards.
        listdata(btn_option, "");

    }

    //用于实时搜索
    private void etTextChangedListener() {
        //editText的监听事件
        etSeek.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {//编辑框内容发生改变之前的回调方法

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //编辑框内容发生改变之时的回调方法
                //s 改变之后的内容
                if (s.length() > 0) {
                    Log.e("输入过程中执行该方法", "有内容" + s.toString());

                    Seeks = s.toString();
                    // Non-empty text hides the tab row and restarts at page one; every keystroke
                    // sends its own request, so typing "ab" asks first for title "a" and then for
                    // "ab".
                    llTab.setVisibility(View.GONE);
                    page = 1;
                    listdata(btn_option, s.toString());

                } else {
                    Log.e("输入过程中执行该方法", "没有内容" + s.toString());
                    // Emptying the field shows the tabs again and reloads the current tab with an
                    // empty title.
                    llTab.setVisibility(View.VISIBLE);
                    page = 1;
                    listdata(btn_option, "");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                //编辑框内容发生改变之后的回调方法
            }
        });
    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);
        // Only the "data" tag is handled, and it is the tag both list requests in listdata use.
        switch (tag) {
            case "data":
                // A code of 200 counts as success; a refresh then replaces the rows and a
                // load-more appends them, so if page 1 brought 10 rows and page 2 brings 10, the
                // list holds 20.
                BbsSeekBean bbsbean = gson.fromJson(response.body(), BbsSeekBean.class);
                if (bbsbean.getCode() == 200) {
                    if (paging == 0) {//刷新
                        mList.clear();
                        mList.addAll(bbsbean.getData().getList());
                    } else if (paging == 1) {//加载
                        mList.addAll(bbsbean.getData().getList());
                    }
                    mAdapter.notifyDataSetChanged();
                    // Stops the refresh indicator that the refresh() call in listdata started.
                    mRecyclerview.refreshComplete();
                    mRecyclerview.setPullRefreshEnabled(true);
                } else {
                    // A failed reply ends the loading too, and a failed next page is asked for again.
                    if (paging == 1) {
                        page--;
                    }
                    mRecyclerview.refreshComplete();
                }
                break;

        }
    }

    @OnClick({R.id.ll_return, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();

                break;
            // Each tab stores its index for later requests, resets the page, shows its own label
            // in black and the other three in tv_96, then reloads through listdata with an empty
            // title.
            case R.id.btn1:
                btn_option = 0;
                page = 1;
                btn1.setTextColor(getResources().getColor(R.color.black));
                btn2.setTextColor(getResources().getColor(R.color.tv_96));
                btn3.setTextColor(getResources().getColor(R.color.tv_96));
                btn4.setTextColor(getResources().getColor(R.color.tv_96));

                listdata(btn_option, "");


                break;
            case R.id.btn2:
                btn_option = 1;
                page = 1;
                btn1.setTextColor(getResources().getColor(R.color.tv_96));
                btn2.setTextColor(getResources().getColor(R.color.black));
                btn3.setTextColor(getResources().getColor(R.color.tv_96));
                btn4.setTextColor(getResources().getColor(R.color.tv_96));

                listdata(btn_option, "");


                break;
            case R.id.btn3:
                btn_option = 2;
                page = 1;
                btn1.setTextColor(getResources().getColor(R.color.tv_96));
                btn2.setTextColor(getResources().getColor(R.color.tv_96));
                btn3.setTextColor(getResources().getColor(R.color.black));
                btn4.setTextColor(getResources().getColor(R.color.tv_96));

                listdata(btn_option, "");


                break;
            case R.id.btn4:
                btn_option = 3;
                page = 1;
                btn1.setTextColor(getResources().getColor(R.color.tv_96));
                btn2.setTextColor(getResources().getColor(R.color.tv_96));
                btn3.setTextColor(getResources().getColor(R.color.tv_96));
                btn4.setTextColor(getResources().getColor(R.color.black));

                listdata(btn_option, "");


                break;
        }
    }

    /*
     *添加数据
     */
    private void listdata(final int option, final String seek) {
        // The listener is replaced on every call, so option and seek stay fixed inside it until
        // the next call; later pulls and load-mores reuse the tab and title of the latest call.
        mRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // The zero-delay post runs the request on a later pass of this thread's message
                // loop rather than inside the listener callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Set just before sending so the reply is read as a refresh.
                        paging = 0;//刷新
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pageNum", page + "");
                        map.put("type", option + "");
                        map.put("title", seek);
                        loadNetDataPostToken("https://service.example/api/user/getFeedBackList", "data", "data", token, map);

                    }
                }, 0);

            }

            @Override
            public void onLoadMore() {
                // Raised before the request, so after a refresh has loaded page 1 the first
                // load-more sends pageNum 2.
                page++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        paging = 1;//加载
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pageNum", page + "");
                        map.put("type", option + "");
                        map.put("title", seek);
                        loadNetDataPostToken("https://service.example/api/user/getFeedBackList", "data", "data", token, map);

                    }
                }, 0);


            }
        });
        // Runs onRefresh of the listener just set, which sends page 1 with this call's tab and
        // title.
        mRecyclerview.refresh();
    }

    @Override
    public int findviews() {
        // Layout resource returned to BaseActivity for this screen.
        return R.layout.activity_bbs;
    }
}
