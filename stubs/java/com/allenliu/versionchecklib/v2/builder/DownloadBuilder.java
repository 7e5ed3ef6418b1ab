// Stand-in for the version-checker library's download mission. executeMission shows the app's
// version dialog and wires the views of its layout named versionchecklib_version_dialog_commit
// (download) and versionchecklib_version_dialog_cancel (turn down). The download runs through
// OkGo's OkHttp client into update.apk in the given folder, driving the app's downloading dialog.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadBuilder {
    private final UIData uiData;
    private String apkPath;
    private CustomVersionDialogListener versionDialogListener;
    private CustomDownloadingDialogListener downloadingDialogListener;
    private OnCancelListener onCancelListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    /** The folder the file is saved in. */
    public void setDownloadAPKPath(String apkPath) {
        this.apkPath = apkPath;
    }

    public void setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.versionDialogListener = listener;
    }

    public void setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        this.downloadingDialogListener = listener;
    }

    public void setOnCancelListener(OnCancelListener listener) {
        this.onCancelListener = listener;
    }

    public void executeMission(final Context context) {
        final Dialog dialog = versionDialogListener.getCustomVersionDialog(context, uiData);
        dialog.findViewById(viewId(context, "versionchecklib_version_dialog_commit"))
                .setOnClickListener(v -> {
                    dialog.dismiss();
                    download(context);
                });
        dialog.findViewById(viewId(context, "versionchecklib_version_dialog_cancel"))
                .setOnClickListener(v -> {
                    dialog.dismiss();
                    if (onCancelListener != null) {
                        onCancelListener.onCancel();
                    }
                });
        dialog.show();
    }

    private static int viewId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    // The downloading dialog closes when the file is complete, and also when the download fails.
    private void download(Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Dialog dialog = downloadingDialogListener.getCustomDownloadingDialog(context, 0, uiData);
        dialog.show();
        final File dir = new File(apkPath);
        Request request = new Request.Builder().url(uiData.getDownloadUrl()).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(dialog::dismiss);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        return;
                    }
                    dir.mkdirs();
                    long total = body.contentLength();
                    long done = 0;
                    int shown = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream();
                         OutputStream out = new FileOutputStream(new File(dir, "update.apk"))) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            if (percent != shown) {
                                shown = percent;
                                main.post(() -> downloadingDialogListener.updateUI(dialog, percent, uiData));
                            }
                        }
                    }
                } catch (IOException ignored) {
                    // A broken download ends like a failed one: the dialog closes below.
                } finally {
                    // This stub ends by closing the downloading dialog, whether the download
                    // succeeded or failed. The library itself goes on to install the downloaded
                    // APK, and on failure it can show its own download-failed dialog.
                    main.post(dialog::dismiss);
                }
            }
        });
    }
}
