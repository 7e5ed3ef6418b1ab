// Stand-in for the version-checker library's cancel callback: the user turned the update down.
package com.allenliu.versionchecklib.callback;

public interface OnCancelListener {
    void onCancel();
}
