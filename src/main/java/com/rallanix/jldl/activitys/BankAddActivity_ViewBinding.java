/*
 * Connects BankAddActivity's layout to its fields. The constructor looks up each required view by
 * id in the source view, casts it to the field's type and stores it on the activity. For the five
 * views that take clicks it installs a listener that forwards to the activity's OnClick, and keeps
 * those views in its own fields. unbind nulls every bound field on the activity and then detaches
 * those listeners; calling it a second time throws IllegalStateException.
 */
package com.rallanix.jldl.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallanix.jldl.R;

public class BankAddActivity_ViewBinding implements Unbinder {
    private BankAddActivity target;

    private View view7f080166;
    private View view7f080214;
    private View view7f0801f3;
    private View view7f08027f;
    private View view7f08008a;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public BankAddActivity_ViewBinding(BankAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a view of the wrong type makes the Utils lookups throw, and the message
     * carries the given field description.
     */
    public BankAddActivity_ViewBinding(final BankAddActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
        target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
        view7f080166 = view;
        // DebouncingOnClickListener ignores a click that follows too soon after another, so a
        // double tap does not run OnClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'OnClick'");
        target.select = Utils.castView(view, R.id.select, "field 'select'", TextView.class);
        view7f080214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.etbankName = Utils.findRequiredViewAsType(source, R.id.etbank_name, "field 'etbankName'", EditText.class);
        target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", LinearLayout.class);
        target.etBranch = Utils.findRequiredViewAsType(source, R.id.et_branch, "field 'etBranch'", EditText.class);
        target.branch = Utils.findRequiredViewAsType(source, R.id.branch, "field 'branch'", LinearLayout.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
        target.TpImg = Utils.findRequiredViewAsType(source, R.id.Tp_img, "field 'TpImg'", ImageView.class);
        target.wabei = Utils.findRequiredViewAsType(source, R.id.wabei, "field 'wabei'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'OnClick'");
        target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
        view7f0801f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'OnClick'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        view7f08027f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'OnClick'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
        view7f08008a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BankAddActivity target = this.target;
        // target is cleared right after this check, so a repeated unbind fails here rather than
        // touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llReturn = null;
        target.tvTitle = null;
        target.select = null;
        target.etbankName = null;
        target.bankName = null;
        target.etBranch = null;
        target.branch = null;
        target.etName = null;
        target.account = null;
        target.TpImg = null;
        target.wabei = null;
        target.rlImg = null;
        target.code = null;
        target.tvCode = null;
        target.btn = null;

        // Listeners are removed from the kept views because each anonymous listener holds the
        // activity, and leaving them set would keep it reachable.
        view7f080166.setOnClickListener(null);
        view7f080166 = null;
        view7f080214.setOnClickListener(null);
        view7f080214 = null;
        view7f0801f3.setOnClickListener(null);
        view7f0801f3 = null;
        view7f08027f.setOnClickListener(null);
        view7f08027f = null;
        view7f08008a.setOnClickListener(null);
        view7f08008a = null;
    }
}
