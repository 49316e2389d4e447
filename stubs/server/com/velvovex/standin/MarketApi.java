// Stand-in for the app's back-end server: the shop's marketing tools (the app's StampService,
// MemberPhotoService, PosterService and WaterMarkService): members' stamps (collect, take back,
// exchange for free services) and the stamp switch, the customer photos (客照) and the posters a
// shop made, and the shop's photo watermark styles.
package com.velvovex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.velvovex.standin.StandInServer.Access.ADMIN;
import static com.velvovex.standin.StandInServer.Access.SHOP;

final class MarketApi
{
    /** GiftsBean.giftItemSource of services got for stamps. */
    static final int SOURCE_STAMP = 2;
    /** The watermark designs the app has templates for (static.example/r2_assets/watermark/<designId>/template.json). */
    private static final int[] WATERMARK_DESIGNS = {1};

    /** What happened to a member's stamps (he holds Store.Member.stamps now). */
    private static final class StampCard
    {
        final List<Map<String, Object>> log = new ArrayList<>();
    }

    private static final class Photo
    {
        int id;
        int shopId;
        int type;
        String imgUrl = "";
        long created;
    }

    private static final class Poster
    {
        int id;
        int shopId;
        int templateId;
        String imgUrl = "";
        long made;
    }

    private static final class WaterMarkStyle
    {
        int id;
        int designId;
        List<String> contents = new ArrayList<>();
        String showImgUrl = "";
        String useImgUrl = "";
        boolean isDefault;
    }

    private final Store store;
    private final Map<Integer, StampCard> stampCards = new HashMap<>();
    private final Map<Integer, Boolean> stampOpen = new HashMap<>();
    private final Map<Integer, Photo> photos = new LinkedHashMap<>();
    private final Map<Integer, Poster> posters = new LinkedHashMap<>();
    private final Map<Integer, List<WaterMarkStyle>> waterMarkStyles = new HashMap<>();
    private int nextPhotoId = 7001;
    private int nextPosterId = 7501;
    private int nextStyleId = 301;

    MarketApi(Store store)
    {
        this.store = store;
    }

    void register(StandInServer server)
    {
        server.route("GET", "stamp/detail", SHOP, this::stampDetail);
        server.route("POST", "stamp/add", SHOP, call -> changeStamps(call, 1));
        server.route("POST", "stamp/delete", SHOP, call -> changeStamps(call, -1));
        server.route("POST", "stamp/exchange", SHOP, this::exchangeStamps);
        server.route("GET", "stamp/getConfig", SHOP, call -> stampConfig(call.shop.id));
        server.route("POST", "admin/stamp/updateConfig", ADMIN, this::updateStampConfig);
        server.route("GET", "photo/getList", SHOP, this::photoList);
        server.route("POST", "admin/photo/add", ADMIN, this::addPhoto);
        server.route("GET", "admin/photo/delete", ADMIN, this::deletePhoto);
        server.route("GET", "admin/poster/getList", ADMIN, this::posterList);
        server.route("POST", "admin/poster/add", ADMIN, this::addPoster);
        server.route("GET", "admin/poster/delete", ADMIN, this::deletePoster);
        server.route("GET", "admin/mito/watermarkStyle/getList", ADMIN, call -> styleBeans(styles(call.shop.id)));
        server.route("POST", "admin/mito/watermarkStyle/update", ADMIN, this::updateStyle);
    }

    /** GET stamp/detail?memberId -> StampDetailBean {memberId, quantity, stampLogList[{time, log}]}, the newest log first. */
    private Object stampDetail(Call call)
    {
        Store.Member member = member(call, call.requiredIntParam("memberId"));
        StampCard card = stampCard(member);
        List<Object> log = new ArrayList<>();
        for (int i = card.log.size() - 1; i >= 0; i--)
        {
            log.add(card.log.get(i));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("memberId", member.id);
        bean.put("quantity", member.stamps);
        bean.put("stampLogList", log);
        return bean;
    }

    /** POST stamp/add or stamp/delete {memberId, quantity}: stamps are collected, or taken back while the member has them. */
    private Object changeStamps(Call call, int sign)
    {
        JsonObject body = call.json();
        Store.Member member = member(call, Call.num(body, "memberId", 0));
        int quantity = Call.num(body, "quantity", 0);
        if (quantity <= 0)
        {
            throw Fail.badRequest("集点数量应大于0");
        }
        requireStampsOpen(call.shop.id);
        StampCard card = stampCard(member);
        if (sign < 0 && member.stamps < quantity)
        {
            throw Fail.badRequest("集点不足，当前只有" + member.stamps + "个");
        }
        member.stamps += sign * quantity;
        log(card, (sign > 0 ? "集点+" : "集点-") + quantity);
        return "";
    }

    /**
     * POST stamp/exchange {memberId, quantity, exchangeItems[{itemId, quantity}]}: the stamps are
     * spent and the items are given to the member free (a gift of source 2, 集戳兑换).
     */
    private Object exchangeStamps(Call call)
    {
        JsonObject body = call.json();
        Store.Member member = member(call, Call.num(body, "memberId", 0));
        int quantity = Call.num(body, "quantity", 0);
        if (quantity <= 0)
        {
            throw Fail.badRequest("兑换使用的集点应大于0");
        }
        requireStampsOpen(call.shop.id);
        Map<Integer, Integer> items = MemberApi.giftItems(store, call, body, "exchangeItems");
        if (items.isEmpty())
        {
            throw Fail.badRequest("请选择兑换的项目");
        }
        StampCard card = stampCard(member);
        if (member.stamps < quantity)
        {
            throw Fail.badRequest("集点不足，当前只有" + member.stamps + "个");
        }
        member.stamps -= quantity;
        store.newGift(member, SOURCE_STAMP, items);
        StringBuilder text = new StringBuilder("兑换-" + quantity + "：");
        for (Map.Entry<Integer, Integer> item : items.entrySet())
        {
            text.append(store.items.get(item.getKey()).name).append("×").append(item.getValue()).append(" ");
        }
        log(card, text.toString().trim());
        return "";
    }

    /** StampConfigBean {open}; a shop starts with stamps switched off. */
    private Object stampConfig(int shopId)
    {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("open", stampOpen.getOrDefault(shopId, false));
        return bean;
    }

    /** POST admin/stamp/updateConfig {open}. */
    private Object updateStampConfig(Call call)
    {
        JsonObject body = call.json();
        if (!body.has("open") || body.get("open").isJsonNull())
        {
            throw Fail.badRequest("缺少参数 open");
        }
        stampOpen.put(call.shop.id, body.get("open").getAsBoolean());
        return "";
    }

    /** GET photo/getList?type -> [MemberPhotoBean {id, type, imgUrl, createTime}], the newest first; no type = all. */
    private Object photoList(Call call)
    {
        int type = call.intParam("type", 0);
        List<Object> list = new ArrayList<>();
        List<Photo> all = new ArrayList<>(photos.values());
        for (int i = all.size() - 1; i >= 0; i--)
        {
            Photo photo = all.get(i);
            if (photo.shopId == call.shop.id && (type == 0 || photo.type == type))
            {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", photo.id);
                bean.put("type", photo.type);
                bean.put("imgUrl", photo.imgUrl);
                bean.put("createTime", String.valueOf(photo.created));
                list.add(bean);
            }
        }
        return list;
    }

    /** POST admin/photo/add {type, imgUrl}. */
    private Object addPhoto(Call call)
    {
        JsonObject body = call.json();
        Photo photo = new Photo();
        photo.id = nextPhotoId++;
        photo.shopId = call.shop.id;
        photo.type = Call.num(body, "type", 0);
        photo.imgUrl = Call.requiredStr(body, "imgUrl");
        photo.created = System.currentTimeMillis();
        photos.put(photo.id, photo);
        return "";
    }

    /** GET admin/photo/delete?photoId. */
    private Object deletePhoto(Call call)
    {
        Photo photo = photos.get(call.requiredIntParam("photoId"));
        if (photo == null || photo.shopId != call.shop.id)
        {
            throw Fail.notFound("照片不存在");
        }
        photos.remove(photo.id);
        return "";
    }

    /** GET admin/poster/getList -> [PosterHistoryBean {id, templateId, imgUrl, makeTime}], the newest first. */
    private Object posterList(Call call)
    {
        List<Object> list = new ArrayList<>();
        List<Poster> all = new ArrayList<>(posters.values());
        for (int i = all.size() - 1; i >= 0; i--)
        {
            Poster poster = all.get(i);
            if (poster.shopId == call.shop.id)
            {
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("id", poster.id);
                bean.put("templateId", poster.templateId);
                bean.put("imgUrl", poster.imgUrl);
                bean.put("makeTime", String.valueOf(poster.made));
                list.add(bean);
            }
        }
        return list;
    }

    /** POST admin/poster/add {templateId, imgUrl}. */
    private Object addPoster(Call call)
    {
        JsonObject body = call.json();
        Poster poster = new Poster();
        poster.id = nextPosterId++;
        poster.shopId = call.shop.id;
        poster.templateId = Call.num(body, "templateId", 0);
        poster.imgUrl = Call.requiredStr(body, "imgUrl");
        poster.made = System.currentTimeMillis();
        posters.put(poster.id, poster);
        return "";
    }

    /** GET admin/poster/delete?posterId. */
    private Object deletePoster(Call call)
    {
        Poster poster = posters.get(call.requiredIntParam("posterId"));
        if (poster == null || poster.shopId != call.shop.id)
        {
            throw Fail.notFound("海报不存在");
        }
        posters.remove(poster.id);
        return "";
    }

    /**
     * POST admin/mito/watermarkStyle/update UpdateWaterMarkBean {id, contents, showImgUrl, useImgUrl,
     * default}: the style takes the texts and image addresses; one marked default makes the others not.
     */
    private Object updateStyle(Call call)
    {
        JsonObject body = call.json();
        List<WaterMarkStyle> styles = styles(call.shop.id);
        int id = Call.num(body, "id", 0);
        WaterMarkStyle style = null;
        for (WaterMarkStyle s : styles)
        {
            if (s.id == id)
            {
                style = s;
            }
        }
        if (style == null)
        {
            throw Fail.notFound("水印样式不存在");
        }
        List<String> contents = new ArrayList<>();
        for (JsonElement element : MemberApi.array(body, "contents"))
        {
            contents.add(element.isJsonNull() ? "" : element.getAsString());
        }
        style.contents = contents;
        style.showImgUrl = nullToEmpty(Call.str(body, "showImgUrl"));
        style.useImgUrl = nullToEmpty(Call.str(body, "useImgUrl"));
        boolean isDefault = body.has("default") && !body.get("default").isJsonNull() && body.get("default").getAsBoolean();
        if (isDefault)
        {
            for (WaterMarkStyle s : styles)
            {
                s.isDefault = false;
            }
        }
        style.isDefault = isDefault;
        return "";
    }

    /** A shop's styles, one per design, made on first use with the shop's name as the first text; the first is the default. */
    private List<WaterMarkStyle> styles(int shopId)
    {
        List<WaterMarkStyle> styles = waterMarkStyles.get(shopId);
        if (styles == null)
        {
            styles = new ArrayList<>();
            Store.Shop shop = store.shops.get(shopId);
            for (int designId : WATERMARK_DESIGNS)
            {
                WaterMarkStyle style = new WaterMarkStyle();
                style.id = nextStyleId++;
                style.designId = designId;
                style.contents.add(shop == null ? "" : shop.name);
                style.isDefault = styles.isEmpty();
                styles.add(style);
            }
            waterMarkStyles.put(shopId, styles);
        }
        return styles;
    }

    /** [WaterMarkStyleBean {id, designId, contents, showImgUrl, useImgUrl, default}]. */
    private static List<Object> styleBeans(List<WaterMarkStyle> styles)
    {
        List<Object> list = new ArrayList<>();
        for (WaterMarkStyle style : styles)
        {
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("id", style.id);
            bean.put("designId", style.designId);
            bean.put("contents", style.contents);
            bean.put("showImgUrl", style.showImgUrl);
            bean.put("useImgUrl", style.useImgUrl);
            bean.put("default", style.isDefault);
            list.add(bean);
        }
        return list;
    }

    private void requireStampsOpen(int shopId)
    {
        if (!stampOpen.getOrDefault(shopId, false))
        {
            throw Fail.badRequest("店铺未开启集点，请先在集点设置中开启");
        }
    }

    private StampCard stampCard(Store.Member member)
    {
        return stampCards.computeIfAbsent(member.id, id -> new StampCard());
    }

    private static void log(StampCard card, String text)
    {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("time", String.valueOf(System.currentTimeMillis()));
        entry.put("log", text);
        card.log.add(entry);
    }

    private Store.Member member(Call call, int memberId)
    {
        Store.Member member = store.members.get(memberId);
        if (member == null || member.shopId != call.shop.id)
        {
            throw Fail.notFound("会员不存在");
        }
        return member;
    }

    private static String nullToEmpty(String s)
    {
        return s == null ? "" : s;
    }
}
