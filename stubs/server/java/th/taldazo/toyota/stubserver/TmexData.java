// Stand-in TMEX server (not the real one): the state it holds, loaded from one data file
// (stubs/server/tmex-data.json). Catalogue entries use the app's own soap.tmex classes, so the file's keys
// are those classes' Java field names; dates are "yyyy-MM-dd" or "yyyy-MM-dd HH:mm:ss".
package th.taldazo.toyota.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.CRC32;

import th.taldazo.toyota.soap.tmex.CarPointInfo;
import th.taldazo.toyota.soap.tmex.HilightInfo;
import th.taldazo.toyota.soap.tmex.MemberCardInfo;
import th.taldazo.toyota.soap.tmex.NotificationDetailInfo;
import th.taldazo.toyota.soap.tmex.PointFAQInfo;
import th.taldazo.toyota.soap.tmex.PromotionCategoryInfo;
import th.taldazo.toyota.soap.tmex.PromotionInfo;
import th.taldazo.toyota.soap.tmex.RedeemCarPointInfo;
import th.taldazo.toyota.soap.tmex.RedeemType;
import th.taldazo.toyota.soap.tmex.TermsAndConditionsInfo;
import th.taldazo.toyota.soap.tmex.TmexNewsInfo;
import th.taldazo.toyota.soap.tmex.TmexPopupImageInfo;
import th.taldazo.toyota.soap.tmex.TmexPromotionCatagoryInfo;
import th.taldazo.toyota.soap.tmex.TmexPromotionInfo;
import th.taldazo.toyota.soap.tmex.UserAddressInfo;
import th.taldazo.toyota.soap.tmex.UserInfo;

final class TmexData {

    static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Date.class, new TypeAdapter<Date>() {
                @Override
                public void write(JsonWriter out, Date value) throws IOException {
                    out.value(value == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(value));
                }

                @Override
                public Date read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    String text = in.nextString();
                    try {
                        return new SimpleDateFormat(text.length() == 10 ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss", Locale.US).parse(text);
                    } catch (ParseException e) {
                        throw new IOException("Bad date " + text, e);
                    }
                }
            })
            .registerTypeAdapter(RedeemType.class, new TypeAdapter<RedeemType>() {
                @Override
                public void write(JsonWriter out, RedeemType value) throws IOException {
                    out.value(value == null ? null : value.value());
                }

                @Override
                public RedeemType read(JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    return RedeemType.fromValue(in.nextString());
                }
            })
            .create();

    /** A member account: one mobile number may have several. Points live on the cars; the total is their sum. */
    static class Member {
        UserInfo user;
        UserAddressInfo address;
        MemberCardInfo card;
        List<CarPointInfo> cars = new ArrayList<>();
        List<Redeem> redeems = new ArrayList<>();
        String acceptedTermVersion;
        String notificationToken;
        String notificationDevice;

        int points() {
            return cars.stream().mapToInt(car -> car.point).sum();
        }
    }

    /** One redemption; cars holds how many points each car gave (or received). */
    static class Redeem {
        String redeemId;
        String promotionId;
        String redeemCode;
        int point;
        Date date;
        boolean won;
        List<RedeemCarPointInfo> cars = new ArrayList<>();
    }

    /** A notification for one member (userInfoid) or for everyone (userInfoid empty). */
    static class Notice {
        String userInfoid;
        NotificationDetailInfo info;
    }

    String termVersion;
    String termAndCondition;
    String privacyPolicy;
    List<TermsAndConditionsInfo> termsAndConditions = new ArrayList<>();
    boolean fixPopup;
    List<Member> members = new ArrayList<>();
    List<PromotionCategoryInfo> promotionCategories = new ArrayList<>();
    List<PromotionInfo> promotions = new ArrayList<>();
    List<TmexNewsInfo> news = new ArrayList<>();
    List<TmexPromotionCatagoryInfo> tmexPromotionCategories = new ArrayList<>();
    List<TmexPromotionInfo> tmexPromotions = new ArrayList<>();
    List<HilightInfo> hilightFirst = new ArrayList<>();
    List<HilightInfo> hilightSecond = new ArrayList<>();
    List<HilightInfo> hilightThird = new ArrayList<>();
    List<PointFAQInfo> faq = new ArrayList<>();
    List<Notice> notifications = new ArrayList<>();
    List<TmexPopupImageInfo> popups = new ArrayList<>();

    static TmexData load(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, TmexData.class);
        }
    }

    /** A number that changes whenever any of the state changes. */
    long checksum() {
        CRC32 crc = new CRC32();
        crc.update(GSON.toJson(this).getBytes(StandardCharsets.UTF_8));
        return crc.getValue();
    }

    Member member(String userInfoid) {
        return members.stream().filter(m -> m.user.userInfoid.equals(userInfoid)).findFirst().orElse(null);
    }

    Member memberByUserName(String userName) {
        return members.stream().filter(m -> m.user.userName.equalsIgnoreCase(String.valueOf(userName))).findFirst().orElse(null);
    }

    PromotionInfo promotion(String promotionId) {
        return promotions.stream().filter(p -> p.promotionId.equals(promotionId) && !p.isDel).findFirst().orElse(null);
    }
}
