// Stand-in for the app's back-end server: accounts (the app's LoginService, RegisterService and
// UserInfoService). Log in by password or SMS code, WeChat or QQ; SMS codes; register; check a code;
// reset the password; the user's detail, name, avatar and phone number; and moving an account of the
// older shop system ("dwt") or the older platform ("mjb") onto this one.
package com.velvovex.standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.velvovex.standin.StandInServer.Access.PUBLIC;
import static com.velvovex.standin.StandInServer.Access.USER;

final class AccountApi
{
    /** registerSource and authType: 1 WeChat, 2 QQ; a phone number account has 3. */
    private static final int WECHAT = 1;
    private static final int QQ = 2;
    private static final int MOBILE = 3;

    private final Store store;

    AccountApi(Store store)
    {
        this.store = store;
    }

    void register(StandInServer server)
    {
        server.route("GET", "user/login", PUBLIC, this::login);
        server.route("GET", "user/loginByTelAndVerifyCode", PUBLIC, this::loginByCode);
        server.route("GET", "user/authLogin", PUBLIC, this::authLogin);
        for (String path : new String[]{"user/sendVerifyCode", "user/sendMjbVerifyCode", "user/sendDwtVerifyCode"})
        {
            server.route("GET", path, PUBLIC, this::sendCode);
        }
        for (String path : new String[]{"user/verifyTel", "user/verifyMjbTel", "user/verifyDwtTel"})
        {
            server.route("GET", path, PUBLIC, this::verifyCode);
        }
        server.route("POST", "user/register", PUBLIC, this::registerAccount);
        for (String path : new String[]{"user/resetPassword", "user/resetMjbPassword", "user/resetDwtPassword"})
        {
            server.route("POST", path, PUBLIC, this::resetPassword);
        }
        server.route("GET", "user/detail", USER, call -> userInfo(call.user));
        server.route("GET", "user/logout", USER, this::logout);
        server.route("POST", "user/modifyTel", USER, this::modifyTel);
        server.route("POST", "user/modifyBaseInfo", USER, this::modifyBaseInfo);
        server.route("POST", "user/modifyAvatar", USER, this::modifyAvatar);
        server.route("POST", "user/upgradeByDwtTel", PUBLIC, this::upgradeByDwtTel);
        server.route("POST", "user/autoUpgradeByDwtTel", USER, this::autoUpgradeByDwtTel);
        server.route("POST", "user/upgradeByMjbTel", PUBLIC, this::upgradeByMjbTel);
        server.route("POST", "user/upgradeByMjbAuth", USER, this::upgradeByMjbAuth);
    }

    /** GET user/login?tel&password(md5)&countryCode -> LoginInfoResultBean. */
    private Object login(Call call)
    {
        String tel = call.requiredParam("tel");
        String password = call.requiredParam("password");
        Store.User user = store.userByTel(tel);
        if (user == null)
        {
            // An account of an older system logs in once here and is then asked to move over.
            user = accountFromLegacy(tel, password, call.param("countryCode"));
        }
        if (user == null || user.password.isEmpty() || !user.password.equalsIgnoreCase(password))
        {
            throw Fail.badRequest("手机号或密码错误");
        }
        return token(store.issueToken(user));
    }

    private Store.User accountFromLegacy(String tel, String password, String countryCode)
    {
        for (String kind : new String[]{"dwt", "mjb"})
        {
            Store.LegacyAccount legacy = store.legacyAccount(kind, tel);
            if (legacy != null && !legacy.migrated && legacy.password.equalsIgnoreCase(password))
            {
                Store.User user = store.newUser(tel, countryCode);
                user.password = password;
                user.registerSource = MOBILE;
                user.upgradeFlag = "dwt".equals(kind) ? Store.FLAG_CREATE : Store.FLAG_BIND;
                return user;
            }
        }
        return null;
    }

    /** GET user/loginByTelAndVerifyCode?countryCode&tel&verifyCode: a phone number new to the server gets an account. */
    private Object loginByCode(Call call)
    {
        String tel = call.requiredParam("tel");
        if (!store.smsCodeMatches(tel, null, call.param("verifyCode")))
        {
            throw Fail.badRequest("验证码错误");
        }
        store.useUpSmsCodes(tel);
        Store.User user = store.userByTel(tel);
        if (user == null)
        {
            user = store.newUser(tel, call.param("countryCode"));
            user.registerSource = MOBILE;
        }
        return token(store.issueToken(user));
    }

    /** GET user/authLogin?code&authType&accessToken&openId -> AuthLoginResultBean, or 20215 when no account is bound. */
    private Object authLogin(Call call)
    {
        int authType = call.requiredIntParam("authType");
        String identity = authType == WECHAT ? call.param("code") : call.param("openId");
        if ((authType != WECHAT && authType != QQ) || identity == null)
        {
            throw Fail.badRequest("授权信息不完整");
        }
        Store.User user = null;
        for (Store.User u : store.users.values())
        {
            if (identity.equals(authType == WECHAT ? u.weChatCode : u.qqOpenId))
            {
                user = u;
            }
        }
        if (user == null)
        {
            throw new Fail(Fail.AUTH_UNBOUND, "该账号未绑定手机号");
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("token", store.issueToken(user));
        bean.put("tel", user.tel);
        bean.put("code", nullToEmpty(call.param("code")));
        bean.put("openId", nullToEmpty(call.param("openId")));
        bean.put("accessToken", nullToEmpty(call.param("accessToken")));
        return bean;
    }

    /** GET user/send*VerifyCode?tel&countryCode&ip&usage: makes and keeps a code; the code itself goes by SMS, not in the answer. */
    private Object sendCode(Call call)
    {
        String tel = call.requiredParam("tel");
        store.makeSmsCode(tel, call.intParam("usage", 0));
        return "";
    }

    /** GET user/verify*Tel?countryCode&tel&verifyCode&usage: checks the code sent for that usage, leaving it valid for the next step. */
    private Object verifyCode(Call call)
    {
        String tel = call.requiredParam("tel");
        if (!store.smsCodeMatches(tel, call.intParam("usage", 0), call.param("verifyCode")))
        {
            throw Fail.badRequest("验证码错误");
        }
        return "";
    }

    /** POST user/register {tel, password, verifyCode, countryCode, authType, code, openId, accessToken} -> LoginInfoResultBean. */
    private Object registerAccount(Call call)
    {
        JsonObject body = call.json();
        String tel = Call.requiredStr(body, "tel");
        String password = Call.requiredStr(body, "password");
        if (!store.smsCodeMatches(tel, null, Call.str(body, "verifyCode")))
        {
            throw Fail.badRequest("验证码错误");
        }
        Store.User user = store.userByTel(tel);
        if (user != null && !user.password.isEmpty())
        {
            throw Fail.badRequest("该手机号已注册，请直接登录");
        }
        store.useUpSmsCodes(tel);
        if (user == null)
        {
            user = store.newUser(tel, Call.str(body, "countryCode"));
            user.registerSource = MOBILE;
        }
        user.password = password;
        int authType = Call.num(body, "authType", 0);
        if (authType == WECHAT && Call.str(body, "code") != null)
        {
            user.weChatCode = Call.str(body, "code");
            user.registerSource = WECHAT;
        }
        else if (authType == QQ && Call.str(body, "openId") != null)
        {
            user.qqOpenId = Call.str(body, "openId");
            user.registerSource = QQ;
        }
        return token(store.issueToken(user));
    }

    /** POST user/reset*Password {countryCode, tel, verifyCode, password} -> LoginInfoResultBean. */
    private Object resetPassword(Call call)
    {
        JsonObject body = call.json();
        String tel = Call.requiredStr(body, "tel");
        String password = Call.requiredStr(body, "password");
        Store.User user = store.userByTel(tel);
        if (user == null)
        {
            throw Fail.notFound("该手机号未注册");
        }
        if (!store.smsCodeMatches(tel, null, Call.str(body, "verifyCode")))
        {
            throw Fail.badRequest("验证码错误");
        }
        store.useUpSmsCodes(tel);
        user.password = password;
        return token(store.issueToken(user));
    }

    /** GET user/logout: the token the call names stops working. */
    private Object logout(Call call)
    {
        store.tokens.remove(call.param("token"));
        return "";
    }

    /** POST user/modifyTel {tel, verifyCode, countryCode} -> LoginInfoResultBean: the code went to the new number. */
    private Object modifyTel(Call call)
    {
        JsonObject body = call.json();
        String tel = Call.requiredStr(body, "tel");
        if (!store.smsCodeMatches(tel, null, Call.str(body, "verifyCode")))
        {
            throw Fail.badRequest("验证码错误");
        }
        Store.User other = store.userByTel(tel);
        if (other != null && other != call.user)
        {
            throw Fail.badRequest("该手机号已被其他账号使用");
        }
        store.useUpSmsCodes(tel);
        call.user.tel = tel;
        if (Call.str(body, "countryCode") != null)
        {
            call.user.countryCode = Call.str(body, "countryCode");
        }
        return token(store.issueToken(call.user));
    }

    /** POST user/modifyBaseInfo {name, avatarUrl}: the user's name and avatar, also on his clerk records. */
    private Object modifyBaseInfo(Call call)
    {
        JsonObject body = call.json();
        String name = Call.str(body, "name");
        String avatarUrl = Call.str(body, "avatarUrl");
        if (name != null)
        {
            call.user.name = name;
        }
        if (avatarUrl != null)
        {
            call.user.avatarUrl = avatarUrl;
        }
        for (Store.Clerk clerk : store.roles(call.user))
        {
            if (name != null)
            {
                clerk.name = name;
            }
            if (avatarUrl != null)
            {
                clerk.avatarUrl = avatarUrl;
            }
        }
        return "";
    }

    /** POST user/modifyAvatar {avatarUrl}. */
    private Object modifyAvatar(Call call)
    {
        String avatarUrl = Call.requiredStr(call.json(), "avatarUrl");
        call.user.avatarUrl = avatarUrl;
        for (Store.Clerk clerk : store.roles(call.user))
        {
            clerk.avatarUrl = avatarUrl;
        }
        return "";
    }

    /**
     * POST user/upgradeByDwtTel {tel, password} -> UpgradeByDwtTelResultBean: the older shop
     * system's account and its shop move onto the caller's account (or the account of that phone,
     * made now if there is none: upgradeType 2).
     */
    private Object upgradeByDwtTel(Call call)
    {
        JsonObject body = call.json();
        String tel = Call.requiredStr(body, "tel");
        Store.LegacyAccount legacy = legacy("dwt", tel, Call.requiredStr(body, "password"));
        Store.User user = call.user != null ? call.user : store.userByTel(tel);
        int upgradeType = 1;
        if (user == null)
        {
            user = store.newUser(tel, "");
            user.password = legacy.password;
            user.registerSource = MOBILE;
            upgradeType = 2;
        }
        migrate(legacy, user);
        return upgradeResult(user, upgradeType);
    }

    /** POST user/autoUpgradeByDwtTel {password}: the caller's own phone number in the older shop system. */
    private Object autoUpgradeByDwtTel(Call call)
    {
        Store.LegacyAccount legacy = legacy("dwt", call.user.tel, Call.requiredStr(call.json(), "password"));
        migrate(legacy, call.user);
        return upgradeResult(call.user, 2);
    }

    /** POST user/upgradeByMjbTel {countryCode, tel, password}: binds the older platform's account. */
    private Object upgradeByMjbTel(Call call)
    {
        JsonObject body = call.json();
        String tel = Call.requiredStr(body, "tel");
        Store.LegacyAccount legacy = legacy("mjb", tel, Call.requiredStr(body, "password"));
        Store.User user = call.user != null ? call.user : store.userByTel(tel);
        int upgradeType = 1;
        if (user == null)
        {
            user = store.newUser(tel, Call.str(body, "countryCode"));
            user.password = legacy.password;
            user.registerSource = MOBILE;
            upgradeType = 2;
        }
        migrate(legacy, user);
        return upgradeResult(user, upgradeType);
    }

    /** POST user/upgradeByMjbAuth {authType, code, openId, accessToken, password}: binds WeChat or QQ and sets the password. */
    private Object upgradeByMjbAuth(Call call)
    {
        JsonObject body = call.json();
        int authType = Call.num(body, "authType", 0);
        String identity = authType == WECHAT ? Call.str(body, "code") : Call.str(body, "openId");
        if ((authType != WECHAT && authType != QQ) || identity == null || identity.isEmpty())
        {
            throw Fail.badRequest("授权信息不完整");
        }
        Store.User user = call.user;
        user.password = Call.requiredStr(body, "password");
        if (authType == WECHAT)
        {
            user.weChatCode = identity;
        }
        else
        {
            user.qqOpenId = identity;
        }
        user.upgradeFlag = Store.FLAG_PLATFORM;
        if (user.mjbUid.isEmpty())
        {
            user.mjbUid = String.valueOf(user.id);
        }
        return upgradeResult(user, 1);
    }

    private Store.LegacyAccount legacy(String kind, String tel, String password)
    {
        Store.LegacyAccount legacy = store.legacyAccount(kind, tel);
        if (legacy == null || !legacy.password.equalsIgnoreCase(password))
        {
            throw Fail.badRequest("账号或密码错误");
        }
        if (legacy.migrated)
        {
            throw Fail.badRequest("该账号已升级");
        }
        return legacy;
    }

    /** The older account is used up; an older shop becomes a shop of this server, owned by the user. */
    private void migrate(Store.LegacyAccount legacy, Store.User user)
    {
        legacy.migrated = true;
        user.upgradeFlag = Store.FLAG_PLATFORM;
        if ("mjb".equals(legacy.kind))
        {
            user.mjbUid = String.valueOf(user.id);
            return;
        }
        Store.Shop shop = store.addShop(new Store.Shop());
        shop.name = legacy.shopName;
        shop.ownerUserId = user.id;
        shop.ownerName = user.name;
        shop.setupDate = System.currentTimeMillis();
        shop.openDate = shop.setupDate;
        shop.deadLine = shop.setupDate + ShopApi.TRIAL_MILLIS;
        shop.shopCode = String.valueOf(shop.id);
        Store.Clerk owner = store.newClerk(shop.id);
        owner.userId = user.id;
        owner.name = user.name.isEmpty() ? user.tel : user.name;
        owner.title = "店主";
        owner.permission = Store.OWNER;
    }

    private Object upgradeResult(Store.User user, int upgradeType)
    {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("tel", user.tel);
        bean.put("token", store.issueToken(user));
        bean.put("upgradeType", upgradeType);
        return bean;
    }

    /** UserInfoResultBean: permissionList[0] is the shop the app works in. */
    Map<String, Object> userInfo(Store.User user)
    {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", user.id);
        bean.put("permissionList", permissionList(user));
        bean.put("tel", user.tel);
        bean.put("avatarUrl", user.avatarUrl);
        bean.put("gcode", user.gcode);
        bean.put("uuid", user.uuid);
        bean.put("tag", user.tag);
        bean.put("countryCode", user.countryCode);
        bean.put("mjbUid", user.mjbUid);
        bean.put("name", user.name);
        bean.put("registerSource", user.registerSource);
        bean.put("upgradeFlag", upgradeFlag(user));
        return bean;
    }

    List<Map<String, Object>> permissionList(Store.User user)
    {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Clerk clerk : store.roles(user))
        {
            Map<String, Object> permission = new LinkedHashMap<>();
            permission.put("permission", clerk.permission);
            permission.put("shopId", clerk.shopId);
            list.add(permission);
        }
        return list;
    }

    /** A platform user without a shop whose phone still has a shop in the older shop system may bind it (4). */
    int upgradeFlag(Store.User user)
    {
        if (user.upgradeFlag == Store.FLAG_PLATFORM && store.roles(user).isEmpty())
        {
            Store.LegacyAccount legacy = store.legacyAccount("dwt", user.tel);
            if (legacy != null && !legacy.migrated)
            {
                return Store.FLAG_BIND_SHOP;
            }
        }
        return user.upgradeFlag;
    }

    private static Map<String, Object> token(String token)
    {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("token", token);
        return bean;
    }

    static String nullToEmpty(String s)
    {
        return s == null ? "" : s;
    }
}
