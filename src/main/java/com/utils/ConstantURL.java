/*
 * Holds the server endpoints as static strings, each built by joining a path onto one base
 * address. The base comes from the hotel.baseUrl system property when set, otherwise from the
 * built-in default. All values are computed once, when the class is first used;
 * ConstantUtils.privacyUrl is also derived from serverUrl, so touching it initializes this class
 * too.
 */
package com.utils;

/**
 * 功能描述：应用中url
 */
public class ConstantURL {

    /**
     * 接口基地址
     */
    public static String baseUrl = System.getProperty("hotel.baseUrl", "https://api.hotelapp.example");

    /**
     * Static fields initialize in textual order, so serverUrl copies baseUrl once and every URL
     * below is built from that value; reassigning baseUrl or serverUrl later leaves the already
     * built URLs unchanged.
     */
    public static String serverUrl = baseUrl;

    /**
     * Every path here starts with a slash, so the base must not end with one or the joined URLs
     * contain a double slash.
     */
    public static String captchaGenerateUrl = serverUrl + "/api/captcha/generate";

    public static String captchaVerifyUrl = serverUrl + "/api/captcha/verify";

    public static String memberTokenByVerifyCodeUrl = serverUrl + "/api/member_token/by_verifycode";

    public static String memberTokenByWxappUrl = serverUrl + "/api/member_token/by_wxapp";

    public static String smsCodeUrl = serverUrl + "/api/sms/code";

    public static String smsMemberCodeUrl = serverUrl + "/sms" + "/member_code";

    public static String createHotelOrderUrl = serverUrl + "/api/order/create_hotel";

    public static String clientPaySuccessUrl = serverUrl + "/api/order/client_pay_success";

    public static String getAreaTypesUrl = serverUrl + "/api/sys/get_area_types";

    public static String destinationByAreaTypeUrl = serverUrl + "/api/destination/by_area_type";

    public static String modifyPropertyUrl = serverUrl + "/api/membership/modify_property";


    public static String bindMobileUrl = serverUrl + "/api/membership/bind_mobile";

    public static String emailMemberCodeUrl = serverUrl + "/api/email/member_code";

    public static String bindEmailUrl = serverUrl + "/api/membership/bind_email";


    public static String getInvoiceInfoUrl = serverUrl + "/api/invoice_info/get";


    public static String getPassengerUrl = serverUrl + "/api/passenger/get";

    public static String addPassengerUrl = serverUrl + "/api/passenger/add";

    public static String addInvoiceInfoUrl = serverUrl + "/api/invoice_info/add";


    public static String searchInvoiceInfoUrl = serverUrl + "/api/invoice_info/search";

    public static String deletePassengerUrl = serverUrl + "/api/passenger/del";

    public static String editPassengerUrl = serverUrl + "/api/passenger/edit";


    public static String deleteInvoiceInfoUrl = serverUrl + "/api/invoice_info/del";

    public static String editInvoiceInfoUrl = serverUrl + "/api/invoice_info/edit";


    public static String getMembershipDetailUrl = serverUrl + "/api/membership/get_membership_detail";

    public static String createVipOrderUrl = serverUrl + "/api/order/create_vip";


    public static String hotAreaUrl = serverUrl + "/api/area/hot";


    public static String pagedDestinationUrl = serverUrl + "/api/destination/paged";


    public static String groupedPoiUrl = serverUrl + "/api/poi/grouped";


    public static String hotSearchUrl = serverUrl + "/api/search/hot";


    public static String getBrandsUrl = serverUrl + "/api/sys/get_brands";


    public static String getRoomTypesUrl = serverUrl + "/api/sys/get_room_types";


    public static String getFacilitiesUrl = serverUrl + "/api/sys/get_facilities";


    public static String getServicesUrl = serverUrl + "/api/sys/get_services";


    public static String searchHotelUrl = serverUrl + "/api/hotel/search";

    public static String poiByParentUrl = serverUrl + "/api/poi/by_parent";


    public static String hotelDetailUrl = serverUrl + "/api/hotel/detail";

    public static String getHotelOrdersUrl = serverUrl + "/api/order/get_hotel_orders";


    /**
     * Ends with "?f=", so callers append the image reference as the value of the f query
     * parameter; imageBySizeUrl below works the same way.
     */
    public static String imageByWidthUrl = serverUrl + "/api/image/by_width?f=";

    public static String imageBySizeUrl = serverUrl + "/api/image/by_size?f=";


    public static String confirmPayHotelUrl = serverUrl + "/api/order/confirm_pay_hotel";


    public static String latestVersionUrl = serverUrl + "/api/app/get_latest_version";


    public static String sendFeedbackUrl = serverUrl + "/api/feedback/send";


    public static String hotelOrderDetailUrl = serverUrl + "/api/order_hotel/detail";


    public static String cancelHotelOrderUrl = serverUrl + "/api/order/cancel_hotel";


    public static String addInvoiceUrl = serverUrl + "/api/invoice/add";


    public static String searchSysUrl = serverUrl + "/api/sys/search";


    public static String deleteHotelOrderUrl = serverUrl + "/api/order_hotel/del";

    public static String takenDiscountUrl = serverUrl + "/api/discount/taken";

    public static String availableDiscountUrl = serverUrl + "/api/discount/available";

    public static String takeDiscountUrl = serverUrl + "/api/discount/take";

    public static String sendRemarkUrl = serverUrl + "/api/remark/send";

    public static String listRemarkUrl = serverUrl + "/api/remark/list";

    public static String bookableHotelUrl = serverUrl + "/api/hotel/bookable";


    public static String wxAccessTokenUrl = serverUrl + "/api/wx/access_token";


}
