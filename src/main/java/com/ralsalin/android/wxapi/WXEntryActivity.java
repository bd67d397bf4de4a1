/*
 * Receives the WeChat SDK callback intent, passes it to the SDK's handler and then finishes at
 * once. On a successful authorization response, onResp stores the returned code in the static
 * token field, where other code can read it after this activity has closed.
 */
package com.ralsalin.android.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler{
    
	public static String token;
    private IWXAPI api;
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
		finish();
    }
    
    @Override
	public void onReq(BaseReq req) {}

	@Override
	public void onResp(BaseResp resp) {
		// Only an errCode of 0 stores a code; any other code leaves token as it was.
		if(resp.errCode == 0){
			try{
				token = ((SendAuth.Resp)resp).code;
			}catch(Exception e){
                e.printStackTrace();
			}
		}
		
	}
}
