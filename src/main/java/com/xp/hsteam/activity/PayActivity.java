/*
 * Lets the user buy a VIP package and pay for it through Alipay. onCreate loads the package list
 * from the server and keeps only those above the user's stored level. The pay button checks that
 * Alipay is installed and runs an Alipay account authorization. Its auth code then goes into an
 * order request, and the returned confirm URL is opened in Alipay. On returning, the activity
 * posts an EventBus message, and a matching message received later shows a success dialog that
 * closes the screen.
 */
package com.xp.hsteam.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.OpenAuthTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.xp.hsteam.app.Config;
import com.xp.hsteam.R;
import com.xp.hsteam.adapter.PayAdapter;
import com.xp.hsteam.alipay.AuthResult;
import com.xp.hsteam.alipay.PayResult;
import com.xp.hsteam.app.UserData;
import com.xp.hsteam.bean.CreateOrderBean;
import com.xp.hsteam.bean.PayBean;
import com.xp.hsteam.utils.DialogUtils;
import com.xp.hsteam.utils.OkHttpUtils;
import com.xp.hsteam.utils.SharedPreferencesUtil;
import com.xp.hsteam.utils.ToastGlobal;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends AppCompatActivity {
    /**
     * Parsed package list, filtered in place by initPayView; createOrder later reads the entry at
     * selected_vip from this same filtered list.
     */
    PayBean payBean;
    PayAdapter payAdapter;

    @BindView(R.id.pay_top_ll)
    RelativeLayout payTopLl;
    @BindView(R.id.pay_ll_cb1)
    LinearLayout payLlCb1;
    @BindView(R.id.pay_ll_cb2)
    LinearLayout payLlCb2;
    @BindView(R.id.pay_ll_cb3)
    LinearLayout payLlCb3;
    @BindView(R.id.pay_money1)
    TextView payMoney1;
    @BindView(R.id.pay_money2)
    TextView payMoney2;
    @BindView(R.id.pay_money3)
    TextView payMoney3;
    @BindView(R.id.pay_icon_jiao)
    ImageView payIconJiao;
    @BindView(R.id.pay_weixin)
    ImageView payWeixin;
    @BindView(R.id.pay_zhifubao)
    ImageView payZhifubao;
    @BindView(R.id.pay_rv)
    RecyclerView payRv;
    /**
     * Drives only the top banner's background and corner icon; no other code reads it.
     */
    private boolean flag_top_selected = true;
    /**
     * Chooses the pay_type sent with the order: "wechat" when true, "alipay" otherwise.
     */
    private boolean flag_weixin = false;
    /**
     * Index into the filtered package list; starts at 0 to match the row that initPayView
     * preselects.
     */
    private int selected_vip = 0;
    /**
     * Set once the Alipay confirm page has been launched, so that onResume knows the user is
     * coming back from payment.
     */
    private boolean flag_click_pay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onReceive only gets events while the
        // activity exists.
        EventBus.getDefault().register(this);
        getPayList();
        initView();
    }

    private void getPayList() {
        DialogUtils.showdialog(this, false, "loading");
        // A failed request closes the activity, because there is nothing to show without packages.
        OkHttpUtils.getInstance().doget(Config.base_url + "/api/vip/package", new OkHttpUtils.MyOkListiner() {
            @Override
            public void onSuccess(String json) {

                Gson gson = new Gson();
                payBean = gson.fromJson(json, PayBean.class);

                // initPayView touches views and the adapter, so it is posted to the UI thread
                // instead of running inside the network callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initPayView();
                    }
                });
                DialogUtils.dismissdialog();
            }

            @Override
            public void onError(String e) {
                Log.i("payapi-----faile", Config.base_url + "/api/vip/package" + e);
                DialogUtils.dismissdialog();
                finish();
            }
        });
    }

    private void initPayView() {

        // Drops every package whose level_id is at or below the stored level. i-- re-checks the
        // element that shifts into the removed slot. For levels [1,2,3] and stored level 2: index
        // 0 is removed, giving [2,3]. The loop checks index 0 again and removes 2, leaving [3].
        for (int i = 0; i < payBean.getData().size(); i++) {
            if (payBean.getData().get(i).getLevel_id() <= SharedPreferencesUtil.getInt("level", 0)) {
                payBean.getData().remove(i);
                i--;
            }
        }

        // An empty list after filtering leaves nothing selected, and the adapter shows no rows.
        if (payBean.getData().size() > 0) {
            payBean.getData().get(0).setFlag_selected(true);
        }

        payAdapter = new PayAdapter(payBean.getData(), getApplicationContext());
        // A one-span vertical grid that refuses vertical scrolling, so the list itself never
        // scrolls.
        payRv.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        payRv.setAdapter(payAdapter);
        payAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears the flag on every row except the tapped one, then rebinds the whole list,
                // so exactly one row shows as selected.
                for (int i = 0; i < payBean.getData().size(); i++) {
                    if (i == position) {
                        payBean.getData().get(position).setFlag_selected(true);
                    } else {
                        payBean.getData().get(i).setFlag_selected(false);
                    }
                }
                selected_vip = position;
                payAdapter.notifyDataSetChanged();
            }
        });
        payRv.setHasFixedSize(true);
        payRv.setNestedScrollingEnabled(false);
    }

    private void initView() {
        Typeface typeFaceNumber = Typeface.createFromAsset(this.getAssets(), "fonts/futura.ttf");
        payMoney1.setTypeface(typeFaceNumber);
        payMoney2.setTypeface(typeFaceNumber);
        payMoney3.setTypeface(typeFaceNumber);
    }

    @OnClick({R.id.activity_back, R.id.pay_top_ll, R.id.pay_ll_cb1, R.id.pay_ll_cb2, R.id.pay_ll_cb3, R.id.pay_bt, R.id.pay_weixin, R.id.pay_zhifubao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_back:
                finish();
                break;
            case R.id.pay_top_ll:
                // Each tap flips between the selected and plain banner look.
                if (flag_top_selected) {
                    flag_top_selected = false;
                    payTopLl.setBackground(getDrawable(R.drawable.shape_pay_gray_5));
                    payIconJiao.setVisibility(View.GONE);
                } else {
                    flag_top_selected = true;
                    payTopLl.setBackground(getDrawable(R.drawable.shape_pay_gray_selected_5));
                    payIconJiao.setVisibility(View.VISIBLE);
                }
                break;
            // The three option rows behave like radio buttons, but only visually: the choice only
            // changes backgrounds and is not stored anywhere.
            case R.id.pay_ll_cb1:
                payLlCb1.setBackground(getDrawable(R.drawable.shape_pay_gray_selected_10));
                payLlCb2.setBackground(getDrawable(R.drawable.shape_pay_gray_10));
                payLlCb3.setBackground(getDrawable(R.drawable.shape_pay_gray_10));
                break;
            case R.id.pay_ll_cb2:
                payLlCb1.setBackground(getDrawable(R.drawable.shape_pay_gray_10));
                payLlCb2.setBackground(getDrawable(R.drawable.shape_pay_gray_selected_10));
                payLlCb3.setBackground(getDrawable(R.drawable.shape_pay_gray_10));
                break;
            case R.id.pay_ll_cb3:
                payLlCb1.setBackground(getDrawable(R.drawable.shape_pay_gray_10));
                payLlCb2.setBackground(getDrawable(R.drawable.shape_pay_gray_10));
                payLlCb3.setBackground(getDrawable(R.drawable.shape_pay_gray_selected_10));
                break;
            case R.id.pay_bt:
                //调用支付宝
                if (isAliPayInstalled(this)) {
                    UserData.getInstance().has_alipay_openid();
                    // The pay button only starts authorization; the order is submitted later, from
                    // the auth callback.
                    auth();
                } else {
                    ToastGlobal.getInstance().showShort("请先安装支付宝");
                }
                break;
            case R.id.pay_weixin:
                // The two payment icons swap highlight, and flag_weixin records the choice for
                // createOrder.
                flag_weixin = true;
                payWeixin.setBackground(getDrawable(R.drawable.shape_pay_red_selected_50));
                payZhifubao.setBackground(getDrawable(R.drawable.shape_pay_gray_selected_50));
                break;
            case R.id.pay_zhifubao:
                flag_weixin = false;

                payWeixin.setBackground(getDrawable(R.drawable.shape_pay_gray_selected_50));
                payZhifubao.setBackground(getDrawable(R.drawable.shape_pay_red_selected_50));
                break;
        }
    }

    /**
     * Submits the order with the auth code, using the package at selected_vip. A success response
     * leads to storing the order id and opening the confirm URL.
     */
    private void createOrder(String code) {
        DialogUtils.showdialog(this, false, "正在支付...");

        Map<String, String> map = new HashMap<>();
        // -1 is passed as the fallback when no user_id is stored, and that value is sent as the
        // string "-1".
        map.put("user_id", "" + SharedPreferencesUtil.getInt("user_id", -1));
        map.put("vip_id", "" + payBean.getData().get(selected_vip).getId());
        map.put("pay_type", flag_weixin ? "wechat" : "alipay");
        map.put("code", code);

        OkHttpUtils.getInstance().dopostToken(Config.base_url + "/api/user/order/submit", map, new OkHttpUtils.MyOkListiner() {
            @Override
            public void onSuccess(String json) {
                // A plain substring test on the raw body, so only that exact spacing counts as
                // success. Any other body just closes the loading dialog.
                if (json.contains("\"code\":200")) {
                    Gson gson = new Gson();
                    CreateOrderBean createOrderBean = gson.fromJson(json, CreateOrderBean.class);
                    // Persisting order_id and launching Alipay touch preferences and start an
                    // activity, so they run on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //存储order_id
                            SharedPreferencesUtil.putString("order_id", createOrderBean.getData().getOrder_id());
                            //支付
                            toH5Pay(createOrderBean.getData().getConfirm_url());
                        }
                    });
                }
                DialogUtils.dismissdialog();
            }

            @Override
            public void onError(String e) {
                DialogUtils.dismissdialog();
            }
        });
    }

    private void toH5Pay(String confirm_url) {
        // confirm_url is appended as is after qrcode=, so Alipay receives it in that exact form.
        Uri uri = Uri.parse("alipayqr://platformapi/startapp?appId=10000007&qrcode=" + confirm_url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Checks that some installed app handles the alipayqr scheme before launching, because
        // startActivity would throw otherwise.
        if (intent.resolveActivity(getPackageManager()) == null) {
            ToastGlobal.getInstance().showShort("请安装支付宝");
        } else {
            // Set before launching, so the onResume that follows the user's return posts the
            // notification.
            flag_click_pay = true;
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * 判断支付宝是否安装
     */
    private static boolean isAliPayInstalled(Context context) {
        // Probes for Alipay by asking whether any app handles the alipays scheme; no package name
        // is checked.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Turns a result map in msg.obj into a PayResult or AuthResult, chosen by msg.what, and shows
     * the outcome in an alert. Status "9000" counts as success; authorization also needs result
     * code "200".
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showAlert(PayActivity.this, "成功" + payResult);
                    } else {
                        showAlert(PayActivity.this, "失败" + payResult);
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showAlert(PayActivity.this, "成功" + authResult);
                    } else {
                        // 其他状态值则为授权失败
                        showAlert(PayActivity.this, "失败" + authResult);

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=";

    /**
     * 获取授权码
     */
    public void auth() {
        Map<String, String> authInfoMap = new HashMap<>();
        // The SDK receives the authorization URL under the key "url", and the URL ends with a
        // fresh state value from getState.
        authInfoMap.put("url",getState());
        // 调用授权接口，获取授权结果
        OpenAuthTask openAuthTask = new OpenAuthTask(this);
        // Only a callback result of 9000 continues. The bundle's auth_code is saved and handed to
        // createOrder, and any other result ends with no message to the user.
        openAuthTask.execute("3", OpenAuthTask.BizType.AccountAuth, authInfoMap,
                new OpenAuthTask.Callback() {
                    @Override
                    public void onResult(int i, String s, Bundle bundle) {
                        if (i==9000) {
                            String authCode = bundle.getString("auth_code");
                            SharedPreferencesUtil.putString("authCode", authCode);
                            createOrder(authCode);
                        }
                    }
                },
                false);
    }

    /**
     * Appends the user id and the current millisecond time to url with no separator. For example,
     * id 7 and time 1000 give a URL ending in "state=71000".
     */
    private String getState() {
        return new StringBuilder(url)
                .append(UserData.getInstance().getId())
                .append(System.currentTimeMillis()).toString();
    }

    /**
     * 只是一个简单的alert,可替换
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    /**
     * A null dismiss listener means closing the alert does nothing beyond dismissing it.
     */
    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx).setMessage(info).setPositiveButton("确定", null).setOnDismissListener(onDismiss).show();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onReceive(Message message) {
        switch (message.what) {
            // 支付成功
            case 4007:
                ShowPaySuccessDialog();
                break;
            default:
                break;
        }
    }

    private void ShowPaySuccessDialog() {
        // A borderless dialog with no title and a transparent window, built from the dialog_zhifu
        // layout.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        View rootView = View.inflate(this, R.layout.dialog_zhifu, null);
        ImageView cancleview = rootView.findViewById(R.id.dialog_cancle);
        cancleview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the success dialog also ends the payment screen.
                PayActivity.this.finish();
                dialog.dismiss();
            }
        });
        dialog.setContentView(rootView);

        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fires on every resume after a launch, because nothing shown resets flag_click_pay.
        if (flag_click_pay) {
            // 返回时通知支付流程已跳转
            Message message = Message.obtain();
            message.what = 4006;
            EventBus.getDefault().post(message);
        }
    }
}
