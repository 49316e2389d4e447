package com.velvovex.r2;

import com.google.gson.JsonObject;
import com.velvovex.r2.datamanager.LoginInfoDataManager;
import com.velvovex.r2.httprequest.UserInfoResultDataManager;

import java.io.IOException;
import java.net.URLEncoder;

/**
 * The logged-in owner's shop as the customer tests need it, made through the stand-in server's API
 * as the app's other screens make it: items, cards, members and the cards an old member holds.
 */
public final class ShopCustomers {
    private final StandInSession session;
    private final String query;

    /** For the shop the app is logged in to (after StandInSession.startAsOwner). */
    public ShopCustomers(StandInSession session) {
        this.session = session;
        // The token and shop id are read once, here. A later login or shop change is not picked up
        // by this instance.
        this.query = "token=" + LoginInfoDataManager.getInstance().getToken()
                + "&shopId=" + UserInfoResultDataManager.getInstance().getShopId();
    }

    /** Calls path (with its own query, if any) for the shop; body: JSON or null. */
    public JsonObject call(String method, String path, String body) throws IOException {
        // A null body sends no form.
        String form = body == null ? null : "paramJ=" + URLEncoder.encode(body, "UTF-8");
        // The shop query is joined with "&" when path has its own query. For example,
        // "member/detail?memberId=5" becomes "member/detail?memberId=5&token=…&shopId=…".
        return session.call(method, path + (path.contains("?") ? "&" : "?") + query, form);
    }

    /** A new category with one item of that price (fen); returns the item's id. */
    public int addItem(String category, String item, long price) throws IOException {
        // Names go into the JSON as written, so they must hold no quote or backslash.
        int categoryId = call("POST", "admin/item/addCategory", "{\"categoryName\":\"" + category + "\"}")
                .getAsJsonObject("data").get("id").getAsInt();
        return call("POST", "admin/item/addItem", "{\"categoryId\":" + categoryId + ",\"itemName\":\"" + item
                + "\",\"price\":" + price + "}").getAsJsonObject("data").get("id").getAsInt();
    }

    /** A stored-value card with a discount (0.8 = 8折); returns its id. */
    public int addStoredCard(String name, float discountRate) throws IOException {
        // cardType 1 is the stored-value card. A float rate such as 0.8f is written as "0.8".
        return call("POST", "admin/member/addCardType", "{\"name\":\"" + name + "\",\"cardType\":1,\"discountRate\":"
                + discountRate + ",\"rechargeMoney\":100000}").getAsJsonObject("data").get("id").getAsInt();
    }

    /** A series card of quantity services of the item; returns its id. */
    public int addSeriesCard(String name, int itemId, int quantity) throws IOException {
        // cardType 2 is the series card, with one item and its service count.
        return call("POST", "admin/member/addCardType", "{\"name\":\"" + name + "\",\"cardType\":2,\"seriesItems\":[{\"itemId\":"
                + itemId + ",\"quantity\":" + quantity + "}]}").getAsJsonObject("data").get("id").getAsInt();
    }

    /** A member with this name, phone and source; returns his id. */
    public int addMember(String name, String tel, String source) throws IOException {
        return call("POST", "member/add", "{\"name\":\"" + name + "\",\"tel\":\"" + tel + "\",\"source\":\"" + source + "\"}")
                .getAsJsonObject("data").get("id").getAsInt();
    }

    /** Records the stored card with its balance (fen) that an old member holds. */
    public void recordStoredCard(int memberId, int cardId, long balance) throws IOException {
        call("POST", "member/oldMemberInput", "{\"memberId\":" + memberId + ",\"storedCardList\":[{\"cardCatgoryId\":"
                + cardId + ",\"balanceMoney\":" + balance + "}]}");
    }

    /** Records the series card an old member holds, with left services of the item left. */
    public void recordSeriesCard(int memberId, int cardId, int itemId, int left) throws IOException {
        call("POST", "member/oldMemberInput", "{\"memberId\":" + memberId + ",\"seriesCardList\":[{\"cardCatgoryId\":"
                + cardId + ",\"items\":[{\"itemId\":" + itemId + ",\"quantity\":" + left + "}]}]}");
    }

    /** The member as member/detail has him now. */
    public JsonObject member(int memberId) throws IOException {
        // The memberId is already in the path, so call joins the shop query with "&".
        return call("GET", "member/detail?memberId=" + memberId, null).getAsJsonObject("data");
    }
}
