// Stand-in TMEX server (not the real one): the SOAP operations the app calls. Each method takes the
// app's request class (its @RootElement name is the operation) and answers the app's response class,
// working on the state in TmexData. Wrong input answers IsSuccess false with a ResultDescription.
package th.taldazo.toyota.stubserver;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import th.taldazo.toyota.soap.tmex.ArrayOfCarInfo;
import th.taldazo.toyota.soap.tmex.ArrayOfCarPointInfo;
import th.taldazo.toyota.soap.tmex.ArrayOfHilightInfo;
import th.taldazo.toyota.soap.tmex.ArrayOfMemberInfo;
import th.taldazo.toyota.soap.tmex.ArrayOfNotificationDetailInfo;
import th.taldazo.toyota.soap.tmex.ArrayOfPointFAQInfo;
import th.taldazo.toyota.soap.tmex.ArrayOfPromotionCategoryInfo;
import th.taldazo.toyota.soap.tmex.ArrayOfPromotionInfo;
import th.taldazo.toyota.soap.tmex.ArrayOfRedeemHistoryInfo;
import th.taldazo.toyota.soap.tmex.ArrayOfTmexNewsInfo;
import th.taldazo.toyota.soap.tmex.ArrayOfTmexPopupImageInfo;
import th.taldazo.toyota.soap.tmex.ArrayOfTmexPromotionCatagoryInfo;
import th.taldazo.toyota.soap.tmex.ArrayOfTmexPromotionInfo;
import th.taldazo.toyota.soap.tmex.ArrayOfUserInfo;
import th.taldazo.toyota.soap.tmex.CarInfo;
import th.taldazo.toyota.soap.tmex.CarPointInfo;
import th.taldazo.toyota.soap.tmex.ChangePassword;
import th.taldazo.toyota.soap.tmex.ChangePasswordOutPutInfo;
import th.taldazo.toyota.soap.tmex.ChangePasswordResponse;
import th.taldazo.toyota.soap.tmex.CheckOtp;
import th.taldazo.toyota.soap.tmex.CheckOtpResponse;
import th.taldazo.toyota.soap.tmex.CheckPointBalance;
import th.taldazo.toyota.soap.tmex.CheckPointBalanceResponse;
import th.taldazo.toyota.soap.tmex.CheckSumInfo;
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
import th.taldazo.toyota.soap.tmex.GetTmexTotalCarPoint;
import th.taldazo.toyota.soap.tmex.GetTmexTotalCarPointResponse;
import th.taldazo.toyota.soap.tmex.GetUserByMobile;
import th.taldazo.toyota.soap.tmex.GetUserByMobileResponse;
import th.taldazo.toyota.soap.tmex.HilightInfo;
import th.taldazo.toyota.soap.tmex.LoginInfo;
import th.taldazo.toyota.soap.tmex.LoginOtp;
import th.taldazo.toyota.soap.tmex.LoginOtpResponse;
import th.taldazo.toyota.soap.tmex.MemberCardInfo;
import th.taldazo.toyota.soap.tmex.MemberInfo;
import th.taldazo.toyota.soap.tmex.MessageResult;
import th.taldazo.toyota.soap.tmex.MobileUpdateMemberInfo;
import th.taldazo.toyota.soap.tmex.NotificationDetailInfo;
import th.taldazo.toyota.soap.tmex.NotificationTokenInfo;
import th.taldazo.toyota.soap.tmex.OtpOutputInfo;
import th.taldazo.toyota.soap.tmex.PointBalanceInfo;
import th.taldazo.toyota.soap.tmex.PointFAQInfo;
import th.taldazo.toyota.soap.tmex.PromotionCategoryInfo;
import th.taldazo.toyota.soap.tmex.PromotionInfo;
import th.taldazo.toyota.soap.tmex.RedeemCarPointInfo;
import th.taldazo.toyota.soap.tmex.RedeemHistoryDetailInfo;
import th.taldazo.toyota.soap.tmex.RedeemHistoryInfo;
import th.taldazo.toyota.soap.tmex.Redemption;
import th.taldazo.toyota.soap.tmex.RedemptionInfo;
import th.taldazo.toyota.soap.tmex.RedemptionResponse;
import th.taldazo.toyota.soap.tmex.RegisterOtp;
import th.taldazo.toyota.soap.tmex.RegisterOtpResponse;
import th.taldazo.toyota.soap.tmex.RegisterOutputInfo;
import th.taldazo.toyota.soap.tmex.RequestOtp;
import th.taldazo.toyota.soap.tmex.RequestOtpResponse;
import th.taldazo.toyota.soap.tmex.SearchResultInfo;
import th.taldazo.toyota.soap.tmex.SetMemberProfile;
import th.taldazo.toyota.soap.tmex.SetMemberProfileResponse;
import th.taldazo.toyota.soap.tmex.SetNotificationToken;
import th.taldazo.toyota.soap.tmex.SetNotificationTokenResponse;
import th.taldazo.toyota.soap.tmex.SetProfileImage;
import th.taldazo.toyota.soap.tmex.SetProfileImageInputInfo;
import th.taldazo.toyota.soap.tmex.SetProfileImageResponse;
import th.taldazo.toyota.soap.tmex.TermsAndConditionsInfo;
import th.taldazo.toyota.soap.tmex.TmexNewsInfo;
import th.taldazo.toyota.soap.tmex.TmexPopupImageInfo;
import th.taldazo.toyota.soap.tmex.TmexPromotionCatagoryInfo;
import th.taldazo.toyota.soap.tmex.TmexPromotionInfo;
import th.taldazo.toyota.soap.tmex.TotalCarPointInfo;
import th.taldazo.toyota.soap.tmex.ToyotaAppRegisterInputInfo;
import th.taldazo.toyota.soap.tmex.UserInfo;
import th.taldazo.toyota.soap.tmex.ValidateRegisterOtp;
import th.taldazo.toyota.soap.tmex.ValidateRegisterOtpResponse;
import th.taldazo.toyota.stubserver.TmexData.Member;
import th.taldazo.toyota.stubserver.TmexData.Redeem;

/**
 * Answers each operation by reading and changing the TmexData loaded from dataFile, plus in-memory
 * state that only reset clears: the OTP code issued per mobile, the mobiles confirmed by checkOtp
 * or registerOtp, and uploaded profile images. Login and registration depend on call order:
 * requestOtp stores a code, checkOtp or registerOtp must match it, and loginOtp refuses a mobile
 * that has not been confirmed yet. Every response goes through reply, which uses reflection to
 * fill the response's first public instance field with an output object carrying IsSuccess,
 * ResultMessage, ResultDescription and Info. Operations that set per-reply fields, such as row
 * numbers or category names, set them on Gson round-trip copies so the stored items stay
 * unchanged.
 */
final class TmexOperations {

    static final String IMAGES = "https://www.app.example/images/";
    private static final int CALL = 1, DYNAMIC_POINT = 3, RECEIVE_POINT = 4;

    private final Path dataFile;
    private final SecureRandom random = new SecureRandom();
    TmexData data;
    final Map<String, String> sentOtps = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Set<String> verifiedMobiles = new HashSet<>();
    final Map<String, byte[]> uploads = new HashMap<>();

    TmexOperations(Path dataFile) throws IOException {
        this.dataFile = dataFile;
        reset();
    }

    void reset() throws IOException {
        data = TmexData.load(dataFile);
        sentOtps.clear();
        otps.clear();
        verifiedMobiles.clear();
        uploads.clear();
    }

    // ---- OTP, accounts, login and registration -------------------------------------------------

    RequestOtpResponse requestOtp(RequestOtp q) {
        String mobile = q.input == null ? null : q.input.mobileNo;
        if (!isMobile(mobile)) {
            return reply(RequestOtpResponse.class, false, "Mobile number must be 10 digits starting with 0", otp(false, "Mobile number must be 10 digits starting with 0"));
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(mobile, code);
        sentOtps.put(mobile, code);
        System.out.println("OTP for " + mobile + ": " + code);
        String message = "An OTP code was sent by SMS to " + mobile;
        return reply(RequestOtpResponse.class, true, message, otp(true, message));
    }

    CheckOtpResponse checkOtp(CheckOtp q) {
        String mobile = q.input == null ? null : q.input.mobileNo;
        String code = otps.get(mobile);
        String error = code == null ? "No OTP code was requested for " + mobile
                : !code.equals(q.input.otpCode) ? "The OTP code is incorrect" : null;
        if (error != null) {
            return reply(CheckOtpResponse.class, false, error, otp(false, error));
        }
        verifiedMobiles.add(mobile);
        return reply(CheckOtpResponse.class, true, "The OTP code is correct", otp(true, "The OTP code is correct"));
    }

    GetUserByMobileResponse getUserByMobile(GetUserByMobile q) {
        List<UserInfo> users = data.members.stream().filter(m -> m.user.mobile.equals(q.mobile)).map(this::user).collect(Collectors.toList());
        if (users.isEmpty()) {
            return reply(GetUserByMobileResponse.class, false, "No member account uses mobile number " + q.mobile, null);
        }
        return reply(GetUserByMobileResponse.class, true, users.size() + " account(s) found", list(ArrayOfUserInfo.class, users));
    }

    LoginOtpResponse loginOtp(LoginOtp q) {
        LoginInfo in = q.input == null ? new LoginInfo() : q.input;
        Member m = data.memberByUserName(in.userName);
        String error = m == null ? "No member with user name " + in.userName
                : !m.user.mobile.equals(in.mobileNo) ? "Mobile number " + in.mobileNo + " does not belong to " + in.userName
                : !verifiedMobiles.contains(in.mobileNo) ? "Mobile number " + in.mobileNo + " has not been confirmed with an OTP code" : null;
        if (error != null) {
            return reply(LoginOtpResponse.class, false, error, null);
        }
        if (in.firebaseToken != null && !in.firebaseToken.isEmpty()) {
            m.notificationToken = in.firebaseToken;
            m.notificationDevice = in.deviceId;
        }
        return reply(LoginOtpResponse.class, true, "Logged in as " + m.user.userName, user(m));
    }

    ValidateRegisterOtpResponse validateRegisterOtp(ValidateRegisterOtp q) {
        String error = registrationError(q.input);
        return reply(ValidateRegisterOtpResponse.class, error == null, error == null ? "The details can be registered" : error,
                registerOutput(error == null ? "200" : "400", error == null ? "The details can be registered" : error, null));
    }

    RegisterOtpResponse registerOtp(RegisterOtp q) {
        ToyotaAppRegisterInputInfo in = q.input;
        String error = registrationError(in);
        if (error == null && (otps.get(in.mobile) == null || !otps.get(in.mobile).equals(in.otp))) {
            error = "The OTP code is incorrect";
        }
        if (error != null) {
            return reply(RegisterOtpResponse.class, false, error, registerOutput("400", error, null));
        }
        otps.remove(in.mobile);
        verifiedMobiles.add(in.mobile);
        Member m = new Member();
        int number = 1001;
        while (data.member("U" + number) != null) {
            number++;
        }
        m.user = new UserInfo();
        m.user.userInfoid = "U" + number;
        m.user.insdid = "I" + number;
        m.user.userName = in.mobile;
        for (int n = 2; data.memberByUserName(m.user.userName) != null; n++) {
            m.user.userName = in.mobile + "-" + n;
        }
        m.user.password = in.mobile;
        m.user.firstname = in.firstName.trim();
        m.user.lastname = in.lastName.trim();
        m.user.gender = in.gender;
        m.user.mobile = in.mobile;
        m.user.email = in.email;
        m.user.birthdate = in.birthDay;
        m.user.registerFrom = in.registerFrom;
        m.user.insertDate = new Date();
        m.card = new MemberCardInfo();
        m.card.memberCardId = "MC" + number;
        m.card.cardSn = String.format("60010000%08d", number);
        m.card.activateStatus = "A";
        m.card.activateDate = new Date();
        m.card.cardExpired = new Date(System.currentTimeMillis() + 5L * 365 * 24 * 3600 * 1000);
        CarPointInfo car = new CarPointInfo();
        car.carInfoid = "C" + number + "1";
        car.vin = blank(in.vin) ? null : in.vin.trim().toUpperCase(Locale.US);
        car.licensePlate = blank(plate(in.licensePlate)) ? null : in.licensePlate;
        car.carImage = IMAGES + "car-new.png";
        m.cars.add(car);
        data.members.add(m);
        String message = "Registration complete. Welcome, " + m.user.firstname + "!";
        return reply(RegisterOtpResponse.class, true, message, registerOutput("200", message, user(m)));
    }

    // ---- Profile, card and points ------------------------------------------------------------

    GetMemberProfileResponse getMemberProfile(GetMemberProfile q) {
        Member m = data.memberByUserName(q.userName);
        if (m == null) {
            return reply(GetMemberProfileResponse.class, false, "No member with user name " + q.userName, null);
        }
        SearchResultInfo result = new SearchResultInfo();
        result.found = true;
        result.status = "SUCCESS";
        result.searchResult = "FOUND";
        result.memberList = list(ArrayOfMemberInfo.class, List.of(memberInfo(m)));
        return reply(GetMemberProfileResponse.class, true, "Member found", result);
    }

    GetMemberCardResponse getMemberCard(GetMemberCard q) {
        Member m = data.member(q.userInfoid);
        if (m == null) {
            return reply(GetMemberCardResponse.class, false, noMember(q.userInfoid), null);
        }
        if (m.card == null) {
            return reply(GetMemberCardResponse.class, false, "No card has been issued to member " + m.user.userInfoid, null);
        }
        MemberCardInfo card = copy(m.card, MemberCardInfo.class);
        card.userInfoid = m.user.userInfoid;
        card.userName = m.user.userName;
        card.idcard = m.user.idcard;
        return reply(GetMemberCardResponse.class, true, "Card found", card);
    }

    GetTmexTotalCarPointResponse getTmexTotalCarPoint(GetTmexTotalCarPoint q) {
        Member m = data.member(q.userInfoid);
        if (m == null) {
            return reply(GetTmexTotalCarPointResponse.class, false, noMember(q.userInfoid), null);
        }
        TotalCarPointInfo total = new TotalCarPointInfo();
        total.totalCarpoint = m.points();
        return reply(GetTmexTotalCarPointResponse.class, true, "Total points", total);
    }

    GetTmexCarPointListResponse getTmexCarPointList(GetTmexCarPointList q) {
        Member m = data.member(q.userInfoid);
        if (m == null) {
            return reply(GetTmexCarPointListResponse.class, false, noMember(q.userInfoid), null);
        }
        List<CarPointInfo> cars = copies(m.cars, CarPointInfo.class);
        cars.forEach(car -> car.userInfoid = m.user.userInfoid);
        return reply(GetTmexCarPointListResponse.class, true, cars.size() + " car(s)", list(ArrayOfCarPointInfo.class, cars));
    }

    SetMemberProfileResponse setMemberProfile(SetMemberProfile q) {
        MobileUpdateMemberInfo in = q.infoInput == null ? new MobileUpdateMemberInfo() : q.infoInput;
        Member m = data.memberByUserName(in.userID);
        String error = m == null ? "No member with user name " + in.userID
                : blank(in.firstName) || blank(in.lastName) ? "First name and last name are required"
                : !blank(in.email) && !in.email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "E-mail address " + in.email + " is not valid"
                : !blank(in.telephone) && !isMobile(in.telephone) ? "Mobile number must be 10 digits starting with 0"
                : in.birthDate != null && in.birthDate.after(new Date()) ? "Birth date is in the future" : null;
        if (error != null) {
            return reply(SetMemberProfileResponse.class, false, error, null);
        }
        m.user.firstname = in.firstName;
        m.user.lastname = in.lastName;
        m.user.email = in.email;
        m.user.birthdate = in.birthDate != null ? in.birthDate : m.user.birthdate;
        m.user.mobile = blank(in.telephone) ? m.user.mobile : in.telephone;
        m.user.updateDate = new Date();
        return reply(SetMemberProfileResponse.class, true, "Profile saved", memberInfo(m));
    }

    SetProfileImageResponse setProfileImage(SetProfileImage q) {
        SetProfileImageInputInfo in = q.info == null ? new SetProfileImageInputInfo() : q.info;
        Member m = data.member(in.userInfoId);
        String error = m == null ? noMember(in.userInfoId)
                : in.fileByte == null || in.fileByte.length == 0 ? "No image was sent"
                : !isImage(in.fileByte) ? "The file sent is not an image" : null;
        if (error != null) {
            return reply(SetProfileImageResponse.class, false, error, null);
        }
        String name = "profile-" + m.user.userInfoid + "-" + (uploads.size() + 1);
        uploads.put(name, in.fileByte);
        m.user.profileImg = IMAGES + name + ".png";
        return reply(SetProfileImageResponse.class, true, "Profile image saved", m.user.profileImg);
    }

    ChangePasswordResponse changePassword(ChangePassword q) {
        Member m = data.member(q.userInfoid);
        String error = m == null ? noMember(q.userInfoid)
                : !m.user.password.equals(q.oldPassword) ? "The current password is incorrect"
                : q.newPassword == null || q.newPassword.trim().length() < 6 ? "The new password must have at least 6 characters" : null;
        ChangePasswordOutPutInfo out = new ChangePasswordOutPutInfo();
        out.isComplete = error == null;
        out.resultStatus = error == null ? "SUCCESS" : "FAIL";
        out.resultMessage = error == null ? "Password changed" : error;
        out.userInfoid = q.userInfoid;
        if (error == null) {
            m.user.password = q.newPassword.trim();
        }
        return reply(ChangePasswordResponse.class, error == null, out.resultMessage, out);
    }

    SetNotificationTokenResponse setNotificationToken(SetNotificationToken q) {
        Member m = data.member(q.userInfoid);
        String error = m == null ? noMember(q.userInfoid) : blank(q.firebaseToken) ? "The notification token is empty" : null;
        if (error != null) {
            return reply(SetNotificationTokenResponse.class, false, error, null);
        }
        m.notificationToken = q.firebaseToken;
        m.notificationDevice = q.deviceId;
        NotificationTokenInfo token = new NotificationTokenInfo();
        token.notificationTokenId = "T" + Integer.toHexString(q.firebaseToken.hashCode());
        token.firebaseToken = q.firebaseToken;
        token.userInfoid = q.userInfoid;
        token.deviceId = q.deviceId;
        token.isCurrent = true;
        token.platfrom = q.platfrom;
        token.project = q.project;
        token.createDate = new Date();
        token.createBy = q.createBy;
        return reply(SetNotificationTokenResponse.class, true, "Token saved", token);
    }

    // ---- Rewards, coupons and redemption -------------------------------------------------------

    GetPromotionCategoryListResponse getPromotionCategoryList(GetPromotionCategoryList q) {
        List<PromotionCategoryInfo> categories = sorted(data.promotionCategories, c -> c.displayOrder);
        return reply(GetPromotionCategoryListResponse.class, true, categories.size() + " categories", list(ArrayOfPromotionCategoryInfo.class, categories));
    }

    GetPromotionListResponse getPromotionList(GetPromotionList q) {
        PromotionCategoryInfo category = data.promotionCategories.stream().filter(c -> c.promotionCategoryId.equals(q.promotionCategoryId)).findFirst().orElse(null);
        if (category == null) {
            return reply(GetPromotionListResponse.class, false, "No reward category " + q.promotionCategoryId, null);
        }
        List<PromotionInfo> items = sorted(copies(data.promotions.stream().filter(p -> category.promotionCategoryId.equals(p.promotionCategoryId) && !p.isCouponSpecial && !p.isDel).collect(Collectors.toList()), PromotionInfo.class), p -> p.displayOrder);
        items.forEach(p -> p.promotionCategoryName = category.promotionCategoryName);
        return reply(GetPromotionListResponse.class, true, items.size() + " rewards", list(ArrayOfPromotionInfo.class, items));
    }

    GetCouponSpecialListResponse getCouponSpecialList(GetCouponSpecialList q) {
        Member m = data.member(q.userInfoid);
        if (m == null) {
            return reply(GetCouponSpecialListResponse.class, false, noMember(q.userInfoid), null);
        }
        List<PromotionInfo> items = sorted(data.promotions.stream().filter(p -> p.isCouponSpecial && !p.isDel
                && (p.maxAmountUser == 0 || redeemCount(m, p) < p.maxAmountUser)).collect(Collectors.toList()), p -> p.displayOrder);
        return reply(GetCouponSpecialListResponse.class, true, items.size() + " coupons", list(ArrayOfPromotionInfo.class, items));
    }

    GetPromotionDetailResponse getPromotionDetail(GetPromotionDetail q) {
        PromotionInfo p = data.promotion(q.promotionId);
        return p == null ? reply(GetPromotionDetailResponse.class, false, "No reward " + q.promotionId, null)
                : reply(GetPromotionDetailResponse.class, true, p.productName, p);
    }

    CheckPointBalanceResponse checkPointBalance(CheckPointBalance q) {
        Member m = data.member(q.userInfoid);
        PromotionInfo p = data.promotion(q.promotionId);
        String error = m == null ? noMember(q.userInfoid) : p == null ? "No reward " + q.promotionId
                : q.pointUse <= 0 ? "Points to use must be more than 0" : null;
        if (error != null) {
            return reply(CheckPointBalanceResponse.class, false, error, null);
        }
        PointBalanceInfo balance = new PointBalanceInfo();
        balance.promotionPoint = q.pointUse;
        balance.totalPoint = m.points();
        balance.notEnoughPoint = Math.max(0, q.pointUse - balance.totalPoint);
        balance.status = balance.notEnoughPoint == 0;
        balance.title = balance.status ? "Enough points" : "Not enough points";
        balance.message = "You have " + balance.totalPoint + " points; " + p.productName + " takes " + q.pointUse + ".";
        return reply(CheckPointBalanceResponse.class, true, balance.message, balance);
    }

    /**
     * Wrong input (unknown member or reward, a phone-only reward, a point amount the reward does not take)
     * answers IsSuccess false. A refusal the member can act on (not enough points, out of stock, coupon
     * limit) answers IsSuccess true with messageResult.resultStatus other than "SUCCESS"; a lucky draw that
     * does not win answers "NOT_WIN" and still costs its points. RECEIVE_POINT rewards add the points.
     */
    RedemptionResponse redemption(Redemption q) {
        Member m = data.member(q.userInfoid);
        PromotionInfo p = data.promotion(q.promotionId);
        int type = p == null ? 0 : p.isLucky ? 0 : p.redeemDisplayType;
        String error = m == null ? noMember(q.userInfoid) : p == null ? "No reward " + q.promotionId
                : type == CALL ? p.productName + " is redeemed by phone"
                : type == DYNAMIC_POINT && q.pointuse <= 0 ? "Points to use must be more than 0"
                : type != DYNAMIC_POINT && q.pointuse != p.promotionPoint ? p.productName + " takes exactly " + p.promotionPoint + " points"
                : type == RECEIVE_POINT && m.cars.isEmpty() ? "The member has no car to receive points" : null;
        if (error != null) {
            return reply(RedemptionResponse.class, false, error, redemptionInfo(m, "FAIL", "Redemption failed", error));
        }
        String refusal = p.stockQuota > 0 && p.currentAmount >= p.stockQuota ? "OUT_OF_STOCK"
                : p.maxAmountUser > 0 && redeemCount(m, p) >= p.maxAmountUser ? "LIMIT_REACHED"
                : type != RECEIVE_POINT && m.points() < q.pointuse ? "NOT_ENOUGH_POINT" : null;
        if (refusal != null) {
            String message = refusal.equals("OUT_OF_STOCK") ? p.productName + " is out of stock"
                    : refusal.equals("LIMIT_REACHED") ? "You have already redeemed " + p.productName
                    : "You have " + m.points() + " points; " + p.productName + " takes " + q.pointuse + ".";
            return reply(RedemptionResponse.class, true, message, redemptionInfo(m, refusal, "Redemption not completed", message));
        }
        Redeem r = new Redeem();
        r.redeemId = "R" + (10001 + data.members.stream().mapToInt(x -> x.redeems.size()).sum());
        r.promotionId = p.promotionId;
        r.point = q.pointuse;
        r.date = new Date();
        r.won = !p.isLucky || random.nextFloat() * 100 < p.luckyPercent;
        r.redeemCode = r.won ? (p.prefix == null ? "TX" : p.prefix) + code(8) : null;
        int left = q.pointuse;
        for (CarPointInfo car : m.cars) {
            int change = type == RECEIVE_POINT ? (car == m.cars.get(0) ? left : 0) : -Math.min(car.point, left);
            if (change != 0) {
                car.point += change;
                left -= Math.abs(change);
                RedeemCarPointInfo part = new RedeemCarPointInfo();
                part.redeemCarpointId = r.redeemId + "-" + (r.cars.size() + 1);
                part.redeemId = r.redeemId;
                part.carInfoid = car.carInfoid;
                part.vin = car.vin;
                part.pointRedeem = Math.abs(change);
                part.pointNet = car.point;
                part.pointTypeCode = change > 0 ? "RECEIVE" : "REDEEM";
                r.cars.add(part);
            }
        }
        if (r.won) {
            p.currentAmount++;
        }
        m.redeems.add(r);
        String message = r.won ? (p.messageSuccess != null ? p.messageSuccess : p.productName + " redeemed") : "Sorry, this draw did not win";
        RedemptionInfo info = redemptionInfo(m, r.won ? "SUCCESS" : "NOT_WIN", r.won ? "Redemption complete" : "No luck this time", message);
        info.redeemCode = r.redeemCode;
        info.redeemId = r.redeemId;
        info.pointuse = r.point;
        info.redeemEntrydataDate = r.date;
        info.remark = p.remark;
        info.promotionName = p.productName;
        info.promotionImage = p.wsProductImage;
        return reply(RedemptionResponse.class, true, message, info);
    }

    GetRedeemHistoryResponse getRedeemHistory(GetRedeemHistory q) {
        Member m = data.member(q.userInfoId);
        if (m == null) {
            return reply(GetRedeemHistoryResponse.class, false, noMember(q.userInfoId), null);
        }
        List<RedeemHistoryInfo> items = new ArrayList<>();
        for (Redeem r : m.redeems) {
            PromotionInfo p = promotionAnyway(r.promotionId);
            RedeemHistoryInfo h = new RedeemHistoryInfo();
            h.historyDate = r.date;
            h.getPromotionDate = r.date;
            h.insertDate = r.date;
            h.redeemId = r.redeemId;
            h.redeemCode = r.redeemCode;
            h.customerUserInfoid = m.user.userInfoid;
            h.customerUserName = m.user.userName;
            h.carInfoid = r.cars.isEmpty() ? null : r.cars.get(0).carInfoid;
            h.vin = r.cars.isEmpty() ? null : r.cars.get(0).vin;
            h.typeName = p.isLucky ? "Lucky draw" : p.redeemDisplayType == RECEIVE_POINT ? "Receive points" : "Redeem";
            h.typeStatus = r.won ? "SUCCESS" : "NOT_WIN";
            h.promotionId = p.promotionId;
            h.promotionCode = p.promotionCode;
            h.productName = p.productName;
            h.productModelname = p.productModelname;
            h.totalAmount = 1;
            h.point = r.point;
            h.isLucky = p.isLucky;
            h.luckyPromotionCode = p.isLucky ? r.redeemCode : null;
            h.wsProductImage = p.wsProductImage;
            h.wsProductImageDetail = p.wsProductImageDetail;
            h.wsCondition = p.wsCondition;
            h.description = p.description;
            items.add(0, h);
        }
        // No redemptions: the service leaves Info out, as .NET does for a null list.
        return reply(GetRedeemHistoryResponse.class, true, items.size() + " redemption(s)", items.isEmpty() ? null : list(ArrayOfRedeemHistoryInfo.class, items));
    }

    GetRedeemHistoryDetailResponse getRedeemHistoryDetail(GetRedeemHistoryDetail q) {
        for (Member m : data.members) {
            for (Redeem r : m.redeems) {
                if (r.redeemId.equals(q.redeemId)) {
                    PromotionInfo p = copy(promotionAnyway(r.promotionId), PromotionInfo.class);
                    p.redeemCode = r.redeemCode;
                    p.getPromotionDate = r.date;
                    p.luckyPromotionCode = p.isLucky ? r.redeemCode : null;
                    List<CarInfo> cars = new ArrayList<>();
                    for (RedeemCarPointInfo part : r.cars) {
                        CarInfo car = new CarInfo();
                        car.carInfoid = part.carInfoid;
                        car.userInfoid = m.user.userInfoid;
                        car.vin = part.vin;
                        car.pointRedeem = part.pointRedeem;
                        car.pointNet = part.pointNet;
                        cars.add(car);
                    }
                    RedeemHistoryDetailInfo detail = new RedeemHistoryDetailInfo();
                    detail.listPromotionInfo = list(ArrayOfPromotionInfo.class, List.of(p));
                    detail.listCarInfo = list(ArrayOfCarInfo.class, cars);
                    return reply(GetRedeemHistoryDetailResponse.class, true, p.productName, detail);
                }
            }
        }
        return reply(GetRedeemHistoryDetailResponse.class, false, "No redemption " + q.redeemId, null);
    }

    // ---- Content: highlights, news, TMEX promotions, FAQ, terms, notifications, popups, checksum ----

    GetHilightFirstListResponse getHilightFirstList(GetHilightFirstList q) {
        List<HilightInfo> items = hilights(data.hilightFirst, q.lastID, q.maxRow);
        return reply(GetHilightFirstListResponse.class, true, items.size() + " highlights", list(ArrayOfHilightInfo.class, items));
    }

    GetHilightSecondListResponse getHilightSecondList(GetHilightSecondList q) {
        List<HilightInfo> items = hilights(data.hilightSecond, q.lastID, q.maxRow);
        return reply(GetHilightSecondListResponse.class, true, items.size() + " highlights", list(ArrayOfHilightInfo.class, items));
    }

    GetHilightThirdListResponse getHilightThirdList(GetHilightThirdList q) {
        List<HilightInfo> items = hilights(data.hilightThird, q.lastID, q.maxRow);
        return reply(GetHilightThirdListResponse.class, true, items.size() + " highlights", list(ArrayOfHilightInfo.class, items));
    }

    GetTmexNewsListResponse getTmexNewsList(GetTmexNewsList q) {
        List<TmexNewsInfo> all = sorted(copies(data.news, TmexNewsInfo.class).stream().filter(n -> !n.isDel).collect(Collectors.toList()), n -> n.displayOrder);
        List<TmexNewsInfo> items = page(all, n -> n.tmexNewsId, q.lastID, q.maxRow);
        items.forEach(n -> {
            n.rowNum = all.indexOf(n) + 1;
            n.totalRow = all.size();
        });
        return reply(GetTmexNewsListResponse.class, true, items.size() + " news", list(ArrayOfTmexNewsInfo.class, items));
    }

    GetTmexNewsByIDResponse getTmexNewsByID(GetTmexNewsByID q) {
        TmexNewsInfo n = data.news.stream().filter(x -> x.tmexNewsId.equals(q.tmexNewsId) && !x.isDel).findFirst().orElse(null);
        return n == null ? reply(GetTmexNewsByIDResponse.class, false, "No news " + q.tmexNewsId, null)
                : reply(GetTmexNewsByIDResponse.class, true, n.newsTitle, n);
    }

    GetTmexPromotionCatagoryResponse getTmexPromotionCatagory(GetTmexPromotionCatagory q) {
        List<TmexPromotionCatagoryInfo> all = sorted(copies(data.tmexPromotionCategories, TmexPromotionCatagoryInfo.class).stream().filter(c -> !c.isDel).collect(Collectors.toList()),
                c -> c.displayOrder == null ? Integer.MAX_VALUE : c.displayOrder);
        all.forEach(c -> {
            c.rowNum = all.indexOf(c) + 1;
            c.totalRow = all.size();
        });
        return reply(GetTmexPromotionCatagoryResponse.class, true, all.size() + " categories", list(ArrayOfTmexPromotionCatagoryInfo.class, all));
    }

    GetTmexPromotionByCatagoryIDResponse getTmexPromotionByCatagoryID(GetTmexPromotionByCatagoryID q) {
        TmexPromotionCatagoryInfo category = data.tmexPromotionCategories.stream().filter(c -> c.categoryId.equals(q.catagoryId) && !c.isDel).findFirst().orElse(null);
        if (category == null) {
            return reply(GetTmexPromotionByCatagoryIDResponse.class, false, "No promotion category " + q.catagoryId, null);
        }
        List<TmexPromotionInfo> items = sorted(copies(data.tmexPromotions, TmexPromotionInfo.class).stream().filter(p -> category.categoryId.equals(p.categoryId) && !p.isDel).collect(Collectors.toList()), p -> p.displayOrder);
        items.forEach(p -> {
            p.categoryName = category.categoryName;
            p.rowNum = items.indexOf(p) + 1;
            p.totalRow = items.size();
        });
        return reply(GetTmexPromotionByCatagoryIDResponse.class, true, items.size() + " promotions", list(ArrayOfTmexPromotionInfo.class, items));
    }

    GetTmexPromotionByIDResponse getTmexPromotionByID(GetTmexPromotionByID q) {
        TmexPromotionInfo p = data.tmexPromotions.stream().filter(x -> x.tmexPromotionId.equals(q.tmexPromotionId) && !x.isDel).findFirst().orElse(null);
        return p == null ? reply(GetTmexPromotionByIDResponse.class, false, "No promotion " + q.tmexPromotionId, null)
                : reply(GetTmexPromotionByIDResponse.class, true, p.promotionTitle, p);
    }

    GetListPointFaqResponse getListPointFaq(GetListPointFaq q) {
        List<PointFAQInfo> items = sorted(data.faq, f -> f.displayOrder);
        return reply(GetListPointFaqResponse.class, true, items.size() + " questions", list(ArrayOfPointFAQInfo.class, items));
    }

    GetTermAndConditionResponse getTermAndCondition(GetTermAndCondition q) {
        TermsAndConditionsInfo term = data.termsAndConditions.stream().filter(t -> t.isActive && t.language.equalsIgnoreCase(String.valueOf(q.language))).findFirst().orElse(null);
        return term == null ? reply(GetTermAndConditionResponse.class, false, "No terms and conditions in language " + q.language, null)
                : reply(GetTermAndConditionResponse.class, true, "Terms and conditions", term);
    }

    GetNotificationListResponse getNotificationList(GetNotificationList q) {
        boolean guest = blank(q.userInfoid);
        if (!guest && data.member(q.userInfoid) == null) {
            return reply(GetNotificationListResponse.class, false, noMember(q.userInfoid), null);
        }
        List<NotificationDetailInfo> items = data.notifications.stream()
                .filter(n -> blank(n.userInfoid) || n.userInfoid.equals(q.userInfoid))
                .filter(n -> q.project == null || q.project.equals(n.info.project))
                .map(n -> n.info)
                .sorted(Comparator.comparing((NotificationDetailInfo n) -> n.createDate).reversed())
                .collect(Collectors.toList());
        return reply(GetNotificationListResponse.class, true, items.size() + " notifications", list(ArrayOfNotificationDetailInfo.class, items));
    }

    GetPopupImageResponse getPopupImage(GetPopupImage q) {
        List<TmexPopupImageInfo> items = sorted(data.popups.stream().filter(p -> !p.isDel).collect(Collectors.toList()), p -> p.displayOrder);
        return reply(GetPopupImageResponse.class, true, items.size() + " popup images", list(ArrayOfTmexPopupImageInfo.class, items));
    }

    GetCheckSumResponse getCheckSum(GetCheckSum q) {
        CheckSumInfo sum = new CheckSumInfo();
        sum.checkSum = String.valueOf(data.checksum());
        return reply(GetCheckSumResponse.class, true, "Checksum", sum);
    }

    // ---- Helpers -------------------------------------------------------------------------------

    /** Builds a response: its single field holds an OutputInfoOf... with IsSuccess, ResultMessage, ResultDescription, Info. */
    static <R> R reply(Class<R> type, boolean success, String description, Object info) {
        try {
            R response = type.getDeclaredConstructor().newInstance();
            Field result = single(type);
            Object output = result.getType().getDeclaredConstructor().newInstance();
            result.getType().getField("isSuccess").setBoolean(output, success);
            result.getType().getField("resultMessage").set(output, success ? "SUCCESS" : "FAIL");
            result.getType().getField("resultDescription").set(output, description);
            result.getType().getField("info").set(output, info);
            result.set(response, output);
            return response;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An ArrayOf... wrapper around items. */
    static <A> A list(Class<A> type, List<?> items) {
        try {
            A array = type.getDeclaredConstructor().newInstance();
            single(type).set(array, new ArrayList<>(items));
            return array;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field single(Class<?> type) {
        for (Field field : type.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                return field;
            }
        }
        throw new IllegalStateException("No field in " + type);
    }

    /** A copy to decorate for one reply, so reads never change the stored state (nor the checksum). */
    private static <T> T copy(T item, Class<T> type) {
        return TmexData.GSON.fromJson(TmexData.GSON.toJson(item), type);
    }

    private static <T> List<T> copies(List<T> items, Class<T> type) {
        return items.stream().map(item -> copy(item, type)).collect(Collectors.toList());
    }

    private UserInfo user(Member m) {
        UserInfo user = copy(m.user, UserInfo.class);
        user.password = null;
        user.vin = m.cars.isEmpty() ? null : m.cars.get(0).vin;
        user.cardSn = m.card == null ? null : m.card.cardSn;
        return user;
    }

    private MemberInfo memberInfo(Member m) {
        MemberInfo info = new MemberInfo();
        UserInfo u = m.user;
        info.userInfoid = u.userInfoid;
        info.userName = u.userName;
        info.password = u.password;
        info.nameTitle = u.title;
        info.nameName = u.firstname;
        info.nameSurName = u.lastname;
        info.gender = u.gender;
        info.contactEmail = u.email;
        info.contactMobile = u.mobile;
        info.contactHomeTelephone = u.telephone;
        info.personalID = u.idcard;
        info.birthDateD = u.birthdate;
        info.birthDate = u.birthdate == null ? null : new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(u.birthdate);
        info.profilePicture = u.profileImg;
        info.memberType = "TMEX";
        if (m.address != null) {
            info.mailingAddressNo = m.address.addrNo;
            info.mailingVillage = m.address.village;
            info.mailingAlley = m.address.alley;
            info.mailingRoad = m.address.road;
            info.mailingSubDistrict = m.address.subDistrict;
            info.mailingDistrictName = m.address.districtName;
            info.mailingProvinceName = m.address.provinceName;
            info.mailingPostcode = m.address.postcode;
        }
        if (!m.cars.isEmpty()) {
            info.vin = m.cars.get(0).vin;
            info.carModel = m.cars.get(0).carModelName;
            info.carNumber = m.cars.get(0).licensePlate;
            info.carHas = String.valueOf(m.cars.size());
        }
        return info;
    }

    private RedemptionInfo redemptionInfo(Member m, String status, String title, String message) {
        RedemptionInfo info = new RedemptionInfo();
        info.messageResult = new MessageResult();
        info.messageResult.resultStatus = status;
        info.messageResult.messageTitle = title;
        info.messageResult.message = message;
        info.contentmessage = message;
        info.totalPoint = m == null ? 0 : m.points();
        return info;
    }

    private static OtpOutputInfo otp(boolean success, String message) {
        OtpOutputInfo out = new OtpOutputInfo();
        out.success = success;
        out.statusCode = success ? "200" : "400";
        out.returnMessage = message;
        return out;
    }

    private static RegisterOutputInfo registerOutput(String status, String message, UserInfo user) {
        RegisterOutputInfo out = new RegisterOutputInfo();
        out.statusCode = status;
        out.returnMessage = message;
        out.userInfo = user;
        return out;
    }

    private String registrationError(ToyotaAppRegisterInputInfo in) {
        if (in == null) {
            return "Registration details are missing";
        }
        String vin = blank(in.vin) ? null : in.vin.trim();
        return blank(in.firstName) || blank(in.lastName) ? "First name and last name are required"
                : !isMobile(in.mobile) ? "Mobile number must be 10 digits starting with 0"
                : in.birthDay == null ? "Birth date is required"
                : !blank(in.email) && !in.email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") ? "E-mail address " + in.email + " is not valid"
                : vin == null && blank(plate(in.licensePlate)) ? "A VIN or a licence plate is required"
                : vin != null && data.members.stream().flatMap(m -> m.cars.stream()).anyMatch(c -> vin.equalsIgnoreCase(c.vin)) ? "VIN " + vin + " is already registered"
                : null;
    }

    private List<HilightInfo> hilights(List<HilightInfo> source, String lastId, int maxRow) {
        List<HilightInfo> all = sorted(copies(source, HilightInfo.class).stream().filter(h -> !h.isDel).collect(Collectors.toList()), h -> h.hilightDisplayOrder);
        List<HilightInfo> items = page(all, h -> h.tmexHilightId, lastId, maxRow);
        items.forEach(h -> {
            h.rowNo = all.indexOf(h) + 1;
            h.rowCount = all.size();
        });
        return items;
    }

    /** The items after the one whose id is lastId (all when lastId is empty), at most maxRow of them (all when 0). */
    private static <T> List<T> page(List<T> all, Function<T, String> id, String lastId, int maxRow) {
        int from = 0;
        for (int i = 0; !blank(lastId) && i < all.size(); i++) {
            if (lastId.equals(id.apply(all.get(i)))) {
                from = i + 1;
            }
        }
        return all.subList(from, maxRow > 0 ? Math.min(all.size(), from + maxRow) : all.size());
    }

    private static <T> List<T> sorted(List<T> items, Function<T, Integer> order) {
        return items.stream().sorted(Comparator.comparing(order)).collect(Collectors.toList());
    }

    private PromotionInfo promotionAnyway(String promotionId) {
        return data.promotions.stream().filter(p -> p.promotionId.equals(promotionId)).findFirst().orElseThrow();
    }

    private static int redeemCount(Member m, PromotionInfo p) {
        return (int) m.redeems.stream().filter(r -> r.promotionId.equals(p.promotionId) && r.won).count();
    }

    private String code(int length) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return code.toString();
    }

    private static boolean isImage(byte[] bytes) {
        try {
            return ImageIO.read(new ByteArrayInputStream(bytes)) != null;
        } catch (IOException e) {
            return false;
        }
    }

    private static String noMember(String userInfoid) {
        return "No member with id " + userInfoid;
    }

    private static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("0\\d{9}");
    }

    /** A licence plate with its separators taken out (the app sends "-" when both parts are empty). */
    private static String plate(String licensePlate) {
        return licensePlate == null ? "" : licensePlate.replaceAll("[^\\p{L}\\p{N}]", "");
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
