/*
 * Declares the three roles of the scanner screen. The Interactor runs the invoice and mini-mode
 * requests against an end point and reports through a callback. The View opens the screen matching
 * a scanned code, and the Presenter receives the decoded text and picks one of those View calls.
 */
package com.ralsalin.android.ui.media.scanqrcode;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralsalin.android.dto.Category;
import com.ralsalin.android.dto.InvoiceBase;
import com.ralsalin.android.dto.Order;
import com.ralsalin.android.dto.Post;
import com.ralsalin.android.dto.User;
import com.ralsalin.android.services.api.OnStatusApiView;
import com.ralsalin.android.ui.base.BaseActivityContract;

public interface ScanQrCodeContract {
    interface Interactor extends BaseActivityContract.Interactor {
        void getInvoiceDetails(String orderDetail, OnStatusApiView<InvoiceBase> apiView);

        void getMiniModes(String endPoint, OnStatusApiView<Category> categoryApiView);
    }

    interface View extends BaseActivityContract.View {
        void initUI();

        /**
         * Exposed so the presenter can stop the camera once it has acted on a code.
         */
        void onPause();

        void openPostDetailScreen(Post post);

        void openProfileScreen(User user);

        void openCategoryDetail(Category category);

        void onOpenBrowserScreen(String url);

        void openInvoiceDetails(Order invoiceDetail);
    }

    interface Presenter extends BaseActivityContract.Presenter {
        /**
         * Must be called before onQRCodeRead, since it supplies the view and interactor that
         * onQRCodeRead uses.
         */
        void onCreate(@NonNull ScanQrCodeContract.View view, Interactor interactor, @NonNull Context context);
        void onQRCodeRead(String url);
    }
}
