/*
 * Hosts the home, order and my tabs and runs the in-app update flow. initView opens the greenDAO
 * session, seeds cached defaults, sets the JPush alias when logged in, builds the fragments,
 * registers for EventBus and asks MainPresenter for the latest version. A newer version leads to
 * showUpdateDialog, then downloadApk, then startInstall, which may detour through the
 * unknown-sources settings screen and return via onActivityResult before installApk hands the file
 * to the system installer. apkPath and downloadDone are shared by the download callbacks, the wait
 * dialog and that permission round trip.
 */
package com.business.init.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;

import com.lormelia.db.gen.DaoMaster;
import com.lormelia.xiata.MyApplication;
import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityMainBinding;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.business.index.bean.OverseaSelectResultBean;
import com.business.index.ui.HomeFragment;
import com.business.init.bean.UpdateBean;
import com.business.init.dialog.UpdateDialog;
import com.business.init.dialog.WaitDialog;
import com.business.init.presenter.MainPresenter;
import com.business.login.ui.LoginActivity;
import com.business.my.bean.GetMoreCouponBean;
import com.business.my.ui.MyFragment;
import com.business.order.ui.OrderFragment;
import com.gyf.barlibrary.ImmersionBar;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.utils.ConstantUtils;
import com.utils.FragmentControl;
import com.utils.SPUtils;
import com.utils.SystemUtils;
import com.views.CommonDialog;
import com.views.FollowIosToast;
import com.zh.androidtweak.utils.StringUtils;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.database.Database;

/**
 * @Description : 首页
 */
public class MainActivity extends BaseActivity {

    public ActivityMainBinding binding;
    public HomeFragment homeFragment;
    public OrderFragment orderFragment;
    public MyFragment myFragment;

    public FragmentControl fragmentControl;

    public MainPresenter mainPresenter;

    public UpdateDialog updateDialog;

    public FileDownloader fileDownloader;

    /**
     * completed and error set this to true before they dismiss the wait dialog, so the dismiss
     * listener can tell a finished download from a user cancel.
     */
    public boolean downloadDone;

    /**
     * Request code for the unknown-sources settings screen; onActivityResult retries installation
     * only for this code.
     */
    public int requestCode = 100;

    /**
     * Starts at 0, so the first back press is always more than 2000 ms later and only shows the
     * toast.
     */
    public long lastBackPressTime = 0;

    /**
     * Stays empty until a download starts; onActivityResult skips installing while it is empty.
     */
    public String apkPath = "";

    /**
     * 初始化沉浸式状态栏
     */
    @Override
    public void initImmersionBar() {
        immersionBar = ImmersionBar.with(this);
        // The bar is reset and applied only when dark status-bar text is supported; otherwise the
        // ImmersionBar object is created but not initialized.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            immersionBar.reset();
            immersionBar.init();
        }
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mainPresenter = new MainPresenter(this);
        //设置数据库连接
        DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(MyApplication.getAppContext(),
                "jbinfo.db", null);
        Database db = devOpenHelper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        MyApplication.setDaoSession(daoMaster.newSession());
        //手动给缓存对象赋默认值
        SPUtils.put("overseaSelectResultBean", JSON.toJSON(new OverseaSelectResultBean()));
        SPUtils.put("internalSelectedRoomNum", 1);
        SPUtils.put("isOversea", false);
        // 设置 JPush 别名
        if (isLoggedIn()) {
            // The stored user id, defaulting to 0, serves as the integer sequence argument and,
            // turned into a string, as the alias itself.
            JPushInterface.setAlias(MyApplication.getAppContext(), (Integer) SPUtils.get(ConstantUtils.userIdKey, 0),
                    SPUtils.get(ConstantUtils.userIdKey, 0) + "");
        }
        homeFragment = new HomeFragment();
        orderFragment = new OrderFragment();
        myFragment = new MyFragment();

        // doRefresh registers the three fragments under the tags home, order and my, which
        // switchTab looks up.
        fragmentControl = new FragmentControl(R.id.fl_content) {
            @Override
            public void doRefresh() {
                fragmentControl.addFragment(homeFragment, "home");
                fragmentControl.addFragment(orderFragment, "order");
                fragmentControl.addFragment(myFragment, "my");
            }

            @Override
            public void onFragmentSelected(String s) {

            }
        };
        fragmentControl.refresh();
        // The first tab is checked and fragment 0 shown directly, so the screen opens on home.
        binding.rbTab1.setChecked(true);
        switchTab(0);
        EventBus.getDefault().register(this);
        // Runs here so it comes before the FileDownloader.getImpl call in downloadApk, which can
        // only run after the update check below answers.
        FileDownloader.setup(this); // 先初始化
        //检测版本更新
        mainPresenter.checkUpdate(dataBean -> {
            if (dataBean != null) {
                showUpdateDialog(dataBean);
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // Choosing order while logged out clicks the first tab to move the check back, then opens
        // LoginActivity instead of switching.
        binding.rgTabs.setOnCheckedChangeListener((radioGroup, tabPosition) -> {
            switch (tabPosition) {
                case R.id.tab_home:
                    switchTab(0);
                    break;
                case R.id.tab_order:
                    if (isLoggedIn()) {
                        switchTab(1);
                    } else {
                        binding.rbTab1.performClick();
                        startActivity(new Intent(activity, LoginActivity.class));
                    }
                    break;
                case R.id.tab_my:
                    switchTab(2);
                    break;
            }
        });
    }

    /**
     * tab切换
     *
     * @param tabPosition
     */
    private void switchTab(int tabPosition) {
        // Positions 0, 1 and 2 map to the tags given in doRefresh; any other value does nothing.
        switch (tabPosition) {
            case 0:
                fragmentControl.switchFragment(getSupportFragmentManager(), "home");
                break;
            case 1:
                fragmentControl.switchFragment(getSupportFragmentManager(), "order");
                break;
            case 2:
                fragmentControl.switchFragment(getSupportFragmentManager(), "my");
                break;
        }
    }

    /**
     * 获取更多优惠卷事件
     *
     * @param dataBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoreCouponEvent(GetMoreCouponBean.DataBean dataBean) {
        // Any GetMoreCouponBean.DataBean posted on EventBus is delivered on the main thread and
        // clicks the first tab; the event's contents are not read.
        binding.rbTab1.performClick();
    }

    /**
     * 展示升级弹框
     *
     * @param dataBean
     */
    private void showUpdateDialog(UpdateBean.DataBean dataBean) {
        // The current version is read from the installed package. No dialog is
        // shown unless SystemUtils judges the server version newer.
        if (!SystemUtils.hasNewVersion(getInstalledVersionName(), dataBean.getVersion_no())) {
            return;
        }
        // The dialog is created once and reused; each call replaces its data and listener, so
        // confirming downloads the URL from the latest dataBean.
        if (updateDialog == null) {
            updateDialog = new UpdateDialog(activity);
        }
        updateDialog.setData(dataBean);
        updateDialog.setListener(() -> {
            updateDialog.dismiss();
            downloadApk(dataBean.getUrl());
        });
        updateDialog.show();
    }

    /**
     * Falls back to "1.0.0" if the package lookup fails, and that string is then compared with the
     * server version.
     */
    private String getInstalledVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "1.0.0";
        }
    }

    private void downloadApk(String url) {
        // Reset first, so dismissing the new wait dialog before completion counts as a cancel. The
        // file name carries the current time in milliseconds, so each download gets its own path
        // under the app's external files directory.
        downloadDone = false;
        apkPath = activity.getExternalFilesDir(null) + "/xiata-" + System.currentTimeMillis() + ".apk";
        fileDownloader = FileDownloader.getImpl();
        WaitDialog waitDialog = new WaitDialog(activity);
        // Dismissing while downloadDone is false pauses every task of the downloader, not only
        // this one, and shows a cancel toast.
        waitDialog.setOnDismissListener(dialog -> {
            if (!downloadDone) {
                if (fileDownloader != null) {
                    fileDownloader.pauseAll();
                    FollowIosToast.show("您已取消下载");
                }
            }
        });
        waitDialog.show();
        fileDownloader.create(url)
                .setPath(apkPath)
                .setListener(new FileDownloadLargeFileListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                        // The fraction of bytes received times 100, cast to int: 512 of 2048 bytes
                        // gives 0.25 * 100 = 25.
                        waitDialog.onProgress((int) ((soFarBytes * 1.0 / totalBytes) * 100));
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {

                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // Set before dismiss, so the dismiss listener does not treat the finish as
                        // a cancel and pause the downloader.
                        downloadDone = true;
                        waitDialog.dismiss();
                        startInstall(activity, apkPath);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // Same order as in completed (mark done, then dismiss), so only the
                        // failure toast appears.
                        downloadDone = true;
                        waitDialog.dismiss();
                        FollowIosToast.showToast("下载失败");
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }
                }).start();
    }

    /**
     * 启动安装
     *
     * @param context
     * @param apkPath
     */
    private void startInstall(Context context, String apkPath) {
        //兼容Android 8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //先获取是否有安装未知来源应用的权限
            boolean haveInstallPermission = getPackageManager().canRequestPackageInstalls();
            // Without the permission, confirming opens the unknown-sources screen for this package
            // with requestCode, and the retry happens in onActivityResult; cancelling ends the
            // flow with the file left at apkPath.
            if (haveInstallPermission) {
                installApk(context, apkPath);
            } else {
                CommonDialog dialog = new CommonDialog(activity, "请允许相关权限，否则将无法安装", "取消", "确认");
                dialog.setDialogListener(new CommonDialog.OnCommonDialogListener() {
                    @Override
                    public void onConfirm() {
                        Uri packageURI = Uri.parse("package:" + getInstalledPackageName(activity));
                        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", packageURI);
                        startActivityForResult(intent, requestCode);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
            }
        } else {
            //Android 8.0以下直接安装
            installApk(context, apkPath);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return with the settings request code and a non-empty apkPath retries
        // startInstall, which checks the permission again rather than assuming it was granted.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == this.requestCode) {
            if (!StringUtils.isEmpty(apkPath)) {
                startInstall(activity, apkPath);
            }
        }
    }

    /**
     * Returns this context's package name as reported by PackageManager, or null if the lookup
     * throws.
     */
    public synchronized static String getInstalledPackageName(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 安装
     *
     * @param context
     * @param filePath
     */
    public static void installApk(Context context, String filePath) {
        try {
            Intent intent = new Intent();
            File file = new File(filePath);
            // Nothing is launched unless the file exists and its signatures match the installed
            // app; any exception is printed and swallowed, so failures stay silent to the user.
            if (file.exists() && isSignedByInstalledApp(context, file)) {
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //兼容Android 7.0+ 使用FileProvider获取uri
                    uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
                    // The FileProvider authority used above is the package name plus
                    // ".fileProvider", and the read grant lets the installer open that content
                    // URI.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Intent.ACTION_INSTALL_PACKAGE);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    //Android 7.0以下
                    uri = Uri.fromFile(file);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the archive's package info and signatures without installing it. Returns false if the
     * archive can't be parsed, has no signatures or declares another package name. Otherwise the
     * installed app's signatures must be non-empty, and the two signature sets must be equal
     * regardless of order or duplicates. Any exception also yields false.
     */
    private static boolean isSignedByInstalledApp(Context context, File file) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null
                    || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && installed.signatures.length > 0
                    && new HashSet<>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms finish the activity: presses at t and t+1500 exit, while
        // presses at t and t+2500 only show the toast again and restart the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            lastBackPressTime = System.currentTimeMillis();
            FollowIosToast.show("再按一次退出程序");
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call made in initView.
        EventBus.getDefault().unregister(this);
    }
}
