/*
 * Shows a remote document in a WebView through Google's document viewer, and can download it to
 * external storage and open it with another app. afterView either renders it or, when isSecure is
 * set, skips rendering and starts the download at once. A download passes a storage permission
 * check, an authenticated Retrofit call, a check that the target name stays inside the external
 * storage directory and a background write in 4096-byte chunks. On success the file is opened and
 * the screen closes; a failed request, response, path check or write closes the screen.
 */
package com.ralsalin.android.ui.media;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralsalin.android.R;
import com.ralsalin.android.databinding.ActivityDocumentDetailBinding;
import com.ralsalin.android.helpers.AppUserHelper;
import com.ralsalin.android.helpers.IntentHelper;
import com.ralsalin.android.modules.ApiGenerator;
import com.ralsalin.android.modules.ServiceGenerator;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.jetbrains.annotations.NotNull;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@DataBound
@EActivity(R.layout.activity_document_detail)
@RuntimePermissions
public class DocumentDetailActivity extends BaseActivity {

    @BindingObject
    ActivityDocumentDetailBinding binding;

    @Extra
    String url;

    @Extra
    String title;

    @Extra
    String exFileName;

    /**
     * When true, the document is never shown here; the screen only downloads it and hands it off.
     */
    @Extra
    boolean isSecure;

    @Override
    public void afterView() {
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        if (isSecure) {
            // Returns early, so in this mode the title and WebView are never set up.
            DocumentDetailActivityPermissionsDispatcher.onSaveFileWithPermissionCheck(this);
            return;
        }
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoadingView();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissLoadingView();
            }
        };
        binding.wvPdf.setWebViewClient(webViewClient);
        binding.wvPdf.getSettings().setJavaScriptEnabled(true);
        binding.wvPdf.getSettings().setUserAgentString(System.getProperty("http.agent"));
        binding.wvPdf.getSettings().setAllowUniversalAccessFromFileURLs(true);
        binding.wvPdf.getSettings().setLoadWithOverviewMode(true);
        binding.wvPdf.getSettings().setUseWideViewPort(true);
        binding.wvPdf.getSettings().setBuiltInZoomControls(true);
        binding.wvPdf.getSettings().setDisplayZoomControls(false);
        binding.wvPdf.loadUrl("http://docs.google.com/gview?embedded=true&url=" + url);
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after finish so that leaving plays the fade, including the direct finish after a
        // download.
        overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
    }

    @Click(R.id.tv_save)
    void onSaveClick() {
        DocumentDetailActivityPermissionsDispatcher.onSaveFileWithPermissionCheck(this);
    }

    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    void onSaveFile() {
        // Reached only once the dispatcher sees both storage permissions granted.
        executeDownloadFile(url);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // DocumentDetailActivity_ forwards the result to the dispatcher.
    }

    @Click(R.id.tv_close)
    void onClicked(android.view.View view) {
        finishScreen();
    }

    @SuppressLint("StaticFieldLeak")
    private void executeDownloadFile(String fileUrl) {
        showLoadingDialog(R.string.downloading);
        // A new service is built for each download, carrying the current user's token.
        ApiGenerator service = ServiceGenerator.createService(ApiGenerator.class, "https://api.download.example/",
                AppUserHelper.getInstance().getToken(this));

        // finally, execute the request
        Call<ResponseBody> call = service.downloadFileDocument(fileUrl);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call,
                                   @NotNull final Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // The path is checked before the body is read; a null result closes the screen
                    // and nothing is written.
                    File destinationFile = resolveDestinationFile(exFileName);
                    if (destinationFile == null) {
                        finishScreen();
                        return;
                    }
                    // The write runs off the main thread; onPostExecute runs back on the main
                    // thread and either opens the file or closes the screen.
                    new AsyncTask<File, Void, File>() {
                        @Override
                        protected File doInBackground(File... v) {
                            boolean writtenToDisk = false;
                            if (response.body() != null) {
                                // The returned file replaces the array slot, so a write or close
                                // failure yields null and the failure branch; with a null body the
                                // destination is passed on unwritten.
                                v[0] = writeResponseBodyToDisk(response.body(), v[0]);
                            }
                            LogUtil.e(TAG, "file download was a success? " + writtenToDisk);
                            return v[0];
                        }

                        @Override
                        protected void onPostExecute(File file) {
                            super.onPostExecute(file);
                            if (file != null) {
                                dismissLoadingDialog();
                                // Hands the file to another app, then finishes directly, which
                                // still plays the fade through the finish override.
                                IntentHelper.openDocumentFile(DocumentDetailActivity.this, file);
                                DocumentDetailActivity.this.finish();
                            } else {
                                dismissLoadingDialog();
                                finishScreen();
                            }
                        }
                    }.execute(destinationFile);

                } else {
                    dismissLoadingDialog();
                    finishScreen();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                finishScreen();
            }
        });

    }

    /**
     * Canonical paths resolve ".." and symbolic links, so "docs/a.pdf" stays under the storage
     * root and is returned, while "../a.pdf" resolves to the root's parent, fails startsWith and
     * gives null. The separator appended to basePath stops a sibling such as
     * "/storage/emulated/0abc" from passing as inside "/storage/emulated/0". An IOException also
     * gives null.
     */
    private File resolveDestinationFile(String fileName) {
        File baseDir = Environment.getExternalStorageDirectory();
        File file = new File(baseDir + File.separator + fileName);
        try {
            String basePath = baseDir.getCanonicalPath() + File.separator;
            if (file.getCanonicalPath().startsWith(basePath)) {
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies the body into the file in reads of up to 4096 bytes until read returns -1, then
     * returns the file, or null on any IOException.
     */
    private File writeResponseBodyToDisk(ResponseBody body, File destinationFile) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            byte[] fileReader = new byte[4096];

            // OkHttp reports -1 when the length is unknown; the value is only used in the progress
            // log.
            long fileSize = body.contentLength();
            long fileSizeDownloaded = 0;

            inputStream = body.byteStream();
            outputStream = new FileOutputStream(destinationFile);

            while (true) {
                int read = inputStream.read(fileReader);

                if (read == -1) {
                    break;
                }

                outputStream.write(fileReader, 0, read);

                fileSizeDownloaded += read;

                LogUtil.d(TAG, "file download: " + fileSizeDownloaded + " of " + fileSize);
            }

            outputStream.flush();

            return destinationFile;
        } catch (IOException e) {
            e.printStackTrace();

            return null;
        } finally {
            // A return inside finally overrides the try's return, so a failed close turns even a
            // complete copy into null.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                // a failed close means the file cannot be trusted
                return null;
            }
        }
    }
}
