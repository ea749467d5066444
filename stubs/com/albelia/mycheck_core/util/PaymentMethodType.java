// Stand-in for the wallet SDK's payment method types (com.albelia.mycheck_core.util.PaymentMethodType).
package com.albelia.mycheck_core.util;

public enum PaymentMethodType { CREDIT_CARD, PAYPAL }
