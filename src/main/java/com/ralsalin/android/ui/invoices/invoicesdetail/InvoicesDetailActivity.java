/*
 * Shows one order's invoice: the screen reads the order and a buying flag from its launch extras,
 * has a presenter fetch a PDF link, and shows that PDF in a WebView through the Google Docs
 * viewer. Clicks on the printer and pay controls go to the presenter, which calls back into
 * initUI, getLinkPdfSuccess, onOpenPrinterScreen and onPayOrder. The interactor must already be
 * injected when afterView runs, because afterView hands it to the new presenter.
 */
package com.ralsalin.android.ui.invoices.invoicesdetail;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.ralsalin.android.R;
import com.ralsalin.android.RalsalinApp_;
import com.ralsalin.android.databinding.ActivityInvoicesDetailBinding;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.ShippingAddress;
import com.ralsalin.android.ui.base.BaseActivity;
import com.ralsalin.android.ui.cart.proceedcart.ProceedCartsActivity_;
import com.ralsalin.android.ui.invoices.printerinvoice.PrinterInvoiceActivity_;
import com.ralsalin.android.ui.media.QrCodeDialog_;
import com.ralsalin.android.utils.Configure;

import javax.inject.Inject;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.BindingObject;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.DataBound;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;

@EActivity(R.layout.activity_invoices_detail)
@DataBound
public class InvoicesDetailActivity extends BaseActivity implements InvoicesDetailContract.View {
    @BindingObject
    ActivityInvoicesDetailBinding binding;

    @Extra
    Order invoiceExtra;

    @Extra
    boolean isBuying;

    @Inject
    InvoicesDetailContract.Interactor interactor;

    private InvoicesDetailContract.Presenter presenter;

    @AfterInject
    void afterInject() {
        RalsalinApp_.getInstance().applicationComponent.inject(this);
    }

    @Override
    public void afterView() {
        presenter = new InvoicesDetailPresenter();
        // The order id is read from invoiceExtra itself, so this needs the invoiceExtra extra to
        // be present. isBuying stays false when its extra is absent.
        presenter.onCreate(this, interactor, this, invoiceExtra, invoiceExtra.getId(), isBuying);
    }

    @Override
    public void initUI(Order order) {
        binding.tvHeader.setText(R.string.invoices);
        binding.ivQrCodeLogo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // The pay bar is shown only when the order status matches the first entry of
        // Configure.TAB_STATUS_ORDERS_API, ignoring case. Any other status hides it.
        if (order.getStatus().equalsIgnoreCase(Configure.TAB_STATUS_ORDERS_API[0])) {
            binding.llPay.setVisibility(android.view.View.VISIBLE);
        } else {
            binding.llPay.setVisibility(android.view.View.GONE);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void getLinkPdfSuccess(String link) {
        // The raw link is URL-encoded and passed as the url parameter of the Google Docs viewer,
        // so the WebView shows the PDF as rendered by that viewer.
        binding.wvPdf.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(link));

        // The loading view follows the page lifecycle: it is shown when a page starts and
        // dismissed when the page finishes.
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
        // Configure related browser settings
        binding.wvPdf.getSettings().setJavaScriptEnabled(true);
        // The user agent string is taken from the JVM's http.agent system property.
        binding.wvPdf.getSettings().setUserAgentString(System.getProperty("http.agent"));
        binding.wvPdf.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // Overview mode combined with a wide viewport fits the rendered page to the screen width.
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        binding.wvPdf.getSettings().setLoadWithOverviewMode(true);
        binding.wvPdf.getSettings().setUseWideViewPort(true);
        binding.wvPdf.getSettings().setBuiltInZoomControls(true);
        binding.wvPdf.getSettings().setDisplayZoomControls(false);
    }

    @Override
    public void onOpenPrinterScreen(String link) {
        PrinterInvoiceActivity_.intent(this)
                .linkPdf(link)
                .start();
    }

    @Override
    public void onPayOrder(Order order, ShippingAddress shippingAddress) {
        // Opens checkout for an existing order with the chosen shipping address. RESULT_ADD_CARD
        // from the contract is the request code, so the result returns to this activity.
        ProceedCartsActivity_.intent(this)
                .fromOrderList(true)
                .order(order)
                .shippingAddress(shippingAddress)
                .startForResult(RESULT_ADD_CARD);
    }

    @Click(R.id.btn_back)
    void onBackClicked() {
        finishScreen();
    }

    @Click(R.id.iv_printer)
    void onPrinter() {
        presenter.onOpenPrinter();
    }

    @Click(R.id.tv_btn_pay)
    void onPayClicked() {
        presenter.onPayClick();
    }

    @Click(R.id.iv_qr_code)
    void onQrCode() {
        // The QR dialog takes the order straight from the launch extra, not through the presenter,
        // and is shown with an empty fragment tag.
        QrCodeDialog_.builder()
                .invoice(invoiceExtra)
                .build()
                .show(getSupportFragmentManager(), "");
    }
}
