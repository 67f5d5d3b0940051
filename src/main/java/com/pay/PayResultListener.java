package com.pay;

/**
 * Result of a payment, delivered through {@link PayListenerUtils}.
 */
public interface PayResultListener {

    void onPaySuccess();

    void onPayError();

    void onPayCancel();
}
