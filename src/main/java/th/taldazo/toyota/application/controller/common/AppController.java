/*
 * Keeps app state in preferences through BHPreference subclasses, with values stored as strings
 * and lists and objects stored as Gson JSON. Status.Notification holds hidden notification ids,
 * read resource ids, the badge count and a session start time. Its reCalculateNotificationBadge
 * takes a server notification list and removes hidden items, marks old or filtered items as read,
 * counts the rest that are unread, and writes that count both to storage and to the launcher
 * badge. Session holds login data and member info; check tells whether a full login is stored.
 */
package th.taldazo.toyota.application.controller.common;

import android.content.Context;
import android.provider.Settings;

import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.leolin.shortcutbadger.ShortcutBadger;

import th.co.elrimex.condition.BHPreference;
import th.co.elrimex.utility.BHUtility.Gson;
import th.taldazo.toyota.soap.tmex.ArrayOfNotificationDetailInfo;
import th.taldazo.toyota.soap.tmex.MemberCardInfo;
import th.taldazo.toyota.soap.tmex.MemberInfo;
import th.taldazo.toyota.soap.tmex.NotificationDetailInfo;

public class AppController {

    public static class Status {

        /**
         * Returns the device's ANDROID_ID from secure settings.
         */
        public static String getDeviceID(Context context) {
            return Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }

        public static class Notification extends BHPreference<Notification.Key> {

            private static Notification instance;
            /**
             * Kept so reCalculateNotificationBadge can pass it to the launcher badge call.
             */
            public Context context;

            Notification(Context context) {
                super(context);
                this.context = context;
            }

            /**
             * Get instance from application context.
             *
             * @param context used as context of application.
             * @return notification instance.
             */
            public static synchronized Notification getInstance(Context context) {
                // Only the first context passed creates the instance; later calls return that same
                // instance whatever context they pass.
                if (Notification.instance == null) {
                    synchronized (Session.class) {
                        Notification.instance = new Notification(context);
                    }
                }

                return Notification.instance;
            }

            public void addHiddenItemId(Integer notificationId) {
                List<Integer> items;
                // Appends to the stored JSON list, or to a new empty one, without removing
                // duplicates, so adding id 5 twice stores [5,5].
                if (super.hasValue(Key.HIDDEN_LIST)) {
                    items = Gson.getInstance().fromJson(super.getValue(Key.HIDDEN_LIST), new TypeToken<List<Integer>>() {
                    }.getType());
                } else {
                    items = new ArrayList<>();
                }

                items.add(notificationId);
                super.setValue(Key.HIDDEN_LIST, Gson.getInstance().toJson(items));
            }

            public List<Integer> getHiddenList() {
                List<Integer> items = Gson.getInstance().fromJson(super.getValue(Key.HIDDEN_LIST), new TypeToken<List<Integer>>() {
                }.getType());
                // Falls back to an empty list when parsing yields null, so callers can call
                // contains without a null check.
                if (items == null) items = new ArrayList<>();
                return items;
            }

            public List<String> getReadList() {
                List<String> items = Gson.getInstance().fromJson(super.getValue(Key.READ_LIST), new TypeToken<List<String>>() {
                }.getType());
                if (items == null) items = new ArrayList<>();
                return items;
            }

            public void addReadItemId(String noticeResourceId) {

                List<String> items;
                if (super.hasValue(Key.READ_LIST)) {
                    items = Gson.getInstance().fromJson(super.getValue(Key.READ_LIST), new TypeToken<List<String>>() {
                    }.getType());
                } else {
                    items = new ArrayList<>();
                }

                items.add(noticeResourceId);
                // Unlike the hidden list, the read list goes through a HashSet, so adding "a" to
                // ["a","b"] still stores two entries, and the order is not kept.
                Set<String> newItems = new HashSet<>(items);
                super.setValue(Key.READ_LIST, Gson.getInstance().toJson(newItems));
            }

            public void setNotificationBadgeCount(int num) {
                super.setValue(Key.NOTIFICATION_COUNT, String.valueOf(num));
            }

            public Integer getNotificationBadgeCount() {
                try {
                    // If the stored text is not a number, parseInt throws and 0 is returned
                    // instead.
                    return Integer.parseInt(super.getValue(Key.NOTIFICATION_COUNT));
                } catch (Exception ex) {
                    return 0;
                }
            }

            public Integer increaseNotificationBadgeCount(int step) {
                try {
                    // For example, a stored "3" with step 1 saves and returns 4; any exception
                    // while saving returns 0.
                    int num = getNotificationBadgeCount() + step;
                    super.setValue(Key.NOTIFICATION_COUNT, String.valueOf(num));
                    return num;
                } catch (Exception ex) {
                    return 0;
                }
            }

            public Integer decreaseNotificationBadgeCount(int step) {
                try {
                    // For example, a stored "5" with step 2 saves and returns 3.
                    int num = getNotificationBadgeCount() - step;
                    super.setValue(Key.NOTIFICATION_COUNT, String.valueOf(num));
                    return num;
                } catch (Exception ex) {
                    return 0;
                }
            }

            public Date getSessionStartDate() {
                long session_start_time;
                // The first call records the current time as the session start and saves it; later
                // calls read back that stored millisecond value until the key is cleared.
                if (super.hasValue(Key.SESSION_START_DATE)) {
                    session_start_time = Long.parseLong(super.getValue(Key.SESSION_START_DATE));
                } else {
                    session_start_time = new Date().getTime();
                    super.setValue(Key.SESSION_START_DATE, String.valueOf(session_start_time));
                }
                Date session_started_date = new Date();
                session_started_date.setTime(session_start_time);
                return session_started_date;
            }

            public ArrayOfNotificationDetailInfo filterNotificationHiddenList(ArrayOfNotificationDetailInfo notification, boolean filterLibraryLink) {
                // Replaces a null list with an empty one so the loop in
                // reCalculateNotificationBadge can iterate it.
                if (notification.notificationDetailInfo == null) {
                    notification.notificationDetailInfo = new ArrayList<>();
                }

                notification = reCalculateNotificationBadge(notification, filterLibraryLink);

                return notification;
            }

            /**
             * Mutates and returns the same object. Hidden items are removed from it; items that
             * are old, or that are library links when filterLibraryLink is true, are marked read
             * but kept in the list. The count of remaining unread items becomes the badge.
             */
            public ArrayOfNotificationDetailInfo reCalculateNotificationBadge(ArrayOfNotificationDetailInfo notification, boolean filterLibraryLink) {
                Integer count = 0;
                List<NotificationDetailInfo> unshowItems = new ArrayList<>();
                List<Integer> hiddenList = getHiddenList();
                List<String> readList = getReadList();
                for (NotificationDetailInfo item : notification.notificationDetailInfo) {
                    // Hidden items are only collected here and removed after the loop, since
                    // removing inside a for-each would throw ConcurrentModificationException.
                    if (hiddenList.contains(item.notificationID)) {
                        unshowItems.add(item);
                    } else if (getSessionStartDate().after(item.createDate) || (filterLibraryLink && item.linkType == 0)) {
                        addReadItemId(item.resourceID);
                    } else {
                        // For example, with three items where one is hidden, one predates the
                        // session and one is new and unread, the list shrinks to two and the badge
                        // becomes 1.
                        if (!readList.contains(item.resourceID)) {
                            count += 1;
                        }
                    }
                }
                notification.notificationDetailInfo.removeAll(unshowItems);
                setNotificationBadgeCount(count);
                setNotificationBadge(context, count);
                return notification;
            }

            enum Key {
                HIDDEN_LIST,
                READ_LIST,
                NOTIFICATION_COUNT,
                SESSION_START_DATE
            }

        }

    }

    /**
     * Pushes the count to the launcher icon through ShortcutBadger; any exception from it reaches
     * the caller.
     */
    public static void setNotificationBadge(Context context, int count) {
        try{
            ShortcutBadger.applyCount(context, count);
        }
        catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Session information to use as status of application.
     */
    public static class Session extends BHPreference<Session.Key> {

        /**
         * current session instance.
         */
        private static Session instance;

        /**
         * Instantiates a new instance with specified application and
         * store context.
         *
         * @param context used as context of application.
         */
        private Session(Context context) {
            super(context);
        }

        /**
         * Get instance from application context.
         *
         * @param context used as context of application.
         * @return session instance.
         */
        public static synchronized Session getInstance(Context context) {
            // Single shared instance, created from the first context passed.
            if (Session.instance == null) {
                synchronized (Session.class) {
                    Session.instance = new Session(context);
                }
            }

            return Session.instance;
        }

        public Boolean check() {
            // Card info is not required here; getPoint returns null only when no point value is
            // stored.
            return (getUsername() != null
                    && getUserInfoID() != null
                    && getMemberInfo() != null
                    && getPoint() != null
            );
        }

        public void set(MemberInfo memberInfo) {
            super.setValue(Key.MEMBER_INFO, Gson.getInstance().toJson(memberInfo));
        }

        public void set(String username, String userInfoId, MemberInfo memberInfo, MemberCardInfo cardInfo, Integer point) {
            super.setValue(Key.USERNAME, username);
            super.setValue(Key.USERINFO_ID, userInfoId);
            super.setValue(Key.MEMBER_INFO, Gson.getInstance().toJson(memberInfo));
            super.setValue(Key.CARD_INFO, Gson.getInstance().toJson(cardInfo));
            // Stored as plain number text; thousands formatting is applied only when it is read
            // back in getPoint.
            super.setValue(Key.POINT, String.valueOf(point));
        }

        public void set(MemberInfo memberInfo, MemberCardInfo cardInfo, Integer point) {
            super.setValue(Key.MEMBER_INFO, Gson.getInstance().toJson(memberInfo));
            super.setValue(Key.CARD_INFO, Gson.getInstance().toJson(cardInfo));
            super.setValue(Key.POINT, String.valueOf(point));
        }

        public void setPoint(Integer point) {
            super.setValue(Key.POINT, String.valueOf(point));
        }

        public void setIsUnreadTerm(Boolean isUnreadTerm) {
            // The argument must not be null, since toString is called on it.
            super.setValue(Key.IS_UNREAD_TERM, isUnreadTerm.toString());

        }

        public String getUserInfoID() {
            return super.hasValue(Key.USERINFO_ID) ? super.getValue(Key.USERINFO_ID) : null;
        }

        public String getUsername() {
            return super.hasValue(Key.USERNAME) ? super.getValue(Key.USERNAME) : null;
        }

        public MemberInfo getMemberInfo() {
            return super.hasValue(Key.MEMBER_INFO) ? Gson.getInstance().fromJson(super.getValue(Key.MEMBER_INFO), MemberInfo.class) : null;
        }

        public MemberCardInfo getCardInfo() {
            return super.hasValue(Key.CARD_INFO) ? Gson.getInstance().fromJson(super.getValue(Key.CARD_INFO), MemberCardInfo.class) : null;
        }

        public String getPoint() {
            // For example, a stored "12345" returns "12,345", and "1500.7" is rounded to "1,501".
            return super.hasValue(Key.POINT) ? new DecimalFormat("#,###").format(Double.parseDouble(super.getValue(Key.POINT))) : null;
        }

        /**
         * The stored flag, or true when none is stored yet, so a first login goes through the terms.
         */
        public Boolean getIsUnreadTerm() {
            Boolean isUnreadTerm = true;
            if (super.hasValue(Key.IS_UNREAD_TERM)) {
                // Any stored text other than "true", ignoring case, yields false.
                isUnreadTerm = Boolean.valueOf(super.getValue(Key.IS_UNREAD_TERM));
            }
            return isUnreadTerm;
        }

        /**
         * Clear all session's information.
         */
        public void clear() {
            super.clearAll();
        }

        /**
         * Clear the session's authentication information.
         */
        public void clearAuthentication() {
            // Removes only the login data; IS_UNREAD_TERM stays, so the terms state survives a
            // logout, unlike with clear.
            super.clearValue(Key.USERNAME);
            super.clearValue(Key.USERINFO_ID);
            super.clearValue(Key.MEMBER_INFO);
            super.clearValue(Key.CARD_INFO);
            super.clearValue(Key.POINT);
        }

        /**
         * Session information keys.
         */
        enum Key {

            USERNAME,
            USERINFO_ID,
            MEMBER_INFO,
            CARD_INFO,
            POINT,
            IS_UNREAD_TERM

        }

    }


}
