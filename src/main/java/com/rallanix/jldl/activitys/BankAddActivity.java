/*
 * Lets the user register one of three payout methods, picked as type 1, 2 or 3 from a selection
 * dialog, each confirmed by an SMS code. Types 1 and 2 need a photo from the picture selector:
 * submitting uploads that photo first, and the data from the upload reply is then sent as
 * paymentCode to a per-type add request. Type 3 collects the bank and branch names and posts them
 * directly. Each request carries a tag string that comes back to onRequestSuccess, whose switch
 * routes the reply. When the screen is started with the extra type set to "auto", it records each
 * successful method in three flags and only lets itself close once all three are set.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.beans.CusBean;
import com.rallanix.jldl.beans.ImgBean;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;
import com.rallanix.jldl.views.BankSelectDialog;
import com.rallanix.jldl.views.PictureSelectorConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BankAddActivity extends BaseActivity {

    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.select)
    TextView select;
    @BindView(R.id.etbank_name)
    EditText etbankName;
    @BindView(R.id.bank_name)
    LinearLayout bankName;
    @BindView(R.id.et_branch)
    EditText etBranch;
    @BindView(R.id.branch)
    LinearLayout branch;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.Tp_img)
    ImageView TpImg;
    @BindView(R.id.wabei)
    TextView wabei;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.btn)
    Button btn;
    /**
     * Local file of the last picked image, the compressed copy when the picker made one; albumDir
     * wraps it as the file that gets uploaded.
     */
    private String path;
    /**
     * File sent by nametypeDataimg; set back to null on every type change so a photo chosen for
     * one method is not sent with another.
     */
    private File albumDir;
    /**
     * Read from SPUtils in initData and passed with every request; empty when nothing is stored.
     */
    private String token;
    /**
     * Picker results; nametypeDataimg treats an empty list as no photo chosen. It is cleared
     * before the type dialog or the picker opens.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Chosen method: 1 and 2 go through the photo upload, 3 through the bank form. It starts at 1,
     * so the photo path is active until the dialog changes it.
     */
    private int type = 1;
    private String mph;

    @Override
    public int findviews() {
        return R.layout.activity_bankadd;
    }

    /**
     * Taken from the launching intent; "auto" turns on the must-add-all-three rule, and any other
     * value or no extras gives plain finish-on-success.
     */
    private String fromType = "";

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fromType = extras.getString("type", "");
        }

        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        tvTitle.setText("添加支付");
        token = (String) SPUtils.get(mContext, "token", "");
    }

    @Override
    public void onRequestSuccess(String tag, Response<String> t) {
        super.onRequestSuccess(tag, t);
        // Each case matches a tag string passed to the load calls below; a tag with no case is
        // ignored.
        switch (tag) {
            case "upload": {
                // Second step for types 1 and 2: the upload reply's data becomes paymentCode, and
                // the other fields are read from the form at reply time, so edits made during the
                // upload are what get sent.
                ImgBean img = gson.fromJson(t.body(), ImgBean.class);
                HashMap<String, String> map = new HashMap<>();

                map.put("paymentCode", img.getData());
                map.put("account", account.getText().toString().trim());
                map.put("name", etName.getText().toString().trim());
                map.put("validCode", code.getText().toString().trim());

                // Only type 1 goes to the first endpoint with tag "ali"; any other value goes to
                // the second with tag "wechat".
                if (type == 1) {
                    loadNetDataPostToken("https://app-server.example/api/user/addZfb", "ali", "ali", token, map);
                } else {
                    loadNetDataPostToken("https://app-server.example/api/user/addWeiXin", "wechat", "wechat", token, map);
                }
            }
            break;
            case "bank_add": {
                CusBean mBean = gson.fromJson(t.body(), CusBean.class);
                // On code 200 in auto mode the screen stays open until the other methods are also
                // added; the server message is shown whatever the code was.
                if (mBean.getCode() == 200) {
                    if ("auto".equals(fromType)) {
                        hasAddBank = true;
                        needFinish();
                    } else {
                        finish();
                    }
                }
                showMsg(mBean.getMsg());
            }
            break;
            case "ali": {
                CusBean mBean = gson.fromJson(t.body(), CusBean.class);
                if (mBean.getCode() == 200) {
                    if ("auto".equals(fromType)) {
                        hasAddAli = true;
                        needFinish();
                    } else {
                        finish();
                    }
                }
                showMsg(mBean.getMsg());
            }

            break;
            case "wechat": {
                CusBean mBean = gson.fromJson(t.body(), CusBean.class);
                if (mBean.getCode() == 200) {
                    if ("auto".equals(fromType)) {
                        hasAddWechat = true;
                        needFinish();
                    } else {
                        finish();
                    }
                }
                showMsg(mBean.getMsg());
            }
            break;
            // Reply to the SMS code request; only its message is shown, and the countdown has
            // already started whatever the outcome.
            case "bankinfo": {
                CusBean mCusBean = gson.fromJson(t.body(), CusBean.class);
                showMsg(mCusBean.getMsg());
            }
            break;
        }
    }

    /**
     * Set only by a 200 reply in auto mode and never cleared, so a method counts as added for the
     * life of this screen.
     */
    private boolean hasAddAli, hasAddWechat, hasAddBank;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the earlier selection and preview untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    //图片选择结果回调
                    List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);
                    // Appends to the list; both click paths clear it before opening the dialog or
                    // picker, so it normally holds only this pick.
                    selectList.addAll(mList);
                    if (selectList.size() != 0) {
                        wabei.setVisibility(View.GONE);
                    }
                    // Every entry is loaded into the same ImageView, so the last one stays visible
                    // and its path is the one kept.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).isCompressed()) {

                            path = selectList.get(i).getCompressPath();

                        } else {
                            path = selectList.get(i).getPath();

                        }
                        //设置图片路径
                        Glide.with(this).load(path).into(TpImg);
                    }
                    // With an empty result list, path keeps its earlier value and albumDir is
                    // rebuilt from that.
                    albumDir = new File(path);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Null until the first code request; each request replaces it with a new countdown, and the
     * type dialog and onDestroy cancel it.
     */
    CountDownTimer timer = null;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In auto mode the back key closes the screen only when all three flags are set and
        // otherwise shows a prompt; super is not called, so the activity's own back handling does
        // not run from here.
        if (keyCode == KeyEvent.KEYCODE_BACK && "auto".equals(fromType)) {
            if (hasAddWechat && hasAddAli && hasAddBank) {
                finish();
            } else {
                showMsg("请添加完整三种支付方式");
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Called after each successful add in auto mode; it closes the screen only once the third
     * method has been recorded.
     */
    private void needFinish() {
        if (hasAddAli && hasAddBank && hasAddWechat) {
            finish();
        }
    }

    @OnClick({R.id.ll_return, R.id.select, R.id.rl_img, R.id.tv_code, R.id.btn})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:

                // The return button follows the same rule as the back key.
                if ("auto".equals(fromType)) {
                    if (hasAddWechat && hasAddAli && hasAddBank) {
                        finish();
                    } else {
                        showMsg("请添加完整三种支付方式");
                    }

                } else {
                    finish();
                }
                break;

            case R.id.select:
                // Cleared so that photos picked for an earlier method do not satisfy the photo
                // check.
                selectList.clear();
                selectdata();
                break;
            case R.id.rl_img:
                selectList.clear();
                //调用单独配置参数
                PictureSelectorConfig.initMultiConfig(this, 1, selectList);
                break;
            case R.id.tv_code:
                timer();
                break;
            case R.id.btn:
                // Types 1 and 2 share the photo path and 3 uses the bank form; any other value
                // does nothing.
                switch (type) {
                    case 1:
                        nametypeDataimg(etName.getText().toString().trim());
                        break;
                    case 2:
                        nametypeDataimg(etName.getText().toString().trim());
                        break;
                    case 3:
                        bankData();
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Requests an SMS code for the current type and locks the button for 60 s.
     */
    private void timer() {

        // Code type sent to the server: 6 for type 1, 7 for type 2, 5 for anything else. The phone
        // number comes from SPUtils and is empty if none is stored.
        HashMap<String, String> map = new HashMap<>();
        if (type == 1) {
            map.put("type", "6");
        } else if (type == 2) {
            map.put("type", "7");

        } else {
            map.put("type", "5");
        }

        map.put("mobile", (String) SPUtils.get(this, "phone", ""));
        loadNetDataPostToken("https://app-server.example/api/user/getSmsCode", "bankinfo", "bankinfo", token, map);

        // Kept in a field so that switching type can cancel it.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long mMillis) {
                tvCode.setClickable(false);
                tvCode.setText(mMillis / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Makes the code button usable again once the full minute has run out.
                tvCode.setClickable(true);
                tvCode.setText("重新获取验证码");
            }
        };
        timer.start();
    }

    private void nametypeDataimg(String name) {
        // Checks run in order and stop at the first failure; the photo check looks at selectList,
        // while the file actually sent is albumDir.
        if (TextUtils.isEmpty(name)) {
            showMsg("请输入真实姓名!");
            return;
        }
        if (TextUtils.isEmpty(account.getText().toString().trim())) {
            showMsg("请输入账号!");
            return;
        }
        if (selectList.size() == 0) {
            Toast.makeText(this, "请选择照片", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(code.getText().toString().trim())) {
            showMsg("请输入验证码!");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        // Only the type goes with the file; the account details follow in the add request made
        // from the upload reply.
        map.put("type", String.valueOf(type));
        loadImgPostToken("https://app-server.example/api/user/upload", "upload", "upload", token, map, albumDir, false, true);

    }

    private void nametypeData(String name) {
        if (TextUtils.isEmpty(name)) {
            showMsg("请输入真实姓名!");
            return;
        }
        if (TextUtils.isEmpty(account.getText().toString().trim())) {
            showMsg("请输入账号!");
            return;
        }
        if (TextUtils.isEmpty(code.getText().toString().trim())) {
            showMsg("请输入验证码!");
            return;
        }

        HashMap<String, String> map = new HashMap<>();

        map.put("account", account.getText().toString().trim());
        map.put("name", etName.getText().toString().trim());
        map.put("validCode", code.getText().toString().trim());
        map.put("bankName", etbankName.getText().toString().trim());
        map.put("bankBranch", etBranch.getText().toString().trim());
        loadNetDataPostToken("https://app-server.example/api/user/addBank", "bank_add", "bank_add", token, map, false, true);
    }

    private void bankData() {
        // Checks all five fields in order, stopping at the first empty one, then posts them under
        // the bank_add tag.
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            showMsg("请输入真实姓名!");
            return;
        }
        if (TextUtils.isEmpty(account.getText().toString().trim())) {
            showMsg("请输入账号!");
            return;
        }
        if (TextUtils.isEmpty(etbankName.getText().toString().trim())) {
            Toast.makeText(this, "请输入银行名称", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(etBranch.getText().toString().trim())) {
            Toast.makeText(this, "请输入支行名称", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextUtils.isEmpty(code.getText().toString().trim())) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_LONG).show();
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("account", account.getText().toString().trim());
        map.put("name", etName.getText().toString().trim());
        map.put("validCode", code.getText().toString().trim());
        map.put("bankName", etbankName.getText().toString().trim());
        map.put("bankBranch", etBranch.getText().toString().trim());
        loadNetDataPostToken("https://app-server.example/api/user/addBank", "bank_add", "bank_add", token, map);

    }

    private void selectdata() {
        new BankSelectDialog(BankAddActivity.this, R.style.dialog, new BankSelectDialog.OnItemClickListener() {
            @Override
            public void onClick(Dialog dialog, int group, int item) {
                dialog.dismiss();

                // type takes the chosen item number; each branch below resets the form fields, the
                // preview image and any running countdown so nothing from the previous method
                // carries over.
                type = item;
                if (group == 1) {
                    if (item == 1) {
                        select.setText("支付宝");
                        // Types 1 and 2 show the photo row and hide the bank rows; type 3 does the
                        // reverse.
                        rlImg.setVisibility(View.VISIBLE);
                        bankName.setVisibility(View.GONE);
                        branch.setVisibility(View.GONE);
                        albumDir = null;
                        wabei.setVisibility(View.VISIBLE);
                        code.setText("");//验证码
                        etName.setText("");//真实姓名
                        account.setText("");//账号
                        TpImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_white));
                        // Cancelling stops onFinish from running, so the label and clickability
                        // are restored here by hand.
                        if (timer != null) {
                            timer.cancel();
                            tvCode.setClickable(true);
                            tvCode.setText("获取验证码");
                        }

                    } else if (item == 2) {
                        select.setText("微信");
                        rlImg.setVisibility(View.VISIBLE);
                        bankName.setVisibility(View.GONE);
                        branch.setVisibility(View.GONE);
                        wabei.setVisibility(View.VISIBLE);
                        account.setText("");
                        etName.setText("");
                        code.setText("");
                        TpImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_white));
                        albumDir = null;
                        if (timer != null) {
                            timer.cancel();
                            tvCode.setClickable(true);
                            tvCode.setText("获取验证码");
                        }

                    } else if (item == 3) {
                        albumDir = null;
                        select.setText("银行卡");
                        etName.setText("");
                        code.setText("");
                        account.setText("");
                        etbankName.setText("");
                        etBranch.setText("");
                        rlImg.setVisibility(View.GONE);
                        bankName.setVisibility(View.VISIBLE);
                        branch.setVisibility(View.VISIBLE);
                        wabei.setVisibility(View.GONE);
                        TpImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_white));
                        if (timer != null) {
                            timer.cancel();
                            tvCode.setClickable(true);
                            tvCode.setText("获取验证码");
                        }

                    }
                }
            }
        }).show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A running code countdown would go on updating this closed screen.
        if (timer != null) {
            timer.cancel();
        }
    }
}
