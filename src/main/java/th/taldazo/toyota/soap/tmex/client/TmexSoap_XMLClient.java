/*
 * Exposes each operation of a remote XML web service as one typed method on a single client
 * object. Every method takes a request object built by the caller and a callback, then forwards
 * both, with the matching response class, to the inherited invoke method of NanoXMLClient. Results
 * reach the caller only through the callback, because every method returns void. The class
 * declares no fields, so any state a call relies on lives in the inherited client. No order
 * between operations is enforced here, so any required sequence is left to the caller.
 */
package th.taldazo.toyota.soap.tmex.client;

import com.leansoft.nano.ws.NanoXMLClient;
import com.leansoft.nano.ws.XMLServiceCallback;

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
 * Subclassing gives each method direct access to the inherited invoke. Adding an operation means
 * adding one method that pairs a request type, a response type and that response's class literal.
 */
public class TmexSoap_XMLClient extends NanoXMLClient {

	/**
	 * The class literal is passed as the third argument because Java erases the callback's type
	 * argument at runtime. GetLoginResponse.class is therefore the only runtime sign of which type
	 * the reply should become.
	 */
	public void getLogin(GetLogin body, XMLServiceCallback<GetLoginResponse> callback) {
			super.invoke(body, callback, GetLoginResponse.class);
	}
	
	/**
	 * The request type and the response class must belong to the same operation. When copying this
	 * pattern, change all three names together, or a registration request would be paired with
	 * another operation's response type.
	 */
	public void registerTmex(RegisterTmex body, XMLServiceCallback<RegisterTmexResponse> callback) {
		super.invoke(body, callback, RegisterTmexResponse.class);
	}
	
	/**
	 * The profile is not available on the line after this call. A caller that needs it must act
	 * inside the callback.
	 */
	public void getMemberProfile(GetMemberProfile body, XMLServiceCallback<GetMemberProfileResponse> callback) {
		super.invoke(body, callback, GetMemberProfileResponse.class);
	}
	
	/**
	 * The body is forwarded unchanged: no field of it is read or checked here, so the caller must
	 * fill in every value the service expects before calling.
	 */
	public void getMemberCard(GetMemberCard body, XMLServiceCallback<GetMemberCardResponse> callback) {
		super.invoke(body, callback, GetMemberCardResponse.class);
	}
	
	public void getCarRegister(GetCarRegister body, XMLServiceCallback<GetCarRegisterResponse> callback) {
		super.invoke(body, callback, GetCarRegisterResponse.class);
	}

	/**
	 * Both this method and redemption below forward to the same invoke. They differ only in the
	 * request and response types, which is what selects the operation.
	 */
	public void redemptionCart(RedemptionCart body, XMLServiceCallback<RedemptionCartResponse> callback) {
		super.invoke(body, callback, RedemptionCartResponse.class);
	}

	public void redemption(Redemption body, XMLServiceCallback<RedemptionResponse> callback) {
		super.invoke(body, callback, RedemptionResponse.class);
	}
	/**
	 * The blank line missing above does not matter. Each method is independent and shares no state
	 * with its neighbours.
	 */
	public void getPromotionCategoryList(GetPromotionCategoryList body, XMLServiceCallback<GetPromotionCategoryListResponse> callback) {
		super.invoke(body, callback, GetPromotionCategoryListResponse.class);
	}

	public void getPromotionList(GetPromotionList body, XMLServiceCallback<GetPromotionListResponse> callback) {
		super.invoke(body, callback, GetPromotionListResponse.class);
	}
	
	public void getCouponSpecialList(GetCouponSpecialList body, XMLServiceCallback<GetCouponSpecialListResponse> callback) {
		super.invoke(body, callback, GetCouponSpecialListResponse.class);
	}

	/**
	 * The caller holds any identifier taken from an earlier list result and must copy it into the
	 * body. This client keeps nothing between calls.
	 */
	public void getPromotionDetail(GetPromotionDetail body, XMLServiceCallback<GetPromotionDetailResponse> callback) {
		super.invoke(body, callback, GetPromotionDetailResponse.class);
	}

	/**
	 * This method is a write-style operation, but it has the same shape as the reads around it.
	 * Any success or failure indication arrives only through the response object or the callback.
	 */
	public void addPromotionToCart(AddPromotionToCart body, XMLServiceCallback<AddPromotionToCartResponse> callback) {
		super.invoke(body, callback, AddPromotionToCartResponse.class);
	}

	public void getHilightFirstList(GetHilightFirstList body, XMLServiceCallback<GetHilightFirstListResponse> callback) {
		super.invoke(body, callback, GetHilightFirstListResponse.class);
	}

	/**
	 * The ordering in the file (first, third, then second) has no effect. Methods are looked up by
	 * name, not by position.
	 */
	public void getHilightThirdList(GetHilightThirdList body, XMLServiceCallback<GetHilightThirdListResponse> callback) {
		super.invoke(body, callback, GetHilightThirdListResponse.class);
	}

	public void getHilightSecondList(GetHilightSecondList body, XMLServiceCallback<GetHilightSecondListResponse> callback) {
		super.invoke(body, callback, GetHilightSecondListResponse.class);
	}

	public void getTmexNewsList(GetTmexNewsList body, XMLServiceCallback<GetTmexNewsListResponse> callback) {
		super.invoke(body, callback, GetTmexNewsListResponse.class);
	}

	/**
	 * As with the other methods, passing a request whose type does not match the operation is
	 * prevented at compile time by the parameter type GetTmexNewsByID.
	 */
	public void getTmexNewsByID(GetTmexNewsByID body, XMLServiceCallback<GetTmexNewsByIDResponse> callback) {
		super.invoke(body, callback, GetTmexNewsByIDResponse.class);
	}

	public void getTmexPromotionList(GetTmexPromotionList body, XMLServiceCallback<GetTmexPromotionListResponse> callback) {
		super.invoke(body, callback, GetTmexPromotionListResponse.class);
	}

	/**
	 * The spelling Catagory is part of the request and response type names. It must stay identical
	 * here for the imports and the class literal to resolve.
	 */
	public void getTmexPromotionCatagory(GetTmexPromotionCatagory body, XMLServiceCallback<GetTmexPromotionCatagoryResponse> callback) {
		super.invoke(body, callback, GetTmexPromotionCatagoryResponse.class);
	}

	public void getTmexPromotionByCatagoryID(GetTmexPromotionByCatagoryID body, XMLServiceCallback<GetTmexPromotionByCatagoryIDResponse> callback) {
		super.invoke(body, callback, GetTmexPromotionByCatagoryIDResponse.class);
	}

	public void getTmexPromotionByID(GetTmexPromotionByID body, XMLServiceCallback<GetTmexPromotionByIDResponse> callback) {
		super.invoke(body, callback, GetTmexPromotionByIDResponse.class);
	}

	/**
	 * Because nothing is cached, calling this twice sends two requests, and each result arrives
	 * through its own callback.
	 */
	public void getTmexTotalCarPoint(GetTmexTotalCarPoint body, XMLServiceCallback<GetTmexTotalCarPointResponse> callback) {
		super.invoke(body, callback, GetTmexTotalCarPointResponse.class);
	}

	public void checkPointBalance(CheckPointBalance body, XMLServiceCallback<CheckPointBalanceResponse> callback) {
		super.invoke(body, callback, CheckPointBalanceResponse.class);
	}

	public void getTmexCarPointList(GetTmexCarPointList body, XMLServiceCallback<GetTmexCarPointListResponse> callback) {
		super.invoke(body, callback, GetTmexCarPointListResponse.class);
	}

	public void getListPointFaq(GetListPointFaq body, XMLServiceCallback<GetListPointFaqResponse> callback) {
		super.invoke(body, callback, GetListPointFaqResponse.class);
	}

	/**
	 * The callback is passed through untouched, so the caller owns it and receives whatever the
	 * base client delivers for this operation.
	 */
	public void getTermAndCondition(GetTermAndCondition body, XMLServiceCallback<GetTermAndConditionResponse> callback) {
		super.invoke(body, callback, GetTermAndConditionResponse.class);
	}

	public void forgotPassword(ForgotPassword body, XMLServiceCallback<ForgotPasswordResponse> callback) {
		super.invoke(body, callback, ForgotPasswordResponse.class);
	}

	public void getPopupImage(GetPopupImage body, XMLServiceCallback<GetPopupImageResponse> callback) {
		super.invoke(body, callback, GetPopupImageResponse.class);
	}

	/**
	 * This method is a pure pass-through like the rest. No value is computed or validated locally
	 * before the request is sent.
	 */
	public void getCheckSum(GetCheckSum body, XMLServiceCallback<GetCheckSumResponse> callback) {
		super.invoke(body, callback, GetCheckSumResponse.class);
	}

	public void setMemberProfile(SetMemberProfile body, XMLServiceCallback<SetMemberProfileResponse> callback) {
		super.invoke(body, callback, SetMemberProfileResponse.class);
	}

	/**
	 * When a flow spans several of these methods, the caller must start the next call from within
	 * the previous callback. Consecutive calls here do not wait for one another.
	 */
	public void loginOtp(LoginOtp body, XMLServiceCallback<LoginOtpResponse> callback) {
		super.invoke(body, callback, LoginOtpResponse.class);
	}

	public void getUserByMobile(GetUserByMobile body, XMLServiceCallback<GetUserByMobileResponse> callback) {
		super.invoke(body, callback, GetUserByMobileResponse.class);
	}

	public void registerOtp(RegisterOtp body, XMLServiceCallback<RegisterOtpResponse> callback) {
		super.invoke(body, callback, RegisterOtpResponse.class);
	}

	/**
	 * The caller must carry any value returned by the earlier step into this body. This class does
	 * not link one call's response to the next request.
	 */
	public void validateRegisterOtp(ValidateRegisterOtp body, XMLServiceCallback<ValidateRegisterOtpResponse> callback) {
		super.invoke(body, callback, ValidateRegisterOtpResponse.class);
	}

	public void requestOtp(RequestOtp body, XMLServiceCallback<RequestOtpResponse> callback) {
		super.invoke(body, callback, RequestOtpResponse.class);
	}

	public void checkOtp(CheckOtp body, XMLServiceCallback<CheckOtpResponse> callback) {
		super.invoke(body, callback, CheckOtpResponse.class);
	}

	/**
	 * The body is forwarded as given, so whatever data it holds is serialised by the base client
	 * and not resized or altered here.
	 */
	public void setProfileImage(SetProfileImage body, XMLServiceCallback<SetProfileImageResponse> callback) {
		super.invoke(body, callback, SetProfileImageResponse.class);
	}

	/**
	 * This method has the same three-argument shape as every other. A callback typed for another
	 * response cannot be passed, because the parameter fixes it to ChangePasswordResponse.
	 */
	public void changePassword(ChangePassword body, XMLServiceCallback<ChangePasswordResponse> callback) {
		super.invoke(body, callback, ChangePasswordResponse.class);
	}

	public void getRedeemHistory(GetRedeemHistory body, XMLServiceCallback<GetRedeemHistoryResponse> callback) {
		super.invoke(body, callback, GetRedeemHistoryResponse.class);
	}

	/**
	 * This method is paired with getRedeemHistory above through the caller only: an identifier
	 * from that list result must be copied into this body by the caller.
	 */
	public void getRedeemHistoryDetail(GetRedeemHistoryDetail body, XMLServiceCallback<GetRedeemHistoryDetailResponse> callback) {
		super.invoke(body, callback, GetRedeemHistoryDetailResponse.class);
	}

	public void setFireBaseToken(SetFireBaseToken body, XMLServiceCallback<SetFireBaseTokenResponse> callback) {
		super.invoke(body, callback, SetFireBaseTokenResponse.class);
	}

	/**
	 * Each notification method is a separate operation; setting a token and fetching the list
	 * share no state inside this class.
	 */
	public void getNotificationList(GetNotificationList body, XMLServiceCallback<GetNotificationListResponse> callback) {
		super.invoke(body, callback, GetNotificationListResponse.class);
	}

	public void setNotificationToken(SetNotificationToken body, XMLServiceCallback<SetNotificationTokenResponse> callback) {
		super.invoke(body, callback, SetNotificationTokenResponse.class);
	}
	 /**
	  * The extra leading space on this line does not change behaviour. The method follows the same
	  * pattern as the others.
	  */
	 public void helloworld(Helloworld body, XMLServiceCallback<HelloworldResponse> callback) {
		super.invoke(body, callback, HelloworldResponse.class);
	 }

	/**
	 * This is the last operation. Any new one added after it needs its request and response
	 * imports in the block above, or the file will not compile.
	 */
	public void getUserByInfoId(GetUserByInfoId body, XMLServiceCallback<GetUserByInfoIdResponse> callback) {
		super.invoke(body, callback, GetUserByInfoIdResponse.class);
	}

}
