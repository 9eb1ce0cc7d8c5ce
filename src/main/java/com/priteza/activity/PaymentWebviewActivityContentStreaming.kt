package com.priteza.activity

/**
 * The payment page of a content-streaming purchase (ContentStreamingCheckout: extras "url",
 * "invoice_no", "amount"; result "result" = "success" or "error"). That is what
 * TopUpWebViewActivity does for every other online payment, so this name is that screen.
 */
class PaymentWebviewActivityContentStreaming : TopUpWebViewActivity()
