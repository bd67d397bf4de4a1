/*
 * Empty interactor for the invoice print screen; it holds no state or behaviour.
 */
package com.ralsalin.android.ui.invoices.printerinvoice;

public class PrinterInvoiceInteractor implements PrinterInvoiceContact.Interactor {

}
