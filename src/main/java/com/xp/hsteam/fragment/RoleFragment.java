/*
 * Shows a web page in a WebView and uses it for an in-app purchase flow. onViewCreated fetches a
 * login URL from the server and loads it, and after each finished page the client follows the src
 * of a frame named fwgameframe. makeGameOrder waits for loading to end and reads a user object
 * from the page's localStorage. It then either requests an Alipay auth code through OpenAuthTask
 * or goes straight to makeOrderReal, which creates the order and opens the payment app. When the
 * fragment resumes after that hand-off, checkPayStaus queries the order once, using the shared
 * hasToAlipay and currentOrderId fields.
 */
package com.xp.hsteam.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.OpenAuthTask;
import com.xp.hsteam.R;
import com.xp.hsteam.activity.MainActivity;
import com.xp.hsteam.app.UserData;
import com.xp.hsteam.bean.LinkGameOrder;
import com.xp.hsteam.bean.LinkGamePayStatus;
import com.xp.hsteam.bean.LinkGameUrl;
import com.xp.hsteam.network.HttpEngine;
import com.xp.hsteam.utils.DialogUtils;
import com.xp.hsteam.utils.HttpResult;
import com.xp.hsteam.utils.ToastGlobal;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 角色
 */
public class RoleFragment extends Fragment {
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.goto_owner)
    ImageView togoWoner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.role_fragment_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Opens the navigation drawer only when the host is MainActivity; under any other host the
     * click has no effect.
     */
    @OnClick({R.id.goto_owner})
    public void onClickView(View view) {
        if (view.getId() == R.id.goto_owner) {
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                mainActivity.openDrawer();
            }
        }
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        initWebviewSetting();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded in this same WebView, and returning true stops the
                // system from handing the URL to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // isLoadingH5 stays true from page start to page finish, and makeGameOrder waits
                // on it before reading localStorage.
                isLoadingH5 = true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                isLoadingH5 = false;

                view.evaluateJavascript("window.frames['fwgameframe'].src;", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        String realUrl = value.replace("\"", "");
                        if (!TextUtils.isEmpty(realUrl) && realUrl.startsWith("http")) {
                            view.loadUrl(realUrl);
                        }
                    }
                });
            }
        });

        // The login URL from the server is loaded only when it is non-empty; otherwise the WebView
        // stays blank.
        HttpEngine.getInstance().linkLoginUrlGet(new HttpResult<LinkGameUrl>() {
            @Override
            public boolean fails(int code, String msg) {
                return false;
            }

            @Override
            public void success(LinkGameUrl linkGameUrl) {
                if (!TextUtils.isEmpty(linkGameUrl.url)) {
                    webView.loadUrl(linkGameUrl.url);
                }
            }
        });
    }

    private void initWebviewSetting() {
        // JavaScript must be enabled for the evaluateJavascript calls, and DOM storage for the
        // localStorage read in makeGameOrder.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);//DOM Storage
        settings.setAppCacheMaxSize(1024 * 1024 * 8);//设置缓冲大小，8M
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(getContext().getCacheDir().getAbsolutePath());
        settings.setDatabaseEnabled(true);// 开启 database storage API 功能
    }


    /**
     * Runs OpenAuthTask with pid 3, AccountAuth and the state URL. Only status 9000 counts as
     * granted; the bundle's auth_code then goes to makeOrderReal with the same price id and uid.
     * Any other status is only logged, and no order is made.
     */
    public void auth(final String linkPriceId, final String uid) {
        /**
         * 请求授权
         */
        String pid = "3";
        Map<String, String> params = new HashMap<String, String>();
        params.put("url", getState());

        OpenAuthTask.BizType bizType = OpenAuthTask.BizType.AccountAuth;

       OpenAuthTask task = new OpenAuthTask(getActivity());
       task.execute(pid, bizType, params, new OpenAuthTask.Callback() {
            @Override
            public void onResult(int status, String result, Bundle bundle) {
                // 通过 status 判断授权状态
                if (status == 9000) {
                    String authcode = bundle.getString("auth_code");
                    makeOrderReal(linkPriceId, authcode, uid);
                } else {
                    Log.e("mylupy", "获取授权失败");
                }
            }
        }, false);

    }

    /**
     * This is the base auth URL ending in state=, to which getState appends a per-request value.
     */
    String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK" +
            "&app_id=YOUR_ALIPAY_APP_ID" +
            "&scope=auth_base" +
            "&state=";

    /**
     * The user id and the current time in milliseconds are appended with no separator, so id 42 at
     * time 1000 gives ...&state=421000.
     */
    private String getState() {
        StringBuilder sb = new StringBuilder(url);
        sb.append(UserData.getInstance().getId());
        sb.append(System.currentTimeMillis());
        return sb.toString();
    }


    private boolean isLoadingH5 = false;

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the query, so a later return to this fragment does not repeat
        // it.
        if (hasToAlipay) {
            hasToAlipay = false;
            checkPayStaus();
        }
    }

    public void makeGameOrder(final String linkPriceId) {
        // While a page loads, the call reposts itself every 500 ms on the current thread's looper
        // until loading ends. new Handler() needs a looper, so this must run on a looper thread.
        if (isLoadingH5) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    makeGameOrder(linkPriceId);
                }
            }, 500);
            return;
        }
        webView.evaluateJavascript("window.localStorage.getItem('userLoginObj');", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String object) {
                // evaluateJavascript gives the text null when the key is absent, and that case
                // stops here with a toast.
                if (object.equals("null") || TextUtils.isEmpty(object)) {
                    Toast.makeText(getContext(), "无法下单", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // The result is a JSON string that wraps the stored JSON, so the outer quotes
                    // and escape backslashes are removed; for example, "{\"uid\":7}" becomes
                    // {"uid":7}, giving uid 7. A missing uid or bad JSON ends in the catch with
                    // only a stack trace.
                    String jsonstr = object;
                    if (jsonstr.startsWith("\"")) {
                        jsonstr = jsonstr.substring(1);
                    }
                    if (jsonstr.endsWith("\"")) {
                        jsonstr = jsonstr.substring(0, jsonstr.length() - 1);
                    }
                    jsonstr = jsonstr.replace("\\", "");
                    JSONObject userJson = new JSONObject(jsonstr);
                    int uid = userJson.getInt("uid");
                    /**
                     * 如果支付宝没有绑定
                     */
                    if (!UserData.getInstance().has_alipay_openid()) {
                        auth(linkPriceId, String.valueOf(uid));
                    } else {
                        // When an openid is already bound, no auth step runs and an empty auth
                        // code is sent.
                        makeOrderReal(linkPriceId, "", String.valueOf(uid));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Holds the order id of the payment in progress. It is set after the payment app is opened and
     * cleared when its status query completes.
     */
    private String currentOrderId;

    private void makeOrderReal(String linkPriceId, String authcode, String uid) {
        // The wait dialog is dismissed in this request's onComplete.
        DialogUtils.showdialog(getContext(), false, "请稍等。。。");
        // The order uses the app's user id, the price id, the payment type alipay, the auth code
        // (empty when none was needed) and the uid read from the page.
        HttpEngine.getInstance().linkGameMakeOrder(getUserId(), linkPriceId, "alipay", authcode, uid, new HttpResult<LinkGameOrder>() {
            @Override
            public boolean fails(int code, String msg) {
                return false;
            }

            @Override
            public void success(LinkGameOrder linkGameOrder) {
                try {
                    String url = linkGameOrder.confirm_url.substring(5, linkGameOrder.confirm_url.length());
                    url = URLEncoder.encode(url, "utf-8");
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("alipayqr://platformapi/startapp?appId=10000007&qrcode=" + "HTTPS" + url));
                    startActivity(intent);
                    // These are set only after startActivity returns, so onResume checks status
                    // only for an order whose payment screen was launched.
                    hasToAlipay = true;
                    currentOrderId = linkGameOrder.order_id;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    ToastGlobal.getInstance().showShort("打开支付失败");
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                DialogUtils.dismissdialog();
            }
        });
    }

    private boolean hasToAlipay = false;

    private void checkPayStaus() {
        // Without a recorded order there is nothing to query.
        if (TextUtils.isEmpty(currentOrderId)) return;
        HttpEngine.getInstance().checkGamePayStatus(currentOrderId, new HttpResult<LinkGamePayStatus>() {
            @Override
            public boolean fails(int code, String msg) {
                ToastGlobal.getInstance().showShort("查询结果失败");
                return true;
            }

            @Override
            public void success(LinkGamePayStatus linkGamePayStatus) {
                // Payment counts as done only when code is 200 and status is 1. In that case a
                // Message with what 4000 is posted on the default EventBus.
                if (linkGamePayStatus.code == 200 && linkGamePayStatus.status == 1) {
                    Message msg = new Message();
                    msg.what = 4000;
                    EventBus.getDefault().post(msg);
                    Toast.makeText(getContext(), "支付成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), "支付失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Clearing the id means each order's status is queried at most once.
                currentOrderId = null;
            }
        });
    }

    /**
     * Returns the app's stored user id as text, which is separate from the uid read from the page.
     */
    private String getUserId() {
        return String.valueOf(UserData.getInstance().getId());
    }

}
