/*
 * Dialog base that sets the given layout as content in its constructor and turns off dismissal by
 * touching outside.
 */
package com.rallanix.jldl.base;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog{

    private int layoutResId;//布局文件id

    public BaseDialog( Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        //提前初始化相关属性
        setContentView(layoutResId);
        this.layoutResId=layoutResId;
        setCanceledOnTouchOutside(false);
    }


}
