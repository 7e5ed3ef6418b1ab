/*
 * Base fragment that builds its view through the subclass's initContentView, binds it with
 * ButterKnife, runs loadData, then marks itself prepared and tries lazyLoad. lazyLoad passes once
 * per created view, and only when the fragment is also visible. Visibility comes from
 * setUserVisibleHint or onHiddenChanged and reaches the same lazyLoad gate through onVisible.
 * loadNetDataPost and loadNetDataGet send OkGo requests with a token header and parse each reply
 * into CusBean. Code 5001 clears the saved login and opens LoginActivity; other replies go to
 * onRequestSuccess.
 */
package com.rallanix.jldl.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.rallanix.jldl.activitys.LoginActivity;
import com.rallanix.jldl.beans.CusBean;
import com.rallanix.jldl.utils.ActivityUtils;
import com.rallanix.jldl.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseFragment extends Fragment {
    public Context mContext;

    /**
     * Nothing in this class fills or clears this map, so entries put in for one request stay there
     * for the next unless the caller removes them.
     */
    public Map<String, String> paramsMap = new HashMap<>();
    public Gson gson = new Gson();
    /**
     * Becomes true only after initContentView and loadData have run, so lazyLoad refuses any
     * earlier call.
     */
    private boolean isPrepared; // 是否完成初始化
    /**
     * Reset to true in each onCreateView, so a view rebuilt after onDestroyView gets one more lazy
     * load.
     */
    private boolean isFirstLoad = true; // 是否第一次加载
    private boolean isVisible;
    /**
     * Set by the first 5001 reply and never cleared here, so the login prompt and redirect happen
     * at most once per fragment instance, and any later 5001 reply is dropped.
     */
    private boolean isNeedLogin; // 是否已提示重新登录
    protected String fragmentTitle;
    private String tag;
    private Unbinder unbinder;
    protected LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.inflater = inflater;
        mContext = getActivity();
        isFirstLoad = true;
        View view = initContentView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // loadData runs while isPrepared is still false, so a lazyLoad reached from inside it
        // returns false.
        loadData();
        isPrepared = true;
        // Covers setUserVisibleHint(true) arriving before the view existed: isVisible is already
        // true, so with prepared, visible and first load all true this call returns true and
        // clears isFirstLoad.
        lazyLoad();
        return view;
    }

    protected abstract View initContentView(LayoutInflater inflater,
                                            ViewGroup container,
                                            Bundle savedInstanceState);

    public abstract void loadData();

    // 网络请求成功处理  cacheKey请求的cachekey
    public void onRequestSuccess(String cacheKey, Response<String> response) {

    }

    /**
     * Called only from the POST path, when the body fails to parse, onRequestSuccess throws, or
     * the request errors; the GET path never calls it, and the default does nothing.
     */
    public void onSuccessData(String cacheKey) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void showMsg(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
    /**
     * 用户可见性变化时更新可见状态
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back from the superclass, and every call fires onVisible or onInvisible
        // even when visibility did not change.
        if(getUserVisibleHint()) {
            isVisible=true;
            onVisible();
        } else {
            isVisible=false;
            onInvisible();
        }
    }
    /**
     * 显示或隐藏时更新可见状态
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            isVisible=true;
            onVisible();
        }else {
            isVisible=false;
            onInvisible();
        }
    }

    protected void onVisible(){
        lazyLoad();
    }

    protected boolean lazyLoad(){
        // All three conditions must hold; after the first true result isFirstLoad is false, so
        // each later call returns false until onCreateView resets it.
        if(!isPrepared || !isVisible || !isFirstLoad) {
            return false;
        }
        isFirstLoad = false;
        return true;
    }
    protected void onInvisible(){}

    public String getTitle(){
        return TextUtils.isEmpty(fragmentTitle)?"":fragmentTitle;
    }

    public void setTitle(String title){
        fragmentTitle = title;
    }

    //post网络请求
    public void  loadNetDataPost(String url, String tag, String cacheKey, String token, Map<String, String> params) {
        loadNetDataPost(url,tag,cacheKey,token,params,false,true);
    }

    //get网络请求
    public void  loadNetDataGet(String url, String tag, String cacheKey, String token, Map<String, String> params) {
        loadNetDataGet(url,tag,cacheKey,token,params,false,true);
    }

    //post网络请求
    public void  loadNetDataPost(String url, String tag, final String cacheKey, String token, Map<String, String> params, boolean inCache, boolean inDialog) {
        // The tag is handed to OkGo so cancleLoadNetData(tag) can cancel this request; the field
        // keeps only the latest tag.
        this.tag = tag;
        CacheMode cacheMode = CacheMode.NO_CACHE;
        if (inCache) {
            // In this mode OkGo tries the network first and reads the reply cached under cacheKey
            // only when the request fails.
            cacheMode = CacheMode.REQUEST_FAILED_READ_CACHE;
        }
        PostRequest<String> stringPostRequest = OkGo.<String>post(url)
                .tag(tag)
                .cacheKey(cacheKey)
                .headers("token",token)
                .params(params, false)
                .cacheMode(cacheMode);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(Response<String> response) {
                // A reply that arrives after the view is gone is dropped: its views are unbound.
                if (getView() == null) {
                    return;
                }
                try {
                    CusBean bean = gson.fromJson(response.body(), CusBean.class);
                    // Code 5001 means the session is invalid.
                    if(bean.getCode()==5001){
                        if (isNeedLogin){
                            return;
                        }
                        isNeedLogin = true;
                        showMsg( "登录失效,请重新登录");

                        // Saved login state is wiped first; then ActivityUtils.exitAll runs, and
                        // LoginActivity is started from this fragment's activity.
                        SPUtils.put(getActivity(), "user_isLogin", false);
                        SPUtils.put(getActivity(), "token", "");
                        ActivityUtils.exitAll();
                        ActivityUtils.jumpToActivity(getActivity(),LoginActivity.class,null);

                        return;
                    }
                    onRequestSuccess(cacheKey,response);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reached when the body is not valid JSON, when a null body parses to null and
                    // getCode throws, or when onRequestSuccess itself throws.
                    onSuccessData(cacheKey);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network and HTTP failures also end in onSuccessData, so the subclass learns of
                // every POST failure through one hook.
                onSuccessData(cacheKey);
            }
        });
    }

    //get网络请求
    public void  loadNetDataGet(String url, String tag, final String cacheKey, String token, Map<String, String> params, boolean inCache, boolean inDialog) {
        // Same flow as the POST variant except on failure: parse errors and exceptions from
        // onRequestSuccess are only printed, and onError adds nothing, so no failure hook fires.
        this.tag = tag;
        CacheMode cacheMode = CacheMode.NO_CACHE;
        if (inCache) {
            cacheMode = CacheMode.REQUEST_FAILED_READ_CACHE;
        }
        GetRequest<String> stringGetRequest = OkGo.<String>get(url)
                .tag(tag)
                .cacheKey(cacheKey)
                .headers("token",token)
                .params(params,false)
                .cacheMode(cacheMode);
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                try {
                    CusBean bean = gson.fromJson(response.body(), CusBean.class);
                    if(bean.getCode()==5001){
                        if (isNeedLogin){
                            return;
                        }
                        isNeedLogin = true;
                        showMsg( "登录失效,请重新登录");

                        SPUtils.put(getActivity(), "user_isLogin", false);
                        SPUtils.put(getActivity(), "token", "");
                        ActivityUtils.exitAll();
                        ActivityUtils.jumpToActivity(getActivity(),LoginActivity.class,null);

                        return;
                    }
                    onRequestSuccess(cacheKey,response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    // 有关网络请求的切断销毁工作
    public void cancleLoadNetData(String tag) {
        // A null or empty tag cancels every OkGo request in the app, not only this fragment's.
        if (!TextUtils.isEmpty(tag)){
            // 对于同一个tag的所有请求，取消网络请求
            OkGo.getInstance().cancelTag(tag);
        } else {
            OkGo.getInstance().cancelAll();//取消所有网络请求
        }
    }
}
