// Stand-in for the app's back-end server: its data, kept in memory. Accounts, login tokens, the SMS
// codes it has sent, shops, the clerks of each shop (a user's role in a shop is his clerk record),
// requests to join a shop, and the accounts of the two older systems that users migrate from; the
// shops' service categories, booking settings, bookings and the periods clerks take no bookings;
// members and their cards, the shops' items, the cashier's orders and the clerks' salary sheets.
// Callers hold the lock of the store while they read or change it.
package com.velvovex.standin;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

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
        /** Certification: business licence number, owner's identity card number, audit state. */
        String businessLicense = "";
        String identityCard = "";
        int auditStatus;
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

    // Appointments (BookApi) and the item categories they are made for (ItemApi).

    /** A service category of a shop, with how long one service of it takes. */
    static final class Category
    {
        int id;
        int shopId;
        String name = "";
        int serviceMinutes;
        /** Place in the shop's list of categories (ItemApi). */
        int sequence;
    }

    /** A shop's booking settings; whether it takes bookings at all is Shop.bookOpen. */
    static final class BookConfig
    {
        int serviceMinutes = 60;
        /** Business hours, in minutes after midnight. */
        int dayBegin = 9 * 60;
        int dayEnd = 21 * 60;
        /** How many customers the shop serves at the same time. */
        int peoplelimit = 1;
        /** How many days ahead, today included, a booking can be made. */
        int daylimit = 7;
        /** Whether the app rings for a new booking. */
        boolean ringOpen = true;
    }

    /** One category of a booking and the clerk who serves it (0: not chosen). */
    static final class BookItem
    {
        int categoryId;
        int clerkId;
        int extendDemand;
    }

    static final class Book
    {
        /** AppointMentBookBean.bookStatus: booked; refused (2) and cancelled (3) as the app names them. */
        static final int BOOKED = 1;
        static final int REFUSED = 2;
        static final int CANCELED = 3;

        int id;
        int shopId;
        int memberId;
        String bookerName = "";
        String bookerTel = "";
        String remark = "";
        String mitoPictureUrl = "";
        long serviceTimeBegin;
        long serviceTimeEnd;
        int quantity = 1;
        int extendDemand;
        int bookStatus = BOOKED;
        List<BookItem> items = new ArrayList<>();
        /** The users of the shop who have seen this booking in the day's list. */
        Set<Integer> readBy = new HashSet<>();
    }

    /** Some clerks of a shop take no bookings on one day (its midnight, in ms) from begin to end minutes. */
    static final class RetainPeriod
    {
        int shopId;
        long day;
        int begin;
        int end;
        List<Integer> clerkIds = new ArrayList<>();
    }

    final Map<Integer, Category> categories = new LinkedHashMap<>();
    final Map<Integer, BookConfig> bookConfigs = new HashMap<>();
    final Map<Integer, Book> books = new LinkedHashMap<>();
    final List<RetainPeriod> retainPeriods = new ArrayList<>();
    private int nextCategoryId = 301;
    private int nextBookId = 7001;

    Category newCategory(int shopId)
    {
        Category category = new Category();
        category.id = nextCategoryId++;
        category.shopId = shopId;
        category.sequence = category.id;
        categories.put(category.id, category);
        return category;
    }

    BookConfig bookConfig(int shopId)
    {
        return bookConfigs.computeIfAbsent(shopId, k -> new BookConfig());
    }

    Book newBook(int shopId)
    {
        Book book = new Book();
        book.id = nextBookId++;
        book.shopId = shopId;
        books.put(book.id, book);
        return book;
    }

    // Members and their cards, the items a shop sells (ItemApi), the cashier's orders (CashierApi)
    // and the clerks' salary sheets (SalaryApi).

    /** A customer of a shop. discountRate 1 = no discount (0.85 = 8.5折); money in fen. */
    static final class Member
    {
        int id;
        int shopId;
        String name = "";
        String tel = "";
        String remarks = "";
        String levelName = "";
        float discountRate = 1f;
        long created;
        String avatarUrl = "";
        String cardNo = "";
        String source = "";
        int minaUid;
        /** The birthday: 0 gregorian, 1 lunar; birDay 0 = none given. */
        int birCalendar;
        int birMonth;
        int birDay;
        List<StoredCard> storedCards = new ArrayList<>();
        List<SeriesCard> seriesCards = new ArrayList<>();
        /** Free services given to the member: item id -> how many are left. */
        Map<Integer, Integer> gifts = new LinkedHashMap<>();
        /** The stamps he holds now (MarketApi). */
        int stamps;
    }

    /** A stored-value card of a member; its balance pays the "会员卡余额" pay type (100). */
    static final class StoredCard
    {
        int id;
        String name = "";
        int cardCategoryId;
        long balance;
        /** All the money ever put on the card (its opening balance and top-ups), and when it was opened. */
        long recharged;
        long created;
    }

    /** A series (count) card of a member: so many services of some items, until validDate (ms as text; "" = no end). */
    static final class SeriesCard
    {
        int id;
        String name = "";
        int cardCategoryId;
        int levelId;
        String validDate = "";
        List<SeriesItem> items = new ArrayList<>();
        long created;
    }

    static final class SeriesItem
    {
        int id;
        int itemId;
        String itemName = "";
        int totalQuantity;
        int leftQuantity;
        long unitPrice;
    }

    /** A service item of a shop, inside one of its categories; price in fen; discountType 0 = no member discount. */
    static final class Item
    {
        int id;
        int shopId;
        int categoryId;
        String name = "";
        long price;
        int discountType = 1;
        boolean defaultItem;
        /** Place inside its category (ItemApi); a deleted item is no longer sold but old orders keep it. */
        int sequence;
        boolean deleted;
    }

    /** One item line of an order: quantity served, of which freeQuantity gifts and seriesQuantity card uses. */
    static final class OrderItem
    {
        int itemId;
        String itemName = "";
        long itemMoney;
        int quantity;
        int freeQuantity;
        int seriesQuantity;
        /** This line's share of what the order was paid (its performance), in fen. */
        long payMoney;
        List<Integer> clerkIds = new ArrayList<>();
        List<Integer> appointClerkIds = new ArrayList<>();
        /** Commissions the owner set by hand on this line (clerk id -> money in fen, and the rate shown with it, a fraction). */
        Map<Integer, Long> commissionMoney = new HashMap<>();
        Map<Integer, Double> commissionRate = new HashMap<>();
    }

    static final class OrderPay
    {
        int payType;
        long payMoney;
    }

    /** A sale the cashier took: totalMoney at list price, payMoney what was paid in all. */
    static final class Order
    {
        int id;
        int shopId;
        int cashierId;
        int memberId;
        long totalMoney;
        long payMoney;
        long payTime;
        long created;
        String remarks = "";
        boolean deleted;
        List<OrderItem> items = new ArrayList<>();
        List<OrderPay> pays = new ArrayList<>();
        List<String> couponCodes = new ArrayList<>();
    }

    /**
     * A clerk's commission rule (CommissionRuleApi): baseCommission a fixed amount in fen for each
     * service or sale when at least 1, else a fraction of the performance; appointCommission the
     * same, in its place where the customer asked for him (hasAppointCommission); the extra
     * commission (card sales) is kept as it is set.
     */
    static final class CommissionRule
    {
        int id;
        double baseCommission;
        boolean hasAppointCommission;
        double appointCommission;
        boolean hasExtraCommission;
        double extraCommission;
    }

    /**
     * A manager's bonus: managerExtraCommission (a fraction) of the shop's performance in the cycle
     * (cycleType 1 a month, 2 a quarter, 3 a year) once it reaches targetMoney (fen); performanceType
     * 1 the shop's income, 2 its income less card sales plus what cards paid.
     */
    static final class ManagerRule
    {
        int id;
        int cycleType = 1;
        int performanceType = 1;
        long targetMoney;
        double managerExtraCommission;
    }

    /**
     * A clerk's rules: on card sales; on labour one for all items (labour), one per category or one
     * per item, of which the kind saved last stands (sameOfCategorys, and per category sameOfItems);
     * and a manager's bonus.
     */
    static final class ClerkRules
    {
        CommissionRule recharge;
        CommissionRule labour;
        boolean sameOfCategorys = true;
        final Map<Integer, CommissionRule> categories = new HashMap<>();
        final Map<Integer, Boolean> sameOfItems = new HashMap<>();
        final Map<Integer, CommissionRule> items = new HashMap<>();
        ManagerRule manager;
    }

    int newRuleId()
    {
        return nextRuleId++;
    }

    ClerkRules rules(int clerkId)
    {
        return rules.computeIfAbsent(clerkId, k -> new ClerkRules());
    }

    /** The labour rule that stands for the clerk's services of an item of a category; null: none (his labourCommissionRate then). */
    CommissionRule labourRule(int clerkId, int categoryId, int itemId)
    {
        ClerkRules rules = this.rules.get(clerkId);
        if (rules == null || rules.sameOfCategorys)
        {
            return rules == null ? null : rules.labour;
        }
        return rules.sameOfItems.getOrDefault(categoryId, true) ? rules.categories.get(categoryId) : rules.items.get(itemId);
    }

    /**
     * A coupon a customer got from the shop's marketing (outside this server): so much off
     * (reduceMoney) an order of at least fullPrice, from begin to end (ms); accountId is the order
     * that used it (0: not used yet).
     */
    static final class Coupon
    {
        int id;
        int shopId;
        String code = "";
        int type = 1;
        long begin;
        long end;
        long fullPrice;
        long reduceMoney;
        int accountId;
    }

    /** A quick payment (superAccount) taken without items; accountId is the order that filled it in (0: not yet). */
    static final class InstantOrder
    {
        int id;
        int shopId;
        int cashierId;
        long payMoney;
        int payType;
        long created;
        int accountId;
    }

    InstantOrder newInstantOrder(int shopId)
    {
        InstantOrder order = new InstantOrder();
        order.id = nextInstantOrderId++;
        order.shopId = shopId;
        order.created = System.currentTimeMillis();
        instantOrders.put(order.id, order);
        return order;
    }

    /**
     * A clerk's salary sheet for the time from start to end. An open sheet (status OPEN, end 0)
     * grows with the orders until the owner confirms it (SETTLED); its figures are then fixed.
     */
    static final class Salary
    {
        static final int OPEN = 1;
        static final int SETTLED = 3;

        int id;
        int shopId;
        int clerkId;
        long start;
        long end;
        int confirmStatus = OPEN;
        long baseSalary;
        long overtimeSalary;
        long rewardSalary;
        long otherSalary;
        long absenceSalary;
        long punishSalary;
        long otherDecreaseSalary;
        long labourPerformance;
        long labourCommission;
        long rechargePerformance;
        long rechargeCommission;
        long managerExtraCommission;
    }

    final Map<Integer, Member> members = new LinkedHashMap<>();
    final Map<Integer, Item> items = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Salary> salaries = new LinkedHashMap<>();
    final Map<Integer, InstantOrder> instantOrders = new LinkedHashMap<>();
    final Map<String, Coupon> coupons = new LinkedHashMap<>();
    /** The commission rules of each clerk that has some (clerk id -> rules). */
    final Map<Integer, ClerkRules> rules = new HashMap<>();
    private int nextRuleId = 8001;
    private int nextInstantOrderId = 7001;
    private int nextMemberId = 2001;
    private int nextCardId = 4001;
    private int nextItemId = 801;
    private int nextOrderId = 90001;
    private int nextSalaryId = 601;

    Member newMember(int shopId)
    {
        Member member = new Member();
        member.id = nextMemberId++;
        member.shopId = shopId;
        member.created = System.currentTimeMillis();
        members.put(member.id, member);
        return member;
    }

    int newCardId()
    {
        return nextCardId++;
    }

    Item newItem(int shopId, int categoryId)
    {
        Item item = new Item();
        item.id = nextItemId++;
        item.shopId = shopId;
        item.sequence = item.id;
        item.categoryId = categoryId;
        items.put(item.id, item);
        return item;
    }

    Order newOrder(int shopId)
    {
        Order order = new Order();
        order.id = nextOrderId++;
        order.shopId = shopId;
        order.created = System.currentTimeMillis();
        orders.put(order.id, order);
        return order;
    }

    /**
     * The clerk's open salary sheet; a new one starts where the last confirmed one ended (or at his
     * entry). A clerk who has left gets no new sheet: his last one is given.
     */
    Salary openSalary(Clerk clerk)
    {
        long start = clerk.entryTime;
        Salary last = null;
        for (Salary salary : salaries.values())
        {
            if (salary.clerkId == clerk.id && salary.confirmStatus == Salary.OPEN)
            {
                return salary;
            }
            if (salary.clerkId == clerk.id)
            {
                start = Math.max(start, salary.end);
                last = salary;
            }
        }
        if (clerk.resigned && last != null)
        {
            return last;
        }
        Salary salary = new Salary();
        salary.id = nextSalaryId++;
        salary.shopId = clerk.shopId;
        salary.clerkId = clerk.id;
        salary.start = start;
        salary.baseSalary = clerk.baseSalary;
        salaries.put(salary.id, salary);
        return salary;
    }

    // Card types (CardTypeApi), the free services given to members (GiftApi) and the customer
    // sources a shop keeps (MemberApi).

    /** A card a shop sells: cardType 1 stored value, 2 series (count) card; money in fen. */
    static final class CardType
    {
        int id;
        int shopId;
        String name = "";
        int cardType;
        float discountRate = 1f;
        long rechargeMoney;
        long bestowMoney;
        String remarks = "";
        int validMonths;
        boolean available = true;
        /** Series card: item id -> how many services of it the card holds. */
        Map<Integer, Integer> seriesItems = new LinkedHashMap<>();
    }

    /**
     * Services given to a member at once: giftItemSource 1 with a card top-up, 2 for stamps, 3
     * given free, 4 with an old member's cards and 5 the gifts he held when he was recorded (for 3 to 5
     * giftSourceId is the gift's own id).
     */
    static final class Gift
    {
        int id;
        int shopId;
        int memberId;
        int source;
        int sourceId;
        long created;
        int cashierClerkId;
        List<Integer> clerkIds = new ArrayList<>();
        /** item id -> quantity given. */
        Map<Integer, Integer> items = new LinkedHashMap<>();
    }

    final Map<Integer, CardType> cardTypes = new LinkedHashMap<>();
    final Map<Integer, Gift> gifts = new LinkedHashMap<>();
    /** shop id -> the customer sources the shop added. */
    final Map<Integer, List<String>> memberSources = new HashMap<>();
    private int nextCardTypeId = 51;
    private int nextGiftId = 3001;

    CardType newCardType(int shopId)
    {
        CardType type = new CardType();
        type.id = nextCardTypeId++;
        type.shopId = shopId;
        cardTypes.put(type.id, type);
        return type;
    }

    /** Records a gift and adds its services to what the member holds. */
    Gift newGift(Member member, int source, Map<Integer, Integer> items)
    {
        Gift gift = new Gift();
        gift.id = nextGiftId++;
        gift.shopId = member.shopId;
        gift.memberId = member.id;
        gift.source = source;
        gift.sourceId = gift.id;
        gift.created = System.currentTimeMillis();
        gift.items.putAll(items);
        for (Map.Entry<Integer, Integer> item : items.entrySet())
        {
            member.gifts.merge(item.getKey(), item.getValue(), Integer::sum);
        }
        gifts.put(gift.id, gift);
        return gift;
    }

    // How a shop takes payments (PayTypeApi): each pay type on or off, and its receiving entry (a
    // QR code image for Alipay and WeChat, the bound Dianping shop code for group-buy coupons).

    /** The shop's setting of one pay type; entry 0 = no receiving entry in use. */
    static final class PayTypeSetting
    {
        boolean open = true;
        int entry;
        String entryCode = "";
    }

    /** A shop listed on Dianping, which a shop binds to check its group-buy coupons. */
    static final class DpShop
    {
        String dpCode = "";
        String shopName = "";
        String address = "";
        String mainRegionName = "";
        String phoneNo = "";
        String phoneNo2 = "";
        String defaultPic = "";
    }

    /** shop id -> pay type -> its setting. */
    final Map<Integer, Map<Integer, PayTypeSetting>> payTypeSettings = new HashMap<>();
    /** Dianping shop code -> the shop. */
    final Map<String, DpShop> dpShops = new LinkedHashMap<>();

    PayTypeSetting payTypeSetting(int shopId, int payType)
    {
        return payTypeSettings.computeIfAbsent(shopId, k -> new HashMap<>())
                .computeIfAbsent(payType, k -> new PayTypeSetting());
    }

    // Card top-ups and card sales to members (MemberApi: account/recharge, account/memberList).

    /**
     * A card sold to a member or topped up: cardType 1 puts rechargeMoney (and bestowMoney given on
     * top) on his stored card, 2 opens a series card; rechargeMoney is what he paid (pays).
     */
    static final class Recharge
    {
        int id;
        int shopId;
        int cashierId;
        int memberId;
        int cardTypeId;
        String cardName = "";
        int cardType;
        long rechargeMoney;
        long bestowMoney;
        long payTime;
        long created;
        String remarks = "";
        List<OrderPay> pays = new ArrayList<>();
        List<Integer> clerkIds = new ArrayList<>();
        List<Integer> appointClerkIds = new ArrayList<>();
    }

    final Map<Integer, Recharge> recharges = new LinkedHashMap<>();

    /** A new card sale; it takes its id from the orders' ids (both are the shop's accounts). */
    Recharge newRecharge(int shopId)
    {
        Recharge recharge = new Recharge();
        recharge.id = nextOrderId++;
        recharge.shopId = shopId;
        recharge.created = System.currentTimeMillis();
        recharges.put(recharge.id, recharge);
        return recharge;
    }
}
