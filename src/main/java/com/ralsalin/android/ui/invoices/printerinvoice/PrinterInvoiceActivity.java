/*
 * Shows a remote PDF, passed in as the linkPdf extra, inside a WebView through Google's document
 * viewer, and lets the user send the rendered page to the Android print framework. The presenter
 * is created in afterView and at once calls back initUI, which configures the WebView and starts
 * the load. The loading view is shown and dismissed by the page start and finish callbacks. A copy
 * counter shown in tvCopy starts at 1 and can be raised or lowered but never below 1.
 */
package com.ralsalin.android.ui.invoices.printerinvoice;

import android.content.Context;
import android.graphics.Bitmap;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityPrinterInvoiceBinding;
import com.ralsalin.android.ui.base.BaseActivity;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@DataBound
@EActivity(R.layout.activity_printer_invoice)
public class PrinterInvoiceActivity extends BaseActivity implements PrinterInvoiceContact.View {


    @BindingObject
    ActivityPrinterInvoiceBinding binding;

    @Extra
    String linkPdf;

    private PrinterInvoiceContact.Presenter presenter;

    /**
     * Copy count shown in tvCopy; starts at 1, and onSubtraction keeps it at 1 or more.
     */
    private int numOfCopy = 1;

    @AfterInject
    void afterInject() {
        // Runs before any view exists, because init_ in the subclass calls afterInject ahead of
        // the superclass onCreate.
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    @Override
    public void afterView() {
        // A new presenter is built each time; its onCreate calls initUI on this activity, so UI
        // setup runs through the presenter rather than directly.
        presenter = new PrinterInvoicePresenter();
        presenter.onCreate(this, this);
    }

    @Override
    public void initUI() {
        binding.tvCopy.setText(getString(R.string.copy, String.valueOf(numOfCopy)));
        // Ties the loading view to page loads: shown when a page starts and dismissed when it
        // finishes, including redirects inside the viewer.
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

        // Wide viewport plus overview mode fit the page to the screen width; pinch zoom stays on
        // while the on-screen zoom buttons are hidden.
        binding.wvPdf.getSettings().setLoadWithOverviewMode(true);
        binding.wvPdf.getSettings().setUseWideViewPort(true);
        binding.wvPdf.getSettings().setBuiltInZoomControls(true);
        binding.wvPdf.getSettings().setDisplayZoomControls(false);
        binding.wvPdf.loadUrl("http://docs.google.com/gview?embedded=true&url=" + linkPdf);
    }

    @Click(R.id.tv_select_printer)
    void onSelectPrinterClicked() {
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        String jobname = getString(R.string.app_name) + " Document";
        // Prints whatever the WebView is currently showing, through the system print dialog, with
        // the app name plus " Document" as job name and default print attributes.
        printManager.print(jobname, binding.wvPdf.createPrintDocumentAdapter(jobname),
                new PrintAttributes.Builder().build());
    }

    @Click(R.id.tv_addition)
    void onAddition() {
        numOfCopy += 1;
        binding.tvCopy.setText(getString(R.string.copy, String.valueOf(numOfCopy)));
    }

    @Click(R.id.tv_subtraction)
    void onSubtraction() {
        // At a count of 1 a tap does nothing and the label stays unchanged, so the count never
        // drops to 0.
        if (numOfCopy > 1) {
            numOfCopy -= 1;
            binding.tvCopy.setText(getString(R.string.copy, String.valueOf(numOfCopy)));
        }
    }


    @Click(R.id.tv_cancel)
    void onCancel() {
        finishScreen();
    }
}
