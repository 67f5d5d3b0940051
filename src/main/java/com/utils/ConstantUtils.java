/*
 * Shared constants: keys for saved preferences and for data passed between screens, small integer
 * codes for types and tabs, paging and passenger limits, and file paths. picSdcardDir and picDir
 * are joined from appDirPath, and privacyUrl from ConstantURL.serverUrl, when the class
 * initializes; because appDirPath is not final they are not compile-time constants. Many String
 * keys name data stored through SPUtils, so changing a key's text stops it from matching values
 * already saved under the old one.
 */
package com.utils;

/**
 * 功能描述：常量类保存应用的参数号
 */
public class ConstantUtils {

    /**
     * A final boolean is inlined where it is read, so code guarded by it can be dropped at compile
     * time and changing it requires recompiling every class that reads it.
     */
    public static final boolean debugEnabled = false;

    /**
     * typeNone, typeOne and typeTwo are 0, 1 and 2; several groups below reuse these same values.
     */
    public static final int typeNone = 0;

    public static final int typeOne = 1;

    public static final int typeTwo = 2;

    /**
     * 首次使用应用
     */
    public static String firstUseAppKey = "first_use_app";

    /**
     * 同意隐私政策
     */
    public static String agreePrivacyKey = "agree_privacy";

    /**
     * 隐私政策地址
     */
    public static final String privacyUrl = ConstantURL.serverUrl + "/uploads/privacy.html";

    /**
     * 跳转网页地址
     */
    public static String webUrlKey = "WEB_URL";

    /**
     * 首页酒店类型
     */
    public static final String indexHotelTypeKey = "index_hotel_type";

    /**
     * 跳转网页标题
     */
    public static String webTitleKey = "WEB_TITLE";

    /**
     * 应用目录
     */
    public static String appDirPath = "/hotelapp/";

    /**
     * 图片目录
     */
    public static final String picSdcardDir = "/sdcard" + appDirPath + "pic/";

    /**
     * 图片目录
     */
    public static final String picDir = appDirPath + "pic/";

    /**
     * 默认裁剪目录
     */
    public static String cropDirName = "hotelappCrop";

    /**
     * 用户头像
     */
    public static String headUriKey = "head_uri";

    /**
     * 数据库目录
     */
    public static String databasesPath = "/data/data/com.lormelia.xiata/databases/";

    /**
     * 用户id
     */
    public static String userIdKey = "user_id";

    /**
     * 手机号
     */
    public static String userMobileKey = "user_mobile";

    /**
     * 用户token
     */
    public static String userTokenKey = "user_token";

    /**
     * 0隐藏护照信息、1显示护照信息
     */
    public static final String passengerStatusKey = "passenger_status";

    /**
     * 隐藏护照信息状态
     */
    public static final int statusZero = 0;

    /**
     * 显示护照信息
     */
    public static final int statusOne = 1;

    /**
     * One run of codes from 0 through 8, split over two blocks; the numbers overlap typeNone to
     * typeTwo and the tab values, so a value has meaning only together with the group it came
     * from.
     */
    public static final int typeZeroP = 0;
    public static final int typeOneQ = 1;
    public static final int typeTwoR = 2;
    public static final int typeThreeS = 3;
    public static final int typeFourT = 4;
    public static final int typeFiveU = 5;
    public static final int typeSixV = 6;

    public static final int typeSevenW = 7;
    public static final int typeEightX = 8;

    /**
     * Tab indices 0 to 3; a separate pair, 0 and 1, follows below, and like the codes above they
     * are inlined into the classes that use them.
     */
    public static final int tabZeroY = 0;
    public static final int tabOneZ = 1;
    public static final int tabTwoA = 2;
    public static final int tabThreeB = 3;


    public static final int tabZeroD = 0;
    public static final int tabOneE = 1;

    /**
     * 乘客数量上限
     */
    public static final int maxPassengerCount = 15;

    /**
     * 每页条数
     */
    public static final int pageSize = 20;

    /**
     * 最近浏览的海外地址
     */
    public static final String overseaHistoryKey = "overseaHistoryData";

    /**
     * 最近浏览的国内地址
     */
    public static final String internalHistoryKey = "internalHistoryData";

    /**
     * 最近浏览的热词
     */
    public static final String hotWordsHistoryKey = "hotWordsHistoryData";

    /**
     * 跳转登录
     */
    public static final String toLoginKey = "toLogin";

    /**
     * 酒店id
     */
    public static final String hotelIdKey = "hotelId";

    /**
     * 传递人员信息
     */
    public static final String passengerDataKey = "passengerData";

    /**
     * 传递发票信息
     */
    public static final String invoiceDataKey = "invoiceData";

    /**
     * 传递邮箱信息
     */
    public static final String emailDataKey = "emailData";

    /**
     * 传递更改的名字信息
     */
    public static final String realNameDataKey = "realNameData";

    /**
     * 设备imei
     */
    public static final String deviceImeiKey = "device_imei";

    /**
     * 401授权失败
     */
    public static int unauthorizedCode = 401;

    public static String wxAppId = "YOUR_WX_APP_ID";

    /**
     * 微信登录
     */
    public static final String wxLoginState = "wx_hotelapp_login";

    /**
     * 选择海外数据
     */
    public static final String overseaSelectResultKey = "overseaSelectResultBean";

    /**
     * 选择国内数据
     */
    public static final String internalSelectedRoomKey = "internalSelectedRoomNum";

    /**
     * 是否是直接预定海外
     */
    public static final String isOverseaKey = "isOversea";

    /**
     * 入住日期
     */
    public static final String firstSelectDayKey = "firstSelectDay";

    /**
     * 离店日期
     */
    public static final String lastSelectDayKey = "lastSelectDay";

    /**
     * 停留天数
     */
    public static final String stayDaysKey = "stayDays";

}
