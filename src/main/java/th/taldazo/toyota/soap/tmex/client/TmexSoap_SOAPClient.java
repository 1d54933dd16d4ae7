/*
 * Wraps each operation of one SOAP web service as an asynchronous Java method that takes a typed
 * request object and a callback typed to that operation's response. Every method follows the same
 * two steps on the inherited client: it first sets the SOAPAction HTTP header to a fixed action
 * string, then passes the request, the callback and the response class to the inherited invoke.
 * The class adds no fields, so the only state the methods share is the HTTP client returned by
 * getAsyncHttpClient, whose headers every call writes to. No method returns a result; replies
 * arrive only through the callback passed in.
 */
package th.taldazo.toyota.soap.tmex.client;

import com.leansoft.nano.ws.NanoSOAPClient;
import com.leansoft.nano.ws.SOAPServiceCallback;

import th.taldazo.toyota.soap.tmex.AddPromotionToCart;
import th.taldazo.toyota.soap.tmex.AddPromotionToCartResponse;
import th.taldazo.toyota.soap.tmex.ChangePassword;
import th.taldazo.toyota.soap.tmex.ChangePasswordResponse;
import th.taldazo.toyota.soap.tmex.CheckOtp;
import th.taldazo.toyota.soap.tmex.CheckOtpResponse;
import th.taldazo.toyota.soap.tmex.CheckPointBalance;
import th.taldazo.toyota.soap.tmex.CheckPointBalanceResponse;
import th.taldazo.toyota.soap.tmex.ForgotPassword;
import th.taldazo.toyota.soap.tmex.ForgotPasswordResponse;
import th.taldazo.toyota.soap.tmex.GetCarRegister;
import th.taldazo.toyota.soap.tmex.GetCarRegisterResponse;
import th.taldazo.toyota.soap.tmex.GetCheckSum;
import th.taldazo.toyota.soap.tmex.GetCheckSumResponse;
import th.taldazo.toyota.soap.tmex.GetCouponSpecialList;
import th.taldazo.toyota.soap.tmex.GetCouponSpecialListResponse;
import th.taldazo.toyota.soap.tmex.GetHilightFirstList;
import th.taldazo.toyota.soap.tmex.GetHilightFirstListResponse;
import th.taldazo.toyota.soap.tmex.GetHilightSecondList;
import th.taldazo.toyota.soap.tmex.GetHilightSecondListResponse;
import th.taldazo.toyota.soap.tmex.GetHilightThirdList;
import th.taldazo.toyota.soap.tmex.GetHilightThirdListResponse;
import th.taldazo.toyota.soap.tmex.GetListPointFaq;
import th.taldazo.toyota.soap.tmex.GetListPointFaqResponse;
import th.taldazo.toyota.soap.tmex.GetLogin;
import th.taldazo.toyota.soap.tmex.GetLoginResponse;
import th.taldazo.toyota.soap.tmex.GetMemberCard;
import th.taldazo.toyota.soap.tmex.GetMemberCardResponse;
import th.taldazo.toyota.soap.tmex.GetMemberProfile;
import th.taldazo.toyota.soap.tmex.GetMemberProfileResponse;
import th.taldazo.toyota.soap.tmex.GetNotificationList;
import th.taldazo.toyota.soap.tmex.GetNotificationListResponse;
import th.taldazo.toyota.soap.tmex.GetPopupImage;
import th.taldazo.toyota.soap.tmex.GetPopupImageResponse;
import th.taldazo.toyota.soap.tmex.GetPromotionCategoryList;
import th.taldazo.toyota.soap.tmex.GetPromotionCategoryListResponse;
import th.taldazo.toyota.soap.tmex.GetPromotionDetail;
import th.taldazo.toyota.soap.tmex.GetPromotionDetailResponse;
import th.taldazo.toyota.soap.tmex.GetPromotionList;
import th.taldazo.toyota.soap.tmex.GetPromotionListResponse;
import th.taldazo.toyota.soap.tmex.GetRedeemHistory;
import th.taldazo.toyota.soap.tmex.GetRedeemHistoryDetail;
import th.taldazo.toyota.soap.tmex.GetRedeemHistoryDetailResponse;
import th.taldazo.toyota.soap.tmex.GetRedeemHistoryResponse;
import th.taldazo.toyota.soap.tmex.GetTermAndCondition;
import th.taldazo.toyota.soap.tmex.GetTermAndConditionResponse;
import th.taldazo.toyota.soap.tmex.GetTmexCarPointList;
import th.taldazo.toyota.soap.tmex.GetTmexCarPointListResponse;
import th.taldazo.toyota.soap.tmex.GetTmexNewsByID;
import th.taldazo.toyota.soap.tmex.GetTmexNewsByIDResponse;
import th.taldazo.toyota.soap.tmex.GetTmexNewsList;
import th.taldazo.toyota.soap.tmex.GetTmexNewsListResponse;
import th.taldazo.toyota.soap.tmex.GetTmexPromotionByCatagoryID;
import th.taldazo.toyota.soap.tmex.GetTmexPromotionByCatagoryIDResponse;
import th.taldazo.toyota.soap.tmex.GetTmexPromotionByID;
import th.taldazo.toyota.soap.tmex.GetTmexPromotionByIDResponse;
import th.taldazo.toyota.soap.tmex.GetTmexPromotionCatagory;
import th.taldazo.toyota.soap.tmex.GetTmexPromotionCatagoryResponse;
import th.taldazo.toyota.soap.tmex.GetTmexPromotionList;
import th.taldazo.toyota.soap.tmex.GetTmexPromotionListResponse;
import th.taldazo.toyota.soap.tmex.GetTmexTotalCarPoint;
import th.taldazo.toyota.soap.tmex.GetTmexTotalCarPointResponse;
import th.taldazo.toyota.soap.tmex.GetUserByInfoId;
import th.taldazo.toyota.soap.tmex.GetUserByInfoIdResponse;
import th.taldazo.toyota.soap.tmex.GetUserByMobile;
import th.taldazo.toyota.soap.tmex.GetUserByMobileResponse;
import th.taldazo.toyota.soap.tmex.Helloworld;
import th.taldazo.toyota.soap.tmex.HelloworldResponse;
import th.taldazo.toyota.soap.tmex.LoginOtp;
import th.taldazo.toyota.soap.tmex.LoginOtpResponse;
import th.taldazo.toyota.soap.tmex.Redemption;
import th.taldazo.toyota.soap.tmex.RedemptionCart;
import th.taldazo.toyota.soap.tmex.RedemptionCartResponse;
import th.taldazo.toyota.soap.tmex.RedemptionResponse;
import th.taldazo.toyota.soap.tmex.RegisterOtp;
import th.taldazo.toyota.soap.tmex.RegisterOtpResponse;
import th.taldazo.toyota.soap.tmex.RegisterTmex;
import th.taldazo.toyota.soap.tmex.RegisterTmexResponse;
import th.taldazo.toyota.soap.tmex.RequestOtp;
import th.taldazo.toyota.soap.tmex.RequestOtpResponse;
import th.taldazo.toyota.soap.tmex.SetFireBaseToken;
import th.taldazo.toyota.soap.tmex.SetFireBaseTokenResponse;
import th.taldazo.toyota.soap.tmex.SetMemberProfile;
import th.taldazo.toyota.soap.tmex.SetMemberProfileResponse;
import th.taldazo.toyota.soap.tmex.SetNotificationToken;
import th.taldazo.toyota.soap.tmex.SetNotificationTokenResponse;
import th.taldazo.toyota.soap.tmex.SetProfileImage;
import th.taldazo.toyota.soap.tmex.SetProfileImageResponse;
import th.taldazo.toyota.soap.tmex.ValidateRegisterOtp;
import th.taldazo.toyota.soap.tmex.ValidateRegisterOtpResponse;

/**
 * All methods here follow one pattern, so adding an operation means pairing a request type, its
 * response type and an exact action string. The header must be set before invoke, because invoke
 * sends the request with whatever headers the shared client holds at that moment.
 */
public class TmexSoap_SOAPClient extends NanoSOAPClient {

  	/**
  	 * The action string is the namespace prefix followed by the operation name exactly as written,
  	 * here with a capital G. That differs from the lower-case method name, so the string cannot be
  	 * derived from the Java name.
  	 */
  	public void getLogin(final GetLogin getLogin, final SOAPServiceCallback<GetLoginResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/GetLogin");
        // The response class tells invoke which type to build from the reply, and it must match
        // the callback's type parameter, GetLoginResponse here.
        super.invoke(getLogin, callback, GetLoginResponse.class);
    }
        
  	/**
  	 * The header value keeps the lower-case spelling registerTmex, so it matches this method's
  	 * name rather than the request class name.
  	 */
  	public void registerTmex(final RegisterTmex registerTmex, final SOAPServiceCallback<RegisterTmexResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/registerTmex");
        super.invoke(registerTmex, callback, RegisterTmexResponse.class);
    }
        
  	/**
  	 * Sends the getMemberProfile action, and the reply reaches the callback as a
  	 * GetMemberProfileResponse.
  	 */
  	public void getMemberProfile(final GetMemberProfile getMemberProfile, final SOAPServiceCallback<GetMemberProfileResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/getMemberProfile");
        super.invoke(getMemberProfile, callback, GetMemberProfileResponse.class);
    }
        
  	/**
  	 * The same header-then-invoke order as the other methods, with the reply typed as
  	 * GetMemberCardResponse.
  	 */
  	public void getMemberCard(final GetMemberCard getMemberCard, final SOAPServiceCallback<GetMemberCardResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/getMemberCard");
        super.invoke(getMemberCard, callback, GetMemberCardResponse.class);
    }
        
  	/**
  	 * The action string is getCarRegister, spelled the same as the method name.
  	 */
  	public void getCarRegister(final GetCarRegister getCarRegister, final SOAPServiceCallback<GetCarRegisterResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/getCarRegister");
        super.invoke(getCarRegister, callback, GetCarRegisterResponse.class);
    }
        
  	/**
  	 * Sends the redemptionCart action. The reply becomes a RedemptionCartResponse, which is a
  	 * different type from the one used by redemption below.
  	 */
  	public void redemptionCart(final RedemptionCart redemptionCart, final SOAPServiceCallback<RedemptionCartResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/redemptionCart");
        super.invoke(redemptionCart, callback, RedemptionCartResponse.class);
    }
        
  	/**
  	 * The action is redemption, not redemptionCart, even though both request types share a name
  	 * prefix. Each must keep its own string so the two calls stay distinct.
  	 */
  	public void redemption(final Redemption redemption, final SOAPServiceCallback<RedemptionResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/redemption");
        super.invoke(redemption, callback, RedemptionResponse.class);
    }
        
  	/**
  	 * Sends the getPromotionCategoryList action, and its reply is typed as
  	 * GetPromotionCategoryListResponse.
  	 */
  	public void getPromotionCategoryList(final GetPromotionCategoryList getPromotionCategoryList, final SOAPServiceCallback<GetPromotionCategoryListResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/getPromotionCategoryList");
        super.invoke(getPromotionCategoryList, callback, GetPromotionCategoryListResponse.class);
    }
        
  	/**
  	 * The action is getPromotionList. Do not confuse it with getTmexPromotionList further down,
  	 * which sends its own string and uses its own request and response types.
  	 */
  	public void getPromotionList(final GetPromotionList getPromotionList, final SOAPServiceCallback<GetPromotionListResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/getPromotionList");
        super.invoke(getPromotionList, callback, GetPromotionListResponse.class);
    }
        
  	/**
  	 * Sends the getCouponSpecialList action, with the reply typed as GetCouponSpecialListResponse.
  	 */
  	public void getCouponSpecialList(final GetCouponSpecialList getCouponSpecialList, final SOAPServiceCallback<GetCouponSpecialListResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/getCouponSpecialList");
        super.invoke(getCouponSpecialList, callback, GetCouponSpecialListResponse.class);
    }
        
  	/**
  	 * Sends the getPromotionDetail action, and the reply reaches the callback as a
  	 * GetPromotionDetailResponse.
  	 */
  	public void getPromotionDetail(final GetPromotionDetail getPromotionDetail, final SOAPServiceCallback<GetPromotionDetailResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/getPromotionDetail");
        super.invoke(getPromotionDetail, callback, GetPromotionDetailResponse.class);
    }
        
  	/**
  	 * The action string is addPromotionToCart, spelled the same as the method name.
  	 */
  	public void addPromotionToCart(final AddPromotionToCart addPromotionToCart, final SOAPServiceCallback<AddPromotionToCartResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/addPromotionToCart");
        super.invoke(addPromotionToCart, callback, AddPromotionToCartResponse.class);
    }
        
  	/**
  	 * The three getHilight methods differ only in the word First, Second or Third. That word
  	 * appears in the action string, the request type and the response type, and all three must
  	 * agree.
  	 */
  	public void getHilightFirstList(final GetHilightFirstList getHilightFirstList, final SOAPServiceCallback<GetHilightFirstListResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/getHilightFirstList");
        super.invoke(getHilightFirstList, callback, GetHilightFirstListResponse.class);
    }
        
  	/**
  	 * Sends the getHilightThirdList action. It appears before the Second variant in the class, but
  	 * each method is independent, so their order has no effect on the calls.
  	 */
  	public void getHilightThirdList(final GetHilightThirdList getHilightThirdList, final SOAPServiceCallback<GetHilightThirdListResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/getHilightThirdList");
        super.invoke(getHilightThirdList, callback, GetHilightThirdListResponse.class);
    }
        
  	/**
  	 * Uses the Second variant of the getHilight action string and types.
  	 */
  	public void getHilightSecondList(final GetHilightSecondList getHilightSecondList, final SOAPServiceCallback<GetHilightSecondListResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/getHilightSecondList");
        super.invoke(getHilightSecondList, callback, GetHilightSecondListResponse.class);
    }
        
  	/**
  	 * Sends the getTmexNewsList action, with the reply typed as GetTmexNewsListResponse.
  	 */
  	public void getTmexNewsList(final GetTmexNewsList getTmexNewsList, final SOAPServiceCallback<GetTmexNewsListResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/getTmexNewsList");
        super.invoke(getTmexNewsList, callback, GetTmexNewsListResponse.class);
    }
        
  	/**
  	 * The action string ends in ID with both letters capitalised. Copy it exactly when adding a
  	 * similar call.
  	 */
  	public void getTmexNewsByID(final GetTmexNewsByID getTmexNewsByID, final SOAPServiceCallback<GetTmexNewsByIDResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/getTmexNewsByID");
        super.invoke(getTmexNewsByID, callback, GetTmexNewsByIDResponse.class);
    }
        
  	/**
  	 * Sends the getTmexPromotionList action, with the reply typed as GetTmexPromotionListResponse.
  	 */
  	public void getTmexPromotionList(final GetTmexPromotionList getTmexPromotionList, final SOAPServiceCallback<GetTmexPromotionListResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/getTmexPromotionList");
        super.invoke(getTmexPromotionList, callback, GetTmexPromotionListResponse.class);
    }
        
  	/**
  	 * The action string spells Catagory as written, and the request and response class names use
  	 * the same spelling.
  	 */
  	public void getTmexPromotionCatagory(final GetTmexPromotionCatagory getTmexPromotionCatagory, final SOAPServiceCallback<GetTmexPromotionCatagoryResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/getTmexPromotionCatagory");
        super.invoke(getTmexPromotionCatagory, callback, GetTmexPromotionCatagoryResponse.class);
    }
        
  	/**
  	 * The action string keeps both the Catagory spelling and the upper-case ID ending, exactly as
  	 * they appear in the request type's name.
  	 */
  	public void getTmexPromotionByCatagoryID(final GetTmexPromotionByCatagoryID getTmexPromotionByCatagoryID, final SOAPServiceCallback<GetTmexPromotionByCatagoryIDResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/getTmexPromotionByCatagoryID");
        super.invoke(getTmexPromotionByCatagoryID, callback, GetTmexPromotionByCatagoryIDResponse.class);
    }
        
  	/**
  	 * Sends the getTmexPromotionByID action, with the reply typed as GetTmexPromotionByIDResponse.
  	 */
  	public void getTmexPromotionByID(final GetTmexPromotionByID getTmexPromotionByID, final SOAPServiceCallback<GetTmexPromotionByIDResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/getTmexPromotionByID");
        super.invoke(getTmexPromotionByID, callback, GetTmexPromotionByIDResponse.class);
    }
        
  	/**
  	 * Sends the getTmexTotalCarPoint action, with the reply typed as GetTmexTotalCarPointResponse.
  	 */
  	public void getTmexTotalCarPoint(final GetTmexTotalCarPoint getTmexTotalCarPoint, final SOAPServiceCallback<GetTmexTotalCarPointResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/getTmexTotalCarPoint");
        super.invoke(getTmexTotalCarPoint, callback, GetTmexTotalCarPointResponse.class);
    }
        
  	/**
  	 * The action string is checkPointBalance, spelled the same as the method name, and the reply
  	 * becomes a CheckPointBalanceResponse.
  	 */
  	public void checkPointBalance(final CheckPointBalance checkPointBalance, final SOAPServiceCallback<CheckPointBalanceResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/checkPointBalance");
        super.invoke(checkPointBalance, callback, CheckPointBalanceResponse.class);
    }
        
  	/**
  	 * Sends the getTmexCarPointList action, with the reply typed as GetTmexCarPointListResponse.
  	 */
  	public void getTmexCarPointList(final GetTmexCarPointList getTmexCarPointList, final SOAPServiceCallback<GetTmexCarPointListResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/getTmexCarPointList");
        super.invoke(getTmexCarPointList, callback, GetTmexCarPointListResponse.class);
    }
        
  	/**
  	 * Sends the getListPointFaq action, and the reply reaches the callback as a
  	 * GetListPointFaqResponse.
  	 */
  	public void getListPointFaq(final GetListPointFaq getListPointFaq, final SOAPServiceCallback<GetListPointFaqResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/getListPointFaq");
        super.invoke(getListPointFaq, callback, GetListPointFaqResponse.class);
    }
        
  	/**
  	 * Sends the getTermAndCondition action, with the reply typed as GetTermAndConditionResponse.
  	 */
  	public void getTermAndCondition(final GetTermAndCondition getTermAndCondition, final SOAPServiceCallback<GetTermAndConditionResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/getTermAndCondition");
        super.invoke(getTermAndCondition, callback, GetTermAndConditionResponse.class);
    }
        
  	/**
  	 * The action string is forgotPassword in lower camel case, while changePassword further down
  	 * sends ChangePassword with a capital C.
  	 */
  	public void forgotPassword(final ForgotPassword forgotPassword, final SOAPServiceCallback<ForgotPasswordResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/forgotPassword");
        super.invoke(forgotPassword, callback, ForgotPasswordResponse.class);
    }
        
  	/**
  	 * Sends the getPopupImage action, with the reply typed as GetPopupImageResponse.
  	 */
  	public void getPopupImage(final GetPopupImage getPopupImage, final SOAPServiceCallback<GetPopupImageResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/getPopupImage");
        super.invoke(getPopupImage, callback, GetPopupImageResponse.class);
    }
        
  	/**
  	 * Sends the getCheckSum action, with the reply typed as GetCheckSumResponse.
  	 */
  	public void getCheckSum(final GetCheckSum getCheckSum, final SOAPServiceCallback<GetCheckSumResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/getCheckSum");
        super.invoke(getCheckSum, callback, GetCheckSumResponse.class);
    }
        
  	/**
  	 * Sends the setMemberProfile action, which is paired with the getMemberProfile call above
  	 * through its name only. No state links the two in this class.
  	 */
  	public void setMemberProfile(final SetMemberProfile setMemberProfile, final SOAPServiceCallback<SetMemberProfileResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/setMemberProfile");
        super.invoke(setMemberProfile, callback, SetMemberProfileResponse.class);
    }
        
  	/**
  	 * The action string is Login_Otp, with a capital L and an underscore. Deriving it from the
  	 * method name loginOtp would give a different header value.
  	 */
  	public void loginOtp(final LoginOtp loginOtp, final SOAPServiceCallback<LoginOtpResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/Login_Otp");
        super.invoke(loginOtp, callback, LoginOtpResponse.class);
    }
        
  	/**
  	 * Sends the GetUserByMobile action with a capital G, unlike getUserByInfoId at the end of the
  	 * class, which starts with a lower-case g.
  	 */
  	public void getUserByMobile(final GetUserByMobile getUserByMobile, final SOAPServiceCallback<GetUserByMobileResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/GetUserByMobile");
        super.invoke(getUserByMobile, callback, GetUserByMobileResponse.class);
    }
        
  	/**
  	 * The action string is Register_Otp, with an underscore that the method and class names lack.
  	 */
  	public void registerOtp(final RegisterOtp registerOtp, final SOAPServiceCallback<RegisterOtpResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/Register_Otp");
        super.invoke(registerOtp, callback, RegisterOtpResponse.class);
    }
        
  	/**
  	 * The action string is ValidateRegister_Otp. The underscore comes only before Otp, and both of
  	 * the other words are capitalised.
  	 */
  	public void validateRegisterOtp(final ValidateRegisterOtp validateRegisterOtp, final SOAPServiceCallback<ValidateRegisterOtpResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/ValidateRegister_Otp");
        super.invoke(validateRegisterOtp, callback, ValidateRegisterOtpResponse.class);
    }
        
  	/**
  	 * Sends the RequestOtp action with a capital R and no underscore, unlike the Login_Otp and
  	 * Register_Otp actions above.
  	 */
  	public void requestOtp(final RequestOtp requestOtp, final SOAPServiceCallback<RequestOtpResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/RequestOtp");
        super.invoke(requestOtp, callback, RequestOtpResponse.class);
    }
        
  	/**
  	 * Sends the CheckOtp action, capitalised and without an underscore, and the reply is typed as
  	 * CheckOtpResponse.
  	 */
  	public void checkOtp(final CheckOtp checkOtp, final SOAPServiceCallback<CheckOtpResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/CheckOtp");
        super.invoke(checkOtp, callback, CheckOtpResponse.class);
    }
        
  	/**
  	 * Sends the setProfileImage action, with the reply typed as SetProfileImageResponse.
  	 */
  	public void setProfileImage(final SetProfileImage setProfileImage, final SOAPServiceCallback<SetProfileImageResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/setProfileImage");
        super.invoke(setProfileImage, callback, SetProfileImageResponse.class);
    }
        
  	/**
  	 * The action string is ChangePassword with a capital C, so it does not follow the lower-case
  	 * pattern used by forgotPassword.
  	 */
  	public void changePassword(final ChangePassword changePassword, final SOAPServiceCallback<ChangePasswordResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/ChangePassword");
        super.invoke(changePassword, callback, ChangePasswordResponse.class);
    }
        
  	/**
  	 * Sends the getRedeemHistory action, and the reply reaches the callback as a
  	 * GetRedeemHistoryResponse.
  	 */
  	public void getRedeemHistory(final GetRedeemHistory getRedeemHistory, final SOAPServiceCallback<GetRedeemHistoryResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/getRedeemHistory");
        super.invoke(getRedeemHistory, callback, GetRedeemHistoryResponse.class);
    }
        
  	/**
  	 * The action is getRedeemHistoryDetail, which is separate from getRedeemHistory. Each has its
  	 * own request and response types.
  	 */
  	public void getRedeemHistoryDetail(final GetRedeemHistoryDetail getRedeemHistoryDetail, final SOAPServiceCallback<GetRedeemHistoryDetailResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/getRedeemHistoryDetail");
        super.invoke(getRedeemHistoryDetail, callback, GetRedeemHistoryDetailResponse.class);
    }
        
  	/**
  	 * The action string is setFireBaseToken with a capital B inside the word, matching the request
  	 * class name.
  	 */
  	public void setFireBaseToken(final SetFireBaseToken setFireBaseToken, final SOAPServiceCallback<SetFireBaseTokenResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/setFireBaseToken");
        super.invoke(setFireBaseToken, callback, SetFireBaseTokenResponse.class);
    }
        
  	/**
  	 * Sends GetNotificationList with a capital G, and its reply is typed as
  	 * GetNotificationListResponse.
  	 */
  	public void getNotificationList(final GetNotificationList getNotificationList, final SOAPServiceCallback<GetNotificationListResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/GetNotificationList");
        super.invoke(getNotificationList, callback, GetNotificationListResponse.class);
    }
        
  	/**
  	 * Sends SetNotificationToken with a capital S. It is a separate action from setFireBaseToken
  	 * above, each with its own request and response types.
  	 */
  	public void setNotificationToken(final SetNotificationToken setNotificationToken, final SOAPServiceCallback<SetNotificationTokenResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/SetNotificationToken");
        super.invoke(setNotificationToken, callback, SetNotificationTokenResponse.class);
    }
        
  	/**
  	 * Sends the helloworld action in all lower case, and the reply reaches the callback as a
  	 * HelloworldResponse.
  	 */
  	public void helloworld(final Helloworld helloworld, final SOAPServiceCallback<HelloworldResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/helloworld");
        super.invoke(helloworld, callback, HelloworldResponse.class);
    }
        
  	/**
  	 * The action string is getUserByInfoId with a lower-case g, and the reply is typed as
  	 * GetUserByInfoIdResponse.
  	 */
  	public void getUserByInfoId(final GetUserByInfoId getUserByInfoId, final SOAPServiceCallback<GetUserByInfoIdResponse> callback)  {
        this.getAsyncHttpClient().addHeader( "SOAPAction", "http://tempuri.org/getUserByInfoId");
        super.invoke(getUserByInfoId, callback, GetUserByInfoIdResponse.class);
    }
        
}
