// Stand-in for the version-checker library's hook for the app's own download progress dialog.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomDownloadingDialogListener {
    Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle);

    /** Called on the main thread each time the percentage (0-100) moves. */
    void updateUI(Dialog dialog, int progress, UIData versionBundle);
}
