/*
 * Show and dismiss share the static field, so showing always tears down the previous dialog before
 * a new one is built on the given context.
 */
package com.rallanix.jldl.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * One progress dialog at a time, shown while a request runs.
 */
public class DialogUtils {
    private static ProgressDialog progressDialog;

    public static void showDialog_p(Context context, String msg) {
        dismssDialog_p();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    public static void dismssDialog_p() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Nulled even when the dialog was not showing, so a second dismiss does nothing.
        progressDialog = null;
    }
}
