/*
 * Feeds two SendAuth responses straight to onResp of an activity that is built but never set up,
 * and checks the static token after each. Because token is static, the second check depends on the
 * first response having set it.
 */
package com.ralsalin.android.wxapi;

import static org.junit.Assert.assertEquals;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** WeChat sign-in: the code of a successful auth response is handed on through the token. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void successfulAuthKeepsCodeAndFailureLeavesIt() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).get();
        SendAuth.Resp ok = new SendAuth.Resp();
        ok.errCode = 0;
        ok.code = "wx-code-1";
        activity.onResp(ok);
        assertEquals("wx-code-1", WXEntryActivity.token);

        SendAuth.Resp denied = new SendAuth.Resp();
        // A non-zero errCode must leave token at "wx-code-1" even though this response carries a
        // different code.
        denied.errCode = -4;
        denied.code = "other";
        activity.onResp(denied);
        assertEquals("wx-code-1", WXEntryActivity.token);
    }
}
