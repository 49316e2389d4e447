// Stand-in for the app's back-end server: its data, kept in memory. Accounts, login tokens, the SMS
// codes it has sent, shops, the clerks of each shop (a user's role in a shop is his clerk record),
// requests to join a shop, and the accounts of the two older systems that users migrate from.
// Callers hold the lock of the store while they read or change it.
package com.velvovex.standin;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store
{
    static final int CLERK = 1;
    static final int MANAGER = 2;
    static final int OWNER = 3;

    /** UserInfoResultBean.upgradeFlag: 1 a platform account, 2 an older-system user to bind, 3 one to create. */
    static final int FLAG_PLATFORM = 1;
    static final int FLAG_BIND = 2;
    static final int FLAG_CREATE = 3;
    /** Reported, not stored: a platform user without a shop whose phone has a shop in the older shop system. */
    static final int FLAG_BIND_SHOP = 4;

    static final class User
    {
        int id;
        String tel = "";
        String countryCode = "";
        /** As the app sends it: the MD5 hex of the password; "" when the account has none yet. */
        String password = "";
        String name = "";
        String avatarUrl = "";
        String gcode = "";
        String uuid = "";
        String tag = "";
        String mjbUid = "";
        int registerSource;
        int upgradeFlag = FLAG_PLATFORM;
        String weChatCode = "";
        String qqOpenId = "";
    }

    static final class Shop
    {
        int id;
        String name = "";
        String address = "";
        int stateId;
        int cityId;
        int areaId;
        String headFigureUrl = "";
        float latitude;
        float longitude;
        int ownerUserId;
        String ownerName = "";
        long setupDate;
        long openDate;
        long deadLine;
        String shopCode = "";
        String dbCode = "";
        int renewStatus = 1;
        boolean bookOpen;
        String noticeContent = "";
        String noticeAppRoute = "";
        /** The shop's coin balance. */
        int jointCoin;
    }

    static final class Clerk
    {
        int id;
        int shopId;
        /** 0 while no account is bound to this clerk record. */
        int userId;
        String name = "";
        String nameNick = "";
        String title = "";
        String avatarUrl = "";
        long baseSalary;
        long entryTime;
        boolean entryTimeUpdated;
        float labourCommissionRate;
        float rechargeCommissionRate;
        int permission = CLERK;
        boolean resigned;
        /** The code an owner shows as a QR code so that a user can bind himself to this record. */
        String license = "";
    }

    static final class JoinApply
    {
        int id;
        int userId;
        int shopId;
        String content = "";
        long applyTime;
        /** 0 waiting, 1 accepted, 2 refused. */
        int status;
    }

    /** An account of one of the two older systems: "dwt" (with a shop) or "mjb" (a platform identity). */
    static final class LegacyAccount
    {
        String kind;
        String tel;
        String password;
        String shopName;
        boolean migrated;
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    /** tel -> usage -> the last code sent for that usage. */
    final Map<String, Map<Integer, String>> smsCodes = new HashMap<>();
    /** tel -> the last code sent to it, whatever the usage. */
    final Map<String, String> lastSmsCode = new HashMap<>();
    final Map<Integer, Shop> shops = new LinkedHashMap<>();
    final Map<Integer, Clerk> clerks = new LinkedHashMap<>();
    final Map<Integer, JoinApply> applies = new LinkedHashMap<>();
    final List<LegacyAccount> legacyAccounts = new ArrayList<>();
    final Location location;

    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1001;
    private int nextShopId = 10001;
    private int nextClerkId = 501;
    private int nextApplyId = 1;

    Store(Location location)
    {
        this.location = location;
    }

    User userByTel(String tel)
    {
        for (User user : users.values())
        {
            if (user.tel.equals(tel))
            {
                return user;
            }
        }
        return null;
    }

    User userByToken(String token)
    {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User newUser(String tel, String countryCode)
    {
        User user = new User();
        user.id = nextUserId++;
        user.tel = tel;
        user.countryCode = countryCode == null ? "" : countryCode;
        user.uuid = randomHex(16);
        users.put(user.id, user);
        return user;
    }

    String issueToken(User user)
    {
        String token = randomHex(32);
        tokens.put(token, user.id);
        return token;
    }

    String makeSmsCode(String tel, int usage)
    {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.computeIfAbsent(tel, k -> new HashMap<>()).put(usage, code);
        lastSmsCode.put(tel, code);
        return code;
    }

    /** With a usage, the code must be the one sent for it; without one (null), any live code of the phone counts. */
    boolean smsCodeMatches(String tel, Integer usage, String code)
    {
        Map<Integer, String> codes = smsCodes.get(tel);
        if (code == null || codes == null)
        {
            return false;
        }
        return usage == null ? codes.containsValue(code) : code.equals(codes.get(usage));
    }

    /** A code is used up by the step that it finally allows (login, register, reset, new phone). */
    void useUpSmsCodes(String tel)
    {
        smsCodes.remove(tel);
    }

    Shop addShop(Shop shop)
    {
        shop.id = nextShopId++;
        shops.put(shop.id, shop);
        return shop;
    }

    Clerk newClerk(int shopId)
    {
        Clerk clerk = new Clerk();
        clerk.id = nextClerkId++;
        clerk.shopId = shopId;
        clerk.entryTime = System.currentTimeMillis();
        clerks.put(clerk.id, clerk);
        return clerk;
    }

    JoinApply newApply()
    {
        JoinApply apply = new JoinApply();
        apply.id = nextApplyId++;
        applies.put(apply.id, apply);
        return apply;
    }

    /** The user's roles: his clerk records still on the job, in the order he got them. */
    List<Clerk> roles(User user)
    {
        List<Clerk> list = new ArrayList<>();
        for (Clerk clerk : clerks.values())
        {
            if (clerk.userId == user.id && !clerk.resigned && shops.containsKey(clerk.shopId))
            {
                list.add(clerk);
            }
        }
        return list;
    }

    Clerk role(User user, int shopId)
    {
        for (Clerk clerk : roles(user))
        {
            if (clerk.shopId == shopId)
            {
                return clerk;
            }
        }
        return null;
    }

    LegacyAccount legacyAccount(String kind, String tel)
    {
        for (LegacyAccount account : legacyAccounts)
        {
            if (account.kind.equals(kind) && account.tel.equals(tel))
            {
                return account;
            }
        }
        return null;
    }

    String randomHex(int length)
    {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < length)
        {
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        return sb.toString();
    }
}
