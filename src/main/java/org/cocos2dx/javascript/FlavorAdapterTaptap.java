/*
 * Bridges the game's JavaScript layer to the TapTap, WeChat and QQ login and share SDKs and to a
 * payment adapter, sending results back to JS through Cocos2dxJavascriptJavaBridge on the GL
 * thread. initSdk must run first: it sets up TapTap and stores the WeChat API object and the
 * Tencent instance on the GameLoginManager singleton, and the login and share methods read them
 * from there. Each login records a logintype code, and QQ shares set sharetype. onActivityResult
 * reads both codes to decide which SDK receives a returning activity result. Shares build their
 * requests on fresh background threads, and text placed in generated JS passes through escapeJs.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.Game.xiangsujiayuan.listener.QqLoginListener;
import com.Game.xiangsujiayuan.listener.QqShareListener;
import com.alibaba.fastjson.JSON;
import com.taptap.sdk.CallBackManager;
import com.taptap.sdk.LoginManager;
import com.taptap.sdk.LoginResponse;
import com.taptap.sdk.Profile;
import com.taptap.sdk.RegionType;
import com.taptap.sdk.TapTapLoginCallback;
import com.taptap.sdk.TapTapSdk;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;
import com.caltetra.login.GameLoginManager;
import com.zongyi.channeladapter.ListHandler;
import com.zongyi.channeladapter.ListLoadTask;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

class FlavorAdapterTaptap extends FlavorAdapter {
    /**
     * Permission scope string passed to Tencent login in qqLogin.
     */
    private final String SCOPE = "get_user_info, get_simple_userinfo, add_share";
    /**
     * Stays null until taptapInit runs, which is why onActivityResult checks it before forwarding
     * results.
     */
    private CallBackManager callBackManager = null;
    /**
     * Encodes the bitmap as PNG and returns the bytes; when needRecycle is true the source bitmap
     * is recycled after encoding, so callers must not touch it afterwards.
     */
    private byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);

        if (needRecycle) {
            bmp.recycle();
        }

        // The bytes are copied out before close; an exception from close is only printed, and the
        // result is still returned.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
    
    /**
     * Appends the current time in milliseconds to the prefix, so "img" at time 123456 gives
     * "img123456"; a null prefix yields the digits alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    // 转义后可安全放入 JS 单引号字符串
    private static String escapeJs(Object value) {
        // Backslashes are doubled first, otherwise the backslashes added for quotes and newlines
        // would be doubled again; for example it's becomes it\'s, and a null value becomes the
        // text null.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }
    
    /**
     * True on Android 7.0 (API 24) and later; the WeChat share methods use it to choose between a
     * file image and a bundled resource.
     */
    private boolean checkAndroidNotBelowN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    private boolean checkVersionValid(Context context) {
        // Compares the installed WeChat's supported API level against a fixed minimum, using the
        // api object stored by wechatInit.
        return GameLoginManager.getInstance().api.getWXAppSupportAPI() >= 654314752;
    }

    /**
     * The file provider authority is the package name plus ".fileprovider". The listener stored
     * here is the one qqLogin passes to Tencent login and onActivityResult hands results to.
     */
    private void qqInit(String appId,Activity app){
        // 创建 Tencent 实例，登录时使用其 login() 方法
        GameLoginManager.getInstance().mTencent = Tencent.createInstance(appId, app, app.getPackageName() + ".fileprovider");
        GameLoginManager.getInstance().loginListener = new QqLoginListener();
    }

    private void taptapInit(String appId,Activity app){
        // TapTap login is configured for the CN region, the "taptap" channel and square corners.
        TapTapSdk.LoginSdkConfig config = new TapTapSdk.LoginSdkConfig();
        config.roundCorner = false;
        config.channel = "taptap";
        config.regionType= RegionType.CN;
        // Initializes with the activity held by GameLoginManager, not the app argument, so that
        // field must already be set before initSdk.
        TapTapSdk.sdkInitialize(GameLoginManager.getInstance().app, appId, config);
        // This manager receives TapTap activity results from onActivityResult whenever logintype
        // is 1, which then fire the callbacks registered below.
        this.callBackManager = CallBackManager.Factory.create();
        LoginManager.getInstance().registerCallback(this.callBackManager, new TapTapLoginCallback<LoginResponse>() {
            @Override
            public void onCancel() {
                // JS evaluation is posted to the GL thread, where the Cocos JS engine runs, rather
                // than executed inside the SDK callback.
                GameLoginManager.getInstance().app.runOnGLThread(new Runnable() {  
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("taptapLoginCancel()");
                    }
                });
            }
        
            @Override
            public void onError(Throwable throwable) {
                GameLoginManager.getInstance().app.runOnGLThread(new Runnable() {  
                    @Override
                    public void run() {
                        // A throwable with no message is sent to JS as the text null after
                        // escaping.
                        Cocos2dxJavascriptJavaBridge.evalString("taptapLoginError('"+escapeJs(throwable.getMessage())+"')");
                    }
                });
            }
        
            @Override
            public void onSuccess(LoginResponse loginResponse) {
                // 登录成功后，能得到包括 name、openid 等信息的用户简略信息
                Profile profile = Profile.getCurrentProfile();
                String name = profile.getName();
                String openid = profile.getOpenid();
                String avatar = profile.getAvatar();
                
                // The profile fields go into a map under username, openid and avatar; fastjson
                // turns it into a JSON object whose text is escaped into the single-quoted JS
                // argument.
                final Map<Object, Object> params = new HashMap<Object, Object>();
                params.put("username",name);
                params.put("openid",openid);
                params.put("avatar",avatar);
                GameLoginManager.getInstance().app.runOnGLThread(new Runnable() {  
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("taptapLoginSuccess('"+escapeJs(JSON.toJSON(params))+"')");
                    }
                });
            }
        });
    }

    private void wechatInit(String appId,Activity app){
        // The third argument asks WeChat to check the app signature. The stored api is later read
        // by wechatLogin, both WeChat share methods and checkVersionValid.
        GameLoginManager.getInstance().api = WXAPIFactory.createWXAPI(app, appId,true);
        GameLoginManager.getInstance().api.registerApp(appId);
    }

    @Override
    public void initSdk(Activity app) {
        // Must run before any login or share call, since those dereference the SDK objects stored
        // by these three init methods.
        taptapInit("YOUR_TAPTAP_CLIENT_ID",app);
        wechatInit("YOUR_WECHAT_APP_ID",app);
        qqInit("YOUR_QQ_APP_ID",app);
    }

    @Override
    public void login(Activity app,String type){
        // Codes "1", "2" and "3" select TapTap, WeChat and QQ, and any other value does nothing. A
        // null type throws when equals is called on it.
        if(type.equals("1")){
            this.taptapLogin(app);
        }else if(type.equals("2")){
            this.wechatLogin();
        }else if(type.equals("3")){
            this.qqLogin(app);
        }

    }

    @Override
    public boolean isLogin() {
        // Always reports not logged in, and logout below has no effect.
        return false;
    }

    @Override
    public void logout() {

    }

    public void qqLogin(Activity app){
        // When QQ is missing, JS gets notInstallQQ and the method returns before logintype is
        // changed.
        if (!GameLoginManager.getInstance().mTencent.isQQInstalled(GameLoginManager.getInstance().app)) {
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("notInstallQQ('err')");
                }
            });
            return;
        }
       // Login starts only without a valid session; with a valid one nothing is sent and no JS
       // callback fires.
       if (!GameLoginManager.getInstance().mTencent.isSessionValid())
        {
            // Set before login so the resulting activity result is routed to Tencent in
            // onActivityResult.
            GameLoginManager.getInstance().logintype = 3;
            GameLoginManager.getInstance().mTencent.login(app, SCOPE, GameLoginManager.getInstance().loginListener);
        }
       
    }

    public void wechatLogin(){
        if(GameLoginManager.getInstance().api.isWXAppInstalled()){
            // logintype 2 is matched by neither branch of onActivityResult, so WeChat results are
            // not routed there.
            GameLoginManager.getInstance().logintype = 2;
            final SendAuth.Req req = new SendAuth.Req();
            // 应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
            req.scope = "snsapi_userinfo";
            // 用于保持请求和回调的状态，授权请求后原样带回给第三方。该参数可用于防止csrf 攻击（跨站请求伪造攻击），
            //建议第三方带上该参数，可设置为简单的随机数加session 进行校验
            req.state = String.valueOf(System.currentTimeMillis());
            GameLoginManager.getInstance().api.sendReq(req);
        }else{
            Cocos2dxHelper.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("notInstallWX('err')");
                }
            });
        }
    }

    public void taptapLogin(Activity app){
        // Sets logintype 1 so onActivityResult forwards the result to callBackManager, which
        // triggers the callback registered in taptapInit.
        GameLoginManager.getInstance().logintype = 1;
        LoginManager.getInstance().logInWithReadPermissions(app, "public_profile");
    }

    @Override
    public void shareQQUrl(final Activity app,final String turl,final String title,final String summary,final int type) {
        // Set on the calling thread before the worker starts, so the next onActivityResult passes
        // its result to a QqShareListener and clears the flag.
        GameLoginManager.getInstance().sharetype = 1;
        Thread thread=new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                if (!GameLoginManager.getInstance().mTencent.isQQInstalled(app)) {

                    Cocos2dxHelper.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("shareToastAndroid(\"未安装QQ\")");
                        }
                    });
                    return;
                }
                // Only the path of icon.png in the app's private files directory is passed;
                // shareToQQ receives no image data here.
                final String imageUrl = app.getFilesDir().getPath() + "/icon.png";
                final Bundle params = new Bundle();
                params.putInt("req_type", 1);
                params.putString("title", title);
                params.putString("summary",  summary);
                params.putString("targetUrl",  turl);
                params.putString("imageUrl", imageUrl);

                // A type of 0 sends cflag 2; every other type sends cflag 1.
                if(type==0){
                    params.putInt("cflag", 2);
                }else{
                    params.putInt("cflag", 1);
                }
                GameLoginManager.getInstance().mTencent.shareToQQ(app, params, new QqShareListener());

            }
        });
        thread.start();
    }

    @Override
    public void onClickQQShare(final Activity app,final String title,String discript,final int type) {
        GameLoginManager.getInstance().sharetype = 1;
        Thread thread=new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                if (!GameLoginManager.getInstance().mTencent.isQQInstalled(app)) {
                    
                    Cocos2dxHelper.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("shareToastAndroid(\"未安装QQ\")");
                        }
                    });
                    return;
                }
                final Bundle params = new Bundle();
                params.putString("appName", app.getPackageName());
                // The image share sends the local image.png path with req_type 5 and a fixed
                // title, alongside the package name as appName.
                params.putString("title", "像素时代");
                params.putString("imageLocalUrl", app.getFilesDir().getPath() + "/image.png");
                params.putInt("req_type", 5);
                if (type == 0) {
                    params.putInt("cflag", 2);
                } else {
                    params.putInt("cflag", 1);
                }

                GameLoginManager.getInstance().mTencent.shareToQQ(app, params, new QqShareListener());
            }
        });
        thread.start();
    }

    @Override
    public void shareWXUrl(final Activity app, final String turl,final String title,final String desc, final int type) {
        Thread thread=new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // Each share call creates a new thread, so prepare never runs twice on one thread,
                // which would throw.
                Looper.prepare();
                if (!GameLoginManager.getInstance().api.isWXAppInstalled() ) {
                    Cocos2dxHelper.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("shareUrlToastAndroid(\"未安装微信\")");
                        }
                    });
                    return;
                }
                // Type 2 posts to a chat session; every other value, such as 0 or 1, posts to
                // Timeline.
                int nScene = (type == 2) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                Bitmap thumb = null;
                // The file icon.png is used only when both the WeChat API level and the Android
                // version pass their checks; otherwise a bundled resource chosen by numeric id is
                // decoded.
                if (checkVersionValid(app) && checkAndroidNotBelowN()) {
                    thumb = BitmapFactory.decodeFile(app.getFilesDir().getPath() + "/icon.png");
                }else{
                     thumb = BitmapFactory.decodeResource(GameLoginManager.getInstance().app.getResources(), 2131099772);
                }
                     
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = turl;
                final WXMediaMessage msg = new WXMediaMessage(webpage);

                msg.title = title;
                msg.description = desc;

                // The thumbnail is a 50x50 copy. The original is recycled right after scaling, and
                // the copy is recycled inside bmpToByteArray once encoded.
                final Bitmap bitmap = Bitmap.createScaledBitmap(thumb, 50, 50, true);
                thumb.recycle();
                msg.thumbData = bmpToByteArray(bitmap, true);

                final SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction id is "webpage" plus the current milliseconds.
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                req.scene = nScene;
                GameLoginManager.getInstance().api.sendReq(req);
            }
        });
        thread.start();
    }

    @Override
    public void onClickShareWX(final Activity app, final String turl,final String title,final String desc, final int type) {
        Thread thread=new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                Looper.prepare();
                if (!GameLoginManager.getInstance().api.isWXAppInstalled() ) {
                    Cocos2dxHelper.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Cocos2dxJavascriptJavaBridge.evalString("shareToastAndroid(\"未安装微信\")");
                        }
                    });
                    return;
                }
                // Same scene rule as shareWXUrl: 2 means chat session, anything else means
                // Timeline.
                int nScene = (type == 2) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                Bitmap thumb = null;
                if (checkVersionValid(app) && checkAndroidNotBelowN()) {
                    thumb = BitmapFactory.decodeFile(app.getFilesDir().getPath() + "/image.png");
                }else{
                     thumb = BitmapFactory.decodeResource(GameLoginManager.getInstance().app.getResources(), 2131099772);
                }
                     
                // The decoded image itself becomes the message body, and a scaled copy below
                // serves as its thumbnail.
                WXImageObject imageObject = new WXImageObject(thumb);
                final WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imageObject;

                // The image thumbnail is 100x100, twice the size used for webpage shares.
                final Bitmap bitmap = Bitmap.createScaledBitmap(thumb, 100, 100, true);
                thumb.recycle();
                msg.thumbData = bmpToByteArray(bitmap, true);

                final SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("img");
                Log.d("req.transaction",req.transaction);
                // Stored on GameLoginManager, so the id of the latest image share is kept after
                // this thread ends.
                GameLoginManager.getInstance().transaction = req.transaction;
                req.message = msg;
                req.scene = nScene;
                GameLoginManager.getInstance().api.sendReq(req);
                // Runs what is already queued on this thread's message loop after the request is
                // sent, then the loop quits and the thread ends.
                Looper.myLooper().quitSafely();
                Looper.loop(); 
            }
        });
        thread.start();
    }

    @Override
    public void pay(final Activity app,final String productId,final String fee,final String productName,final String payload) {
        // Payment starts on the UI thread, while both result callbacks post their JS calls to the
        // GL thread.
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ListHandler.ProductInfo product = new ListHandler.ProductInfo();
                product.productId = productId;
                product.amount = fee;
                product.title = productName;
                product.description = payload;
                // Failure calls payFail with the escaped message. Success calls paySuccess with
                // JSON holding payType, productId and tradeNO.
                payAdapter.pay(app, product,new ListHandler.PayCallback(){
                    @Override
                    public void onFailure(ListHandler.ProductInfo product, final String message) {
                        Cocos2dxHelper.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("payFail('" + escapeJs(message) + "')");
                            }
                        });
                    }
                    @Override
                    public void onSuccess(final ListHandler.ProductInfo product, final int payType,final String transactionId) {
                    Cocos2dxHelper.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            final Map<Object, Object> params = new HashMap<Object, Object>();
                            // payType is sent as a string, so 2 becomes "2" in the JSON.
                            params.put("payType",String.valueOf(payType));
                            params.put("productId",product.productId);
                            params.put("tradeNO", transactionId);
                            Cocos2dxJavascriptJavaBridge.evalString("paySuccess('" + escapeJs(JSON.toJSON(params)) + "')");
                        }
                    });
                    }
                });
            }
        });
        
    }

    @Override
    public void onCreate(Activity app) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Login results go to one SDK by logintype: 1 goes to the TapTap manager if it exists, and
        // 3 goes to the Tencent login listener. Any other value skips both.
        if(GameLoginManager.getInstance().logintype==1){
            if(this.callBackManager!=null){
                this.callBackManager.onActivityResult(requestCode, resultCode, data);
            }
        }else if(GameLoginManager.getInstance().logintype==3){
            Tencent.onActivityResultData(requestCode, resultCode, data, GameLoginManager.getInstance().loginListener);
            // Besides the general dispatch above, data is also handed to handleResultData when the
            // request and result codes equal these fixed values.
            if (requestCode == 10100) {
                if (resultCode == 11101) {
                    Tencent.handleResultData(data, GameLoginManager.getInstance().loginListener);
                }
            }
        }
        // The share flag is consumed once: it is cleared before forwarding, so only the first
        // result after a QQ share reaches a share listener. This check runs regardless of
        // logintype.
        if(GameLoginManager.getInstance().sharetype==1){
            GameLoginManager.getInstance().sharetype=0;
            Tencent.onActivityResultData(requestCode, resultCode, data, new QqShareListener());
        }
    }
    
    /**
     * Static, so every instance shares one payment adapter, created when the class loads and used
     * by pay.
     */
    static ListLoadTask payAdapter = new ListLoadTask();
    
}
