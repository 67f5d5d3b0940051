/*
 * Registers a listener on the shared PayListenerUtils, then asks PayUtils for one payment of type
 * 1 and one of type 2. Each payment must report an error before the assertion, with no waiting.
 */
package com.pay;

import static org.junit.Assert.assertEquals;

import com.lormelia.xiata.AppTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A payment can't complete here: without the WeChat app, WeChat Pay and any other type end in an error, never in paid. */
@RunWith(AppTestRunner.class)
public class PayUtilsTest {

    private final List<String> heard = new ArrayList<>();
    private final PayResultListener listener = new PayResultListener() {
        @Override
        public void onPaySuccess() {
            heard.add("paid");
        }

        @Override
        public void onPayError() {
            heard.add("error");
        }

        @Override
        public void onPayCancel() {
            heard.add("cancel");
        }
    };

    @After
    public void removeListener() {
        // The listener registry is one shared instance, so the listener is removed to keep it from
        // hearing later tests.
        PayListenerUtils.getInstance().removeListener(listener);
    }

    @Test
    public void paymentWithoutWeChatEndsInAnError() {
        PayListenerUtils.getInstance().addListener(listener);
        PayUtils.init(RuntimeEnvironment.getApplication());
        PayUtils.pay(1, "wx_prepay_1");
        // A type other than 1 must end in an error as well.
        PayUtils.pay(2, "ali_prepay_1");
        assertEquals(List.of("error", "error"), heard);
    }
}
